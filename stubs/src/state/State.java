// Stand-in for the assignment's provided state.State: only the methods that the hw4 states implement.
package state;

import java.awt.Color;

import graph.Cell;

public interface State {
	void handle(Cell cell);

	Color getColor();

	boolean isPassable();

	char toChar();
}
