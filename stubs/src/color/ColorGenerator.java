// Stand-in for the assignment's provided color.ColorGenerator: only what hw4.RainbowColorGenerator implements.
package color;

import java.awt.Color;

public interface ColorGenerator {
	Color createColor();
}
