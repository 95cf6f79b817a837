// Stand-in for a student's submission: a sample hw4.DungeonessCrab that meets the spec, with no game logic.
package hw4;

import graph.Cell;

public class DungeonessCrab extends Food {
	public void handle(Cell cell) {
	}

	public char toChar() {
		return 'D';
	}
}
