// Stand-in for a student's submission: a sample hw4.SquareMap that meets the spec, with no game logic.
package hw4;

import java.awt.Point;
import java.awt.Polygon;

import graph.Cell;
import graph.GraphMap;

public class SquareMap extends GraphMap {
	public int getPixelWidth() {
		return 0;
	}

	public int getPixelHeight() {
		return 0;
	}

	public Cell[] createNeighbors(int col, int row) {
		return null;
	}

	protected Point selectClosestIndex(int x, int y) {
		return null;
	}

	public Polygon createPolygon(int col, int row) {
		return null;
	}
}
