package speccheck;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a JUnit test method as one check of a spec checker: order places it in the run, lowest
 * first, and msg is reported when it fails.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SpecCheckTest {
	/**
	 * Checks of equal order run in method-name order.
	 */
	int order();

	/**
	 * Shown before the failure's own message.
	 */
	String msg();
}
