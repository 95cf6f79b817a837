// Stand-in for a student's submission: a sample hw4.SnakeHead that meets the spec, with no game logic.
package hw4;

import java.awt.Color;

import graph.Cell;
import state.Snake;
import state.State;

public class SnakeHead implements State, Snake {
	public int getLength() {
		return 0;
	}

	public void handle(Cell cell) {
	}

	public Color getColor() {
		return null;
	}

	public boolean isPassable() {
		return false;
	}

	public char toChar() {
		return 'S';
	}
}
