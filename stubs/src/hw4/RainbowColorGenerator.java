// Stand-in for a student's submission: a sample hw4.RainbowColorGenerator that meets the spec, with no game logic.
package hw4;

import java.awt.Color;

import color.ColorGenerator;

public class RainbowColorGenerator implements ColorGenerator {
	public Color createColor() {
		return null;
	}
}
