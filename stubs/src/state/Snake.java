// Stand-in for the assignment's provided state.Snake: only the method that hw4.SnakeHead implements.
package state;

public interface Snake {
	int getLength();
}
