// Stand-in for a student's submission: a sample hw4.CellUtil that meets the spec, with no game logic.
package hw4;

import graph.Cell;

public class CellUtil {
	public static void calculateMouseDistance(Cell cell, int distance) {
	}
}
