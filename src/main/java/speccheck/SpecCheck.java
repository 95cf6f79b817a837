package speccheck;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;

public class SpecCheck {
	/**
	 * Runs each method of cls that has both @Test and @SpecCheckTest through JUnit 4, in ascending
	 * order and then by name. Every check runs, whatever the ones before it gave.
	 * @return A line for each check, saying whether it passed, with its msg and the failure's
	 *         message when it failed; last, "N passed, M failed".
	 */
	public static String grade(Class<?> cls) {
		List<Method> checks = new ArrayList<Method>();
		// getMethods gives only public methods, inherited ones included, so a non-public check is
		// never run.
		for (Method m : cls.getMethods()) {
			if (m.isAnnotationPresent(Test.class) && m.isAnnotationPresent(SpecCheckTest.class)) {
				checks.add(m);
			}
		}
		// getMethods has no set order; the sort fixes one, with the name breaking ties between
		// equal orders.
		checks.sort(Comparator.comparingInt((Method m) -> m.getAnnotation(SpecCheckTest.class).order())
				.thenComparing(Method::getName));
		String report = "";
		int passed = 0;
		for (Method m : checks) {
			// One request per method, so one failing check cannot stop the rest.
			Result result = new JUnitCore().run(Request.method(cls, m.getName()));
			if (result.wasSuccessful()) {
				passed++;
				report += m.getName() + ": passed\n";
			} else {
				// A failed result has at least one failure; only the first one's message is shown.
				report += m.getName() + ": failed. " + m.getAnnotation(SpecCheckTest.class).msg() + ": "
						+ result.getFailures().get(0).getMessage() + "\n";
			}
		}
		return report + passed + " passed, " + (checks.size() - passed) + " failed";
	}

	/**
	 * Shows the report of grade(cls) in a dialog that asks whether to create zipName.zip. On yes,
	 * writes it in the working folder, holding each of requiredFiles (paths relative to that
	 * folder) as packageName/its file name, unless one of them is missing. Each outcome is told in
	 * a dialog.
	 */
	public static void testAndZip(Class<?> cls, String zipName, String packageName, String[] requiredFiles) {
		JTextArea report = new JTextArea(grade(cls), 20, 70);
		report.setEditable(false);
		int answer = JOptionPane.showConfirmDialog(null,
				new Object[] {new JScrollPane(report), "Create " + zipName + ".zip?"},
				"Spec check", JOptionPane.YES_NO_OPTION);
		if (answer != JOptionPane.YES_OPTION) {
			return;
		}
		String missing = "";
		// Every file is checked before anything is written, so a missing one leaves no partial
		// zip.
		for (String file : requiredFiles) {
			if (!new File(file).isFile()) {
				missing += "\n" + file;
			}
		}
		if (!missing.isEmpty()) {
			JOptionPane.showMessageDialog(null, "No zip was written. Required files are missing:" + missing);
			return;
		}
		File zip = new File(zipName + ".zip");
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
			for (String file : requiredFiles) {
				// Only the file name is kept, so two required files with one name give a duplicate
				// entry, which putNextEntry rejects with a ZipException, reported below.
				out.putNextEntry(new ZipEntry(packageName + "/" + new File(file).getName()));
				Files.copy(Paths.get(file), out);
			}
		} catch (IOException e) {
			JOptionPane.showMessageDialog(null, "The zip could not be written: " + e);
			return;
		}
		JOptionPane.showMessageDialog(null, "Wrote " + zip.getAbsolutePath());
	}
}
