/*
 * Checks SpecCheck.grade on a nested spec class whose checks fail, pass and tie on order, so one
 * report shows sorting, skipping and failure messages.
 */
package speccheck;

import static org.junit.Assert.assertEquals;

import org.junit.Assert;
import org.junit.Test;

public class GradeTest {
	/** A spec class of the test's own, with checks that fail and pass at two orders. */
	public static class Spec {
		@SpecCheckTest(order = 10, msg = "Late")
		@Test
		public void b() {
			Assert.fail("b is wrong");
		}

		@SpecCheckTest(order = 10, msg = "Late")
		@Test
		public void a() {
		}

		@SpecCheckTest(order = 0, msg = "EARLY")
		@Test
		public void z() {
			// An Error, not an assertion, still counts as a failure, and its message hw4/Gone is
			// what the report shows.
			throw new NoClassDefFoundError("hw4/Gone");
		}

		@Test
		public void notACheck() {
			Assert.fail("only methods with both annotations are checks");
		}
	}

	@Test
	public void gradeRunsEveryCheckByOrderThenNameAndReportsEachFailure() {
		assertEquals("z: failed. EARLY: hw4/Gone\n"
				+ "a: passed\n"
				+ "b: failed. Late: b is wrong\n"
				+ "1 passed, 2 failed", SpecCheck.grade(Spec.class));
	}
}
