// Stand-in for a student's submission: a sample hw4.Food that meets the spec, with no game logic.
package hw4;

import java.awt.Color;

import graph.Cell;
import state.State;

public class Food implements State {
	public void handle(Cell cell) {
	}

	public Color getColor() {
		return null;
	}

	public boolean isPassable() {
		return true;
	}

	public char toChar() {
		return 'F';
	}
}
