// Stand-in for the assignment's provided graph.GraphMap: only the methods that hw4.SquareMap implements.
package graph;

import java.awt.Point;
import java.awt.Polygon;

public abstract class GraphMap {
	public abstract int getPixelWidth();

	public abstract int getPixelHeight();

	public abstract Cell[] createNeighbors(int col, int row);

	protected abstract Point selectClosestIndex(int x, int y);

	public abstract Polygon createPolygon(int col, int row);
}
