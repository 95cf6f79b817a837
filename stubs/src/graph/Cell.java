// Stand-in for the assignment's provided graph.Cell: only the type, which the hw4 classes take as a parameter.
package graph;

public class Cell {
}
