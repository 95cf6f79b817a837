/*
 * Drives hw4.SpecChecker from the working folder through its printed grade, its run as a JUnit
 * class, its modifier messages and its zip dialogs; answer finds a showing dialog, reads its text
 * and clicks a button on the event thread.
 */
package hw4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

import speccheck.SpecCheck;

/** Runs in stubs/, the stand-in project, as Surefire is set up to. */
public class SpecCheckerTest {
	@Test
	public void mainWithAnArgumentPrintsTheGrade() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			SpecChecker.main(new String[] {"grade"});
		} finally {
			// The finally puts the real System.out back even when main throws, so later tests
			// still print.
			System.setOut(out);
		}
		assertTrue(printed.toString(), printed.toString().startsWith("testForClasses: passed\n"));
		assertTrue(printed.toString(), printed.toString().endsWith("8 passed, 0 failed\n"));
	}

	@Test
	public void runsAsAJUnitTestClass() {
		Result result = JUnitCore.runClasses(SpecChecker.class);
		assertEquals(8, result.getRunCount());
		assertTrue(result.getFailures().toString(), result.wasSuccessful());
	}

	@Test
	public void getModifierDiffNamesEachCheckedDifference() {
		// By java.lang.reflect.Modifier values the first argument is what it should be: 10 is
		// private plus static against 4, protected, and 1025 adds abstract yet gives no message,
		// so abstract is not compared.
		assertEquals("", SpecChecker.getModifierDiff(1, 1));
		assertEquals("It should not be final. ", SpecChecker.getModifierDiff(1, 17));
		assertEquals("It should be static. It should not be protected. It should be private. ",
				SpecChecker.getModifierDiff(10, 4));
		assertEquals("It should not be public. It should be interface. ", SpecChecker.getModifierDiff(512, 1));
		assertEquals("", SpecChecker.getModifierDiff(1025, 1));
	}

	@Test
	public void mainWithNoArgumentZipsTheRequiredSourcesOnYes() throws Exception {
		// answer is reached only after main returns, so the dialogs it waits for are shown after
		// main is done.
		SpecChecker.main(new String[0]);
		assertTrue(answer("Yes").contains("8 passed, 0 failed"));
		File zip = new File("SUBMIT_THIS_hw4.zip");
		assertTrue(answer("OK").contains(zip.getAbsolutePath()));
		try (ZipFile written = new ZipFile(zip)) {
			assertEquals(7, written.size());
			for (ZipEntry entry : Collections.list(written.entries())) {
				assertTrue(entry.getName().startsWith("hw4/"));
				// Entry hw4/X.java maps back to src/hw4/X.java, so each zipped file must match its
				// source byte for byte.
				assertArrayEquals(Files.readAllBytes(Paths.get("src", entry.getName())),
						written.getInputStream(entry).readAllBytes());
			}
		} finally {
			// Deleting the zip even on failure keeps the missing-file test's check that no zip
			// exists meaningful.
			zip.delete();
		}
	}

	@Test
	public void aMissingRequiredFileIsNamedAndNoZipIsWritten() throws Exception {
		// invokeLater puts testAndZip's modal dialogs on the event thread, leaving this thread
		// free to click them.
		SwingUtilities.invokeLater(() -> SpecCheck.testAndZip(SpecChecker.class, "SUBMIT_THIS_hw4", "hw4",
				new String[] {"src/hw4/Wall.java", "src/hw4/Gone.java"}));
		answer("Yes");
		assertTrue(answer("OK").contains("src/hw4/Gone.java"));
		assertFalse(new File("SUBMIT_THIS_hw4.zip").exists());
	}

	/** Waits for a shown dialog with this button, clicks it, and returns the dialog's text. */
	private static String answer(String button) throws Exception {
		for (int wait = 0; wait < 300; wait++) {
			for (Window window : Window.getWindows()) {
				List<Component> parts = new ArrayList<Component>();
				// Window.getWindows also returns hidden or disposed dialogs, so only showing ones
				// are searched.
				if (window.isShowing()) {
					collect(window, parts);
				}
				for (Component part : parts) {
					if (part instanceof JButton && button.equals(((JButton) part).getText())) {
						// Text is gathered before the click, since the click closes the dialog.
						String text = "";
						for (Component each : parts) {
							text += each instanceof JLabel ? ((JLabel) each).getText() + "\n" : "";
							text += each instanceof JTextArea ? ((JTextArea) each).getText() + "\n" : "";
						}
						// invokeAndWait clicks on the event thread and returns only after the
						// click is handled.
						SwingUtilities.invokeAndWait(((JButton) part)::doClick);
						return text;
					}
				}
			}
			Thread.sleep(100);
		}
		throw new AssertionError("No dialog with a " + button + " button was shown.");
	}

	private static void collect(Container container, List<Component> parts) {
		for (Component part : container.getComponents()) {
			parts.add(part);
			if (part instanceof Container) {
				collect((Container) part, parts);
			}
		}
	}
}
