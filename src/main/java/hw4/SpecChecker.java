/*
 * Checks by reflection that the hw4 classes have the shape the specification asks for, then either
 * grades the result or packages the submission. main hands this class to SpecCheck:
 * SpecCheck.grade when any argument is given, otherwise SpecCheck.testAndZip on the Swing event
 * thread. testForClasses only confirms that each class loads. Each testHw4* method loads one class
 * and asserts, in order, its class modifiers, its required supertype, the visibility of its fields
 * and constructors, the signature, return type and modifiers of each required method, and finally
 * that no other non-private, non-protected method is declared. The tests share no state, and a
 * failed assertion throws AssertionError, so each test stops at its first broken rule.
 */
package hw4;

import color.ColorGenerator;

import graph.Cell;
import graph.GraphMap;

import java.awt.Color;
import java.awt.Point;
import java.awt.Polygon;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.Assert;
import org.junit.Test;

import speccheck.SpecCheck;
import speccheck.SpecCheckTest;

import state.Snake;
import state.State;

public class SpecChecker {
	/** 
	 * List of Java source files (with full paths) that are required to
	 * compile and grade the submission.
	 */
	private static String[] requiredClasses = new String[] {
	    "src/hw4/CellUtil.java",
	    "src/hw4/DungeonessCrab.java",
	    "src/hw4/Food.java",
	    "src/hw4/RainbowColorGenerator.java",
	    "src/hw4/SnakeHead.java",
	    "src/hw4/SquareMap.java",
	    "src/hw4/Wall.java",
	};
	

	/**
	 * Chooses a mode from the argument count alone. With one or more arguments, whatever their
	 * values, it prints the String returned by SpecCheck.grade. With none, it queues
	 * SpecCheck.testAndZip instead and returns at once.
	 */
	public static void main(String[] args) {
		if (args.length > 0) {
			String result = SpecCheck.grade(SpecChecker.class);
			System.out.println(result);
		} else {
			// invokeLater queues the Runnable on the AWT event dispatch thread and returns without
			// waiting, so any Swing work that testAndZip does runs on that thread rather than on
			// the main thread.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					// Passes this class, the name "SUBMIT_THIS_hw4", the package name "hw4" and
					// the requiredClasses path list. The grading branch above does not use
					// requiredClasses.
					SpecCheck.testAndZip(SpecChecker.class, "SUBMIT_THIS_hw4",
										 "hw4", requiredClasses);
				}
			});
		}
	}
    
    public void initializationError() {
    	System.out.println("foo");  
    }
    
	/**
	 * Gets the difference between two modifiers, as an English sentence.
	 * @param expected
	 *            The expected modifiers (bitmask).
	 * @param actual
	 *            The actual modifiers (bitmask).
	 * @return Empty string if they're the same, or a readable difference
	 *         description.
	 */
	public static String getModifierDiff(int expected, int actual) {
		// Starts empty and only appends, so when none of the compared bits differ the result is ""
		// and the caller's message has no suffix. Only the static, public, protected, private,
		// final and interface bits are compared; other bits, such as abstract or synchronized, add
		// no text.
		String msg = "";
		if (Modifier.isStatic(expected) != Modifier.isStatic(actual)) {
			// The wording follows the actual bit. If actual is static and expected is not, "not "
			// is inserted and the text is "It should not be static. ". In the reverse case it is
			// "It should be static. ".
			msg += "It should " + (Modifier.isStatic(actual) ? "not " : "") + "be static. ";
		}
		if (Modifier.isPublic(expected) != Modifier.isPublic(actual)) {
			msg += "It should " + (Modifier.isPublic(actual) ? "not " : "") + "be public. ";
		}
		if (Modifier.isProtected(expected) != Modifier.isProtected(actual)) {
			msg += "It should " + (Modifier.isProtected(actual) ? "not " : "") + "be protected. ";
		}
		if (Modifier.isPrivate(expected) != Modifier.isPrivate(actual)) {
			msg += "It should " + (Modifier.isPrivate(actual) ? "not " : "") + "be private. ";
		}
		// Example: expected Modifier.PUBLIC (1) and actual public final (17) agree on static,
		// public, protected and private but differ on final. Actual has final set, so this appends
		// "It should not be final. ".
		if (Modifier.isFinal(expected) != Modifier.isFinal(actual)) {
			msg += "It should " + (Modifier.isFinal(actual) ? "not " : "") + "be final. ";
		}
		if (Modifier.isInterface(expected) != Modifier.isInterface(actual)) {
			msg += "It should " + (Modifier.isInterface(actual) ? "not " : "") + "be interface. ";
		}

		// Several differing bits give several sentences in the fixed order static, public,
		// protected, private, final, interface. For example, expected public (1) and actual
		// private static (10) give "It should not be static. It should be public. It should not be
		// private. ".
		return msg;
	}
	
	/**
	 * Joins each type's canonical name plus ".class" with ", ". For example, {Cell.class,
	 * int.class} becomes "graph.Cell.class, int.class". Callers then remove the ".class" parts
	 * with replaceAll to print a signature such as "graph.Cell, int".
	 */
	private static String getTypesList(Class<?>[] types) {
		String list = "";
		// The guard handles an empty array, as for a no-argument method. The result is then "",
		// and the failure message reads "name()".
		if(types.length > 0) {
			list += types[0].getCanonicalName() + ".class";
			for (int i = 1;i < types.length;++i) {
				list += ", " + types[i].getCanonicalName() + ".class";
			}
		}
		return list;
	}
	
    /**
     * Its order of 0 is below the 10 on each per-class check. It asserts only that each of the
     * seven required classes can be loaded by its fully qualified name.
     */
    @SpecCheckTest(order = 0, msg = "MISSING CLASS")
    @Test
    public void testForClasses() throws Exception {
        // Each lookup has its own try. Assert.fail throws AssertionError, so the first missing
        // class ends the test and classes after it are not checked in that run.
        // Class.forName(String) also initializes the class, so a static initializer that throws
        // surfaces as ExceptionInInitializerError instead of the message below.
        try {
            Class.forName("hw4.CellUtil");
        } catch(ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.CellUtil could not" +
                " be found. Check case, spelling, and that you created your" +
                " class in the right package.");
        }
        try {
            Class.forName("hw4.DungeonessCrab");
        } catch(ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.DungeonessCrab could not" +
                " be found. Check case, spelling, and that you created your" +
                " class in the right package.");
        }
        try {
            Class.forName("hw4.Food");
        } catch(ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.Food could not" +
                " be found. Check case, spelling, and that you created your" +
                " class in the right package.");
        }
        try {
            Class.forName("hw4.RainbowColorGenerator");
        } catch(ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.RainbowColorGenerator could not" +
                " be found. Check case, spelling, and that you created your" +
                " class in the right package.");
        }
        try {
            Class.forName("hw4.SnakeHead");
        } catch(ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.SnakeHead could not" +
                " be found. Check case, spelling, and that you created your" +
                " class in the right package.");
        }
        try {
            Class.forName("hw4.SquareMap");
        } catch(ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.SquareMap could not" +
                " be found. Check case, spelling, and that you created your" +
                " class in the right package.");
        }
        try {
            Class.forName("hw4.Wall");
        } catch(ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.Wall could not" +
                " be found. Check case, spelling, and that you created your" +
                " class in the right package.");
        }
    }
    
	/**
	 * CellUtil is checked only by name through Class.forName, with no class literal, and unlike
	 * the other classes no supertype is asserted for it. Its one required method is
	 * calculateMouseDistance(Cell, int), and it must be static.
	 */
	@SpecCheckTest(order = 10, msg = "Class does not conform to specification")
	@Test
	public void testHw4CellUtil() throws Exception 
	{
		// Class spec for hw4.CellUtil
		Method method = null;
		// exceptions, outlawedExceptions, cls and method are reused across the checks within this
		// test. method is set back to null before each lookup.
		List<Class<?>> exceptions = null;
		List<Class<?>> outlawedExceptions = null;
		Class<?> cls = null;
		try {
			cls = Class.forName("hw4.CellUtil");
			// The class must be public and must not also be final, abstract or static.
			Assert.assertTrue("The modifiers for class hw4.CellUtil are not correct. "
        		+ getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), Modifier.PUBLIC == cls.getModifiers());
		} catch(ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.CellUtil could not" +
                " be found. Check case, spelling, and that you created your" +
                " class in the right package.");
		}
		
		// getDeclaredFields returns every field declared in the class itself, at any visibility
		// and including fields the compiler adds, but no inherited fields. Inherited fields are
		// therefore not judged here.
		LinkedList<Field> fields = new LinkedList<Field>();
		for (Field actual : Class.forName("hw4.CellUtil").getDeclaredFields()) {
			fields.add(actual);
		}
		for (Field actual : fields) {
			// A static field passes if it is private or protected. A public or package-private
			// static field fails, even a static final constant.
			if (Modifier.isStatic(actual.getModifiers())) {
				Assert.assertTrue(String.format(
					"Field hw4.CellUtil.%1$s is not in the specification. Any static fields you add should be private.",
					actual.getName()), 
					Modifier.isPrivate(actual.getModifiers()) ||
					Modifier.isProtected(actual.getModifiers()) );
			}
			else {
				// An instance field must be private; unlike static fields, protected is not
				// accepted.
				Assert.assertTrue(
					"Instance variables must be private. hw4.CellUtil."+actual.getName()+" is not. ",
					Modifier.isPrivate(actual.getModifiers()) );
			}
		}
		LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
		for (Constructor<?> actual : Class.forName("hw4.CellUtil").getDeclaredConstructors()) {
			ctors.add(actual);
		}
		// Fails only on a public constructor that takes parameters. A public no-argument
		// constructor passes, and so does any constructor that is not public, whatever its
		// parameters.
		for (Constructor<?> actual : ctors) {
			if (Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0) {
				Assert.fail(String.format(
					"Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).",
					actual.getName(),
					getTypesList(actual.getParameterTypes()).replaceAll(".class","")));
			}
		}

		method = null;
		try {
			// getDeclaredMethod matches the parameter list exactly, so int.class accepts only a
			// primitive int parameter, not Integer. The method must also be declared in CellUtil
			// itself, because inherited methods are not searched.
			method = Class.forName("hw4.CellUtil").getDeclaredMethod("calculateMouseDistance",
				Cell.class,
				int.class);
		} catch (NoSuchMethodException e) {
			Assert.fail("You need a calculateMouseDistance method in class hw4.CellUtil taking 2 arguments, having types graph.Cell, int.");
		}
		// The return type is compared with assertEquals on Class objects, so only void passes; any
		// other return type fails.
		Assert.assertEquals("Your method calculateMouseDistance(graph.Cell, int) in class hw4.CellUtil has the wrong return type.",
			void.class, method.getReturnType());
		// 1033 is PUBLIC (1) + STATIC (8) + ABSTRACT (1024), and the alternative 9 is PUBLIC +
		// STATIC. Any other bit fails the check, for example final (public static final is 25) or
		// synchronized (41).
		Assert.assertTrue("The modifiers for method calculateMouseDistance(graph.Cell, int) in class hw4.CellUtil are not correct. "
    		+ getModifierDiff(1033, method.getModifiers()), (1033 == method.getModifiers()) ||
		(9 == method.getModifiers()));
		// Lists the exception types named in the method's throws clause, in declaration order; the
		// list is empty when there is no throws clause.
		exceptions = Arrays.asList(method.getExceptionTypes());
		
		// Each declared exception is looked up in this list. With the list empty, contains is
		// false for every type, so a throws clause of any type passes.
		outlawedExceptions = Arrays.asList(new Class<?>[]{
		});
		for (Class<?> exception : exceptions) {
			Assert.assertFalse("The specification requires method calculateMouseDistance(graph.Cell, int) in class hw4.CellUtil to handle and not throw "
				+ exception.getName() + ".",
				outlawedExceptions.contains(exception));
		}

		// Collects every method declared in CellUtil so the required ones can be removed and the
		// rest judged. getDeclaredMethods returns them in no particular order, so when several
		// extras exist, the one reported first is not fixed.
		LinkedList<Method> methods = new LinkedList<Method>();
		for (Method m : Class.forName("hw4.CellUtil").getDeclaredMethods()) {
			methods.add(m);
		}
		try {
			method = Class.forName("hw4.CellUtil").getDeclaredMethod("calculateMouseDistance",
				Cell.class,
				int.class);
			// Method.equals compares the declaring class, name, parameter types and return type,
			// so the newly looked-up Method removes the matching entry from the list. An empty
			// catch skips the removal when the method is absent; in that case the earlier lookup
			// has already failed the test.
			methods.remove(method);
		} catch (NoSuchMethodException e) {}
		for (Method m : methods) {
			// A leftover method fails only if it is not a bridge, not synthetic, not private, not
			// protected and not named main. So package-private helpers fail as well as public
			// ones, and any method named main passes whatever its parameters.
			if (!m.isBridge() && !m.isSynthetic() && !Modifier.isPrivate(m.getModifiers())
					&& !Modifier.isProtected(m.getModifiers()) && !m.getName().equals("main")) {
				// Reports only the first offending method, because Assert.fail throws. For a
				// public helper foo(int, graph.Cell), the text names hw4.CellUtil.foo(int,
				// graph.Cell).
				Assert.fail(String.format(
					"Method hw4.CellUtil.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).",
					m.getName(),
					getTypesList(m.getParameterTypes()).replaceAll(".class","")));
			}
		}		
	}
	/**
	 * Checks DungeonessCrab: it must be exactly public, it must be a subtype of Food, and it must
	 * declare handle(Cell) and toChar() as public, non-static, non-final methods with void and
	 * char returns.
	 */
	@SpecCheckTest(order = 10, msg = "Class does not conform to specification")
	@Test
	public void testHw4DungeonessCrab() throws Exception 
	{
		// Class spec for hw4.DungeonessCrab
		Method method = null;
		List<Class<?>> exceptions = null;
		List<Class<?>> outlawedExceptions = null;
		Class<?> cls = null;
		try {
			cls = Class.forName("hw4.DungeonessCrab");
			// The class modifiers must equal Modifier.PUBLIC exactly, so a final or abstract
			// DungeonessCrab fails. getModifierDiff reports final but adds nothing for abstract.
			Assert.assertTrue("The modifiers for class hw4.DungeonessCrab are not correct. "
        		+ getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), Modifier.PUBLIC == cls.getModifiers());
		} catch(ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.DungeonessCrab could not" +
                " be found. Check case, spelling, and that you created your" +
                " class in the right package.");
		}
		
		
		// Unlike the Class.forName lookups, the literals Food.class and DungeonessCrab.class are
		// bound at compile time, so this checker compiles only together with both classes.
		// isAssignableFrom holds for a direct or an indirect subclass.
		Assert.assertTrue("Class hw4.DungeonessCrab must extend class hw4.Food.",
			Food.class.isAssignableFrom(DungeonessCrab.class));
		

		LinkedList<Field> fields = new LinkedList<Field>();
		for (Field actual : Class.forName("hw4.DungeonessCrab").getDeclaredFields()) {
			fields.add(actual);
		}
		for (Field actual : fields) {
			if (Modifier.isStatic(actual.getModifiers())) {
				Assert.assertTrue(String.format(
					"Field hw4.DungeonessCrab.%1$s is not in the specification. Any static fields you add should be private.",
					actual.getName()), 
					Modifier.isPrivate(actual.getModifiers()) ||
					Modifier.isProtected(actual.getModifiers()) );
			}
			else {
				Assert.assertTrue(
					"Instance variables must be private. hw4.DungeonessCrab."+actual.getName()+" is not. ",
					Modifier.isPrivate(actual.getModifiers()) );
			}
		}
		// The same constructor rule applies here: only a public constructor with parameters fails.
		LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
		for (Constructor<?> actual : Class.forName("hw4.DungeonessCrab").getDeclaredConstructors()) {
			ctors.add(actual);
		}
		for (Constructor<?> actual : ctors) {
			if (Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0) {
				Assert.fail(String.format(
					"Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).",
					actual.getName(),
					getTypesList(actual.getParameterTypes()).replaceAll(".class","")));
			}
		}
		

		method = null;
		try {
			// getDeclaredMethod does not search superclasses. handle(Cell) must therefore be
			// declared in DungeonessCrab itself, even though Food is required to declare one too;
			// inheriting it from Food fails this lookup.
			method = Class.forName("hw4.DungeonessCrab").getDeclaredMethod("handle",
				Cell.class);
		} catch (NoSuchMethodException e) {
			Assert.fail("You need a handle method in class hw4.DungeonessCrab taking 1 argument, having type graph.Cell.");
		}
		Assert.assertEquals("Your method handle(graph.Cell) in class hw4.DungeonessCrab has the wrong return type.",
			void.class, method.getReturnType());
		// 1025 is public + abstract. The method may be declared either way, but it
		// must be public and not static or final.
		Assert.assertTrue("The modifiers for method handle(graph.Cell) in class hw4.DungeonessCrab are not correct. "
    		+ getModifierDiff(1025, method.getModifiers()), (1025 == method.getModifiers()) ||
		(Modifier.PUBLIC == method.getModifiers()));
		exceptions = Arrays.asList(method.getExceptionTypes());
		
		outlawedExceptions = Arrays.asList(new Class<?>[]{
		});
		for (Class<?> exception : exceptions) {
			Assert.assertFalse("The specification requires method handle(graph.Cell) in class hw4.DungeonessCrab to handle and not throw "
				+ exception.getName() + ".",
				outlawedExceptions.contains(exception));
		}
		method = null;
		try {
			// toChar must likewise be declared in DungeonessCrab itself rather than inherited from
			// Food.
			method = Class.forName("hw4.DungeonessCrab").getDeclaredMethod("toChar");
		} catch (NoSuchMethodException e) {
			Assert.fail("You need a toChar method in class hw4.DungeonessCrab taking 0 arguments.");
		}
		Assert.assertEquals("Your method toChar() in class hw4.DungeonessCrab has the wrong return type.",
			char.class, method.getReturnType());
		// The modifiers must be exactly 1025 or exactly 1. Example: public final is 17, which
		// matches neither, and the message gets "It should not be final. ".
		Assert.assertTrue("The modifiers for method toChar() in class hw4.DungeonessCrab are not correct. "
    		+ getModifierDiff(1025, method.getModifiers()), (1025 == method.getModifiers()) ||
		(Modifier.PUBLIC == method.getModifiers()));
		exceptions = Arrays.asList(method.getExceptionTypes());
		
		outlawedExceptions = Arrays.asList(new Class<?>[]{
		});
		for (Class<?> exception : exceptions) {
			Assert.assertFalse("The specification requires method toChar() in class hw4.DungeonessCrab to handle and not throw "
				+ exception.getName() + ".",
				outlawedExceptions.contains(exception));
		}

		// The leftover scan runs after the required methods have passed. Even a public override of
		// an Object method, such as toString(), is reported here as not in the specification.
		LinkedList<Method> methods = new LinkedList<Method>();
		for (Method m : Class.forName("hw4.DungeonessCrab").getDeclaredMethods()) {
			methods.add(m);
		}
		try {
			method = Class.forName("hw4.DungeonessCrab").getDeclaredMethod("handle",
				Cell.class);
			// The Method object found by this lookup is removed from the list. If handle were
			// missing, the earlier lookup would already have failed the test.
			methods.remove(method);
		} catch (NoSuchMethodException e) {}
		try {
			method = Class.forName("hw4.DungeonessCrab").getDeclaredMethod("toChar");
			methods.remove(method);
		} catch (NoSuchMethodException e) {}
		for (Method m : methods) {
			if (!m.isBridge() && !m.isSynthetic() && !Modifier.isPrivate(m.getModifiers())
					&& !Modifier.isProtected(m.getModifiers()) && !m.getName().equals("main")) {
				Assert.fail(String.format(
					"Method hw4.DungeonessCrab.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).",
					m.getName(),
					getTypesList(m.getParameterTypes()).replaceAll(".class","")));
			}
		}		
	}
	/**
	 * Checks Food: it must be exactly public and a subtype of State, and it must declare
	 * handle(Cell), getColor(), isPassable() and toChar(), each public and neither static nor
	 * final.
	 */
	@SpecCheckTest(order = 10, msg = "Class does not conform to specification")
	@Test
	public void testHw4Food() throws Exception 
	{
		// Class spec for hw4.Food
		Method method = null;
		List<Class<?>> exceptions = null;
		List<Class<?>> outlawedExceptions = null;
		Class<?> cls = null;
		try {
			cls = Class.forName("hw4.Food");
			Assert.assertTrue("The modifiers for class hw4.Food are not correct. "
        		+ getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), Modifier.PUBLIC == cls.getModifiers());
		} catch(ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.Food could not" +
                " be found. Check case, spelling, and that you created your" +
                " class in the right package.");
		}
		
		
		// isAssignableFrom accepts State anywhere among Food's supertypes, whether Food implements
		// it directly or through a superclass or superinterface.
		Assert.assertTrue("Class hw4.Food must (directly or indirectly) implement interface state.State.",
			State.class.isAssignableFrom(Food.class));
		

		// Food's own fields follow the same visibility rules as the other classes; fields declared
		// in a subclass are checked only in that subclass's test.
		LinkedList<Field> fields = new LinkedList<Field>();
		for (Field actual : Class.forName("hw4.Food").getDeclaredFields()) {
			fields.add(actual);
		}
		for (Field actual : fields) {
			if (Modifier.isStatic(actual.getModifiers())) {
				Assert.assertTrue(String.format(
					"Field hw4.Food.%1$s is not in the specification. Any static fields you add should be private.",
					actual.getName()), 
					Modifier.isPrivate(actual.getModifiers()) ||
					Modifier.isProtected(actual.getModifiers()) );
			}
			else {
				Assert.assertTrue(
					"Instance variables must be private. hw4.Food."+actual.getName()+" is not. ",
					Modifier.isPrivate(actual.getModifiers()) );
			}
		}
		LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
		for (Constructor<?> actual : Class.forName("hw4.Food").getDeclaredConstructors()) {
			ctors.add(actual);
		}
		for (Constructor<?> actual : ctors) {
			if (Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0) {
				Assert.fail(String.format(
					"Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).",
					actual.getName(),
					getTypesList(actual.getParameterTypes()).replaceAll(".class","")));
			}
		}
		

		method = null;
		try {
			// handle must be declared in Food with exactly one graph.Cell parameter, and a
			// handle(Object) does not match this lookup.
			method = Class.forName("hw4.Food").getDeclaredMethod("handle",
				Cell.class);
		} catch (NoSuchMethodException e) {
			Assert.fail("You need a handle method in class hw4.Food taking 1 argument, having type graph.Cell.");
		}
		Assert.assertEquals("Your method handle(graph.Cell) in class hw4.Food has the wrong return type.",
			void.class, method.getReturnType());
		Assert.assertTrue("The modifiers for method handle(graph.Cell) in class hw4.Food are not correct. "
    		+ getModifierDiff(1025, method.getModifiers()), (1025 == method.getModifiers()) ||
		(Modifier.PUBLIC == method.getModifiers()));
		exceptions = Arrays.asList(method.getExceptionTypes());
		
		outlawedExceptions = Arrays.asList(new Class<?>[]{
		});
		for (Class<?> exception : exceptions) {
			Assert.assertFalse("The specification requires method handle(graph.Cell) in class hw4.Food to handle and not throw "
				+ exception.getName() + ".",
				outlawedExceptions.contains(exception));
		}
		method = null;
		try {
			// getColor must return exactly java.awt.Color; since assertEquals compares Class
			// objects, a subtype of Color as the declared return type fails.
			method = Class.forName("hw4.Food").getDeclaredMethod("getColor");
		} catch (NoSuchMethodException e) {
			Assert.fail("You need a getColor method in class hw4.Food taking 0 arguments.");
		}
		Assert.assertEquals("Your method getColor() in class hw4.Food has the wrong return type.",
			Color.class, method.getReturnType());
		Assert.assertTrue("The modifiers for method getColor() in class hw4.Food are not correct. "
    		+ getModifierDiff(1025, method.getModifiers()), (1025 == method.getModifiers()) ||
		(Modifier.PUBLIC == method.getModifiers()));
		exceptions = Arrays.asList(method.getExceptionTypes());
		
		outlawedExceptions = Arrays.asList(new Class<?>[]{
		});
		for (Class<?> exception : exceptions) {
			Assert.assertFalse("The specification requires method getColor() in class hw4.Food to handle and not throw "
				+ exception.getName() + ".",
				outlawedExceptions.contains(exception));
		}
		method = null;
		try {
			// isPassable must return primitive boolean; a Boolean return fails the return type
			// assertion.
			method = Class.forName("hw4.Food").getDeclaredMethod("isPassable");
		} catch (NoSuchMethodException e) {
			Assert.fail("You need a isPassable method in class hw4.Food taking 0 arguments.");
		}
		Assert.assertEquals("Your method isPassable() in class hw4.Food has the wrong return type.",
			boolean.class, method.getReturnType());
		// Public abstract (1025) passes as well as plain public (1). Food can declare isPassable
		// as abstract only if Food is itself abstract, and an abstract Food would then fail the
		// exact-PUBLIC check on the class.
		Assert.assertTrue("The modifiers for method isPassable() in class hw4.Food are not correct. "
    		+ getModifierDiff(1025, method.getModifiers()), (1025 == method.getModifiers()) ||
		(Modifier.PUBLIC == method.getModifiers()));
		exceptions = Arrays.asList(method.getExceptionTypes());
		
		outlawedExceptions = Arrays.asList(new Class<?>[]{
		});
		for (Class<?> exception : exceptions) {
			Assert.assertFalse("The specification requires method isPassable() in class hw4.Food to handle and not throw "
				+ exception.getName() + ".",
				outlawedExceptions.contains(exception));
		}
		method = null;
		try {
			method = Class.forName("hw4.Food").getDeclaredMethod("toChar");
		} catch (NoSuchMethodException e) {
			Assert.fail("You need a toChar method in class hw4.Food taking 0 arguments.");
		}
		Assert.assertEquals("Your method toChar() in class hw4.Food has the wrong return type.",
			char.class, method.getReturnType());
		Assert.assertTrue("The modifiers for method toChar() in class hw4.Food are not correct. "
    		+ getModifierDiff(1025, method.getModifiers()), (1025 == method.getModifiers()) ||
		(Modifier.PUBLIC == method.getModifiers()));
		exceptions = Arrays.asList(method.getExceptionTypes());
		
		outlawedExceptions = Arrays.asList(new Class<?>[]{
		});
		for (Class<?> exception : exceptions) {
			Assert.assertFalse("The specification requires method toChar() in class hw4.Food to handle and not throw "
				+ exception.getName() + ".",
				outlawedExceptions.contains(exception));
		}

		// Four required methods are removed before the scan, and each removal has its own try, so
		// one missing name cannot stop the others from being removed.
		LinkedList<Method> methods = new LinkedList<Method>();
		for (Method m : Class.forName("hw4.Food").getDeclaredMethods()) {
			methods.add(m);
		}
		try {
			method = Class.forName("hw4.Food").getDeclaredMethod("handle",
				Cell.class);
			methods.remove(method);
		} catch (NoSuchMethodException e) {}
		try {
			method = Class.forName("hw4.Food").getDeclaredMethod("getColor");
			methods.remove(method);
		} catch (NoSuchMethodException e) {}
		try {
			method = Class.forName("hw4.Food").getDeclaredMethod("isPassable");
			methods.remove(method);
		} catch (NoSuchMethodException e) {}
		try {
			method = Class.forName("hw4.Food").getDeclaredMethod("toChar");
			methods.remove(method);
		} catch (NoSuchMethodException e) {}
		// Bridge and synthetic methods are skipped, for example a bridge the compiler adds when an
		// override narrows its return type, so compiler-added methods are not reported as extras.
		for (Method m : methods) {
			if (!m.isBridge() && !m.isSynthetic() && !Modifier.isPrivate(m.getModifiers())
					&& !Modifier.isProtected(m.getModifiers()) && !m.getName().equals("main")) {
				Assert.fail(String.format(
					"Method hw4.Food.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).",
					m.getName(),
					getTypesList(m.getParameterTypes()).replaceAll(".class","")));
			}
		}		
	}
	/**
	 * Checks RainbowColorGenerator: it must be exactly public and a subtype of
	 * color.ColorGenerator, and its only public method may be createColor(), returning Color.
	 */
	@SpecCheckTest(order = 10, msg = "Class does not conform to specification")
	@Test
	public void testHw4RainbowColorGenerator() throws Exception 
	{
		// Class spec for hw4.RainbowColorGenerator
		Method method = null;
		List<Class<?>> exceptions = null;
		List<Class<?>> outlawedExceptions = null;
		Class<?> cls = null;
		try {
			cls = Class.forName("hw4.RainbowColorGenerator");
			Assert.assertTrue("The modifiers for class hw4.RainbowColorGenerator are not correct. "
        		+ getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), Modifier.PUBLIC == cls.getModifiers());
		} catch(ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.RainbowColorGenerator could not" +
                " be found. Check case, spelling, and that you created your" +
                " class in the right package.");
		}
		
		
		// ColorGenerator.class and RainbowColorGenerator.class are class literals, so both types
		// must exist when the checker is compiled, not just when this test runs.
		Assert.assertTrue("Class hw4.RainbowColorGenerator must (directly or indirectly) implement interface color.ColorGenerator.",
			ColorGenerator.class.isAssignableFrom(RainbowColorGenerator.class));
		

		LinkedList<Field> fields = new LinkedList<Field>();
		for (Field actual : Class.forName("hw4.RainbowColorGenerator").getDeclaredFields()) {
			fields.add(actual);
		}
		for (Field actual : fields) {
			if (Modifier.isStatic(actual.getModifiers())) {
				Assert.assertTrue(String.format(
					"Field hw4.RainbowColorGenerator.%1$s is not in the specification. Any static fields you add should be private.",
					actual.getName()), 
					Modifier.isPrivate(actual.getModifiers()) ||
					Modifier.isProtected(actual.getModifiers()) );
			}
			else {
				Assert.assertTrue(
					"Instance variables must be private. hw4.RainbowColorGenerator."+actual.getName()+" is not. ",
					Modifier.isPrivate(actual.getModifiers()) );
			}
		}
		// The constructor rule leaves room for a public no-argument constructor or for non-public
		// constructors with any parameters.
		LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
		for (Constructor<?> actual : Class.forName("hw4.RainbowColorGenerator").getDeclaredConstructors()) {
			ctors.add(actual);
		}
		for (Constructor<?> actual : ctors) {
			if (Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0) {
				Assert.fail(String.format(
					"Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).",
					actual.getName(),
					getTypesList(actual.getParameterTypes()).replaceAll(".class","")));
			}
		}
		

		method = null;
		try {
			// createColor must take no parameters, so an overload with parameters does not match
			// this lookup.
			method = Class.forName("hw4.RainbowColorGenerator").getDeclaredMethod("createColor");
		} catch (NoSuchMethodException e) {
			Assert.fail("You need a createColor method in class hw4.RainbowColorGenerator taking 0 arguments.");
		}
		Assert.assertEquals("Your method createColor() in class hw4.RainbowColorGenerator has the wrong return type.",
			Color.class, method.getReturnType());
		// Here 1025 means public abstract and Modifier.PUBLIC means plain public. A static
		// createColor fails, since either value with STATIC (8) added matches neither.
		Assert.assertTrue("The modifiers for method createColor() in class hw4.RainbowColorGenerator are not correct. "
    		+ getModifierDiff(1025, method.getModifiers()), (1025 == method.getModifiers()) ||
		(Modifier.PUBLIC == method.getModifiers()));
		exceptions = Arrays.asList(method.getExceptionTypes());
		
		outlawedExceptions = Arrays.asList(new Class<?>[]{
		});
		for (Class<?> exception : exceptions) {
			Assert.assertFalse("The specification requires method createColor() in class hw4.RainbowColorGenerator to handle and not throw "
				+ exception.getName() + ".",
				outlawedExceptions.contains(exception));
		}

		// Any other public or package-private method in RainbowColorGenerator fails the scan
		// below, including a public overload of createColor that takes arguments, because only the
		// no-argument one is removed.
		LinkedList<Method> methods = new LinkedList<Method>();
		for (Method m : Class.forName("hw4.RainbowColorGenerator").getDeclaredMethods()) {
			methods.add(m);
		}
		try {
			method = Class.forName("hw4.RainbowColorGenerator").getDeclaredMethod("createColor");
			methods.remove(method);
		} catch (NoSuchMethodException e) {}
		for (Method m : methods) {
			if (!m.isBridge() && !m.isSynthetic() && !Modifier.isPrivate(m.getModifiers())
					&& !Modifier.isProtected(m.getModifiers()) && !m.getName().equals("main")) {
				Assert.fail(String.format(
					"Method hw4.RainbowColorGenerator.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).",
					m.getName(),
					getTypesList(m.getParameterTypes()).replaceAll(".class","")));
			}
		}		
	}
	/**
	 * Checks SnakeHead: it must be exactly public and a subtype of both State and Snake, and it
	 * must declare getLength(), handle(Cell), getColor(), isPassable() and toChar().
	 */
	@SpecCheckTest(order = 10, msg = "Class does not conform to specification")
	@Test
	public void testHw4SnakeHead() throws Exception 
	{
		// Class spec for hw4.SnakeHead
		Method method = null;
		List<Class<?>> exceptions = null;
		List<Class<?>> outlawedExceptions = null;
		Class<?> cls = null;
		try {
			cls = Class.forName("hw4.SnakeHead");
			Assert.assertTrue("The modifiers for class hw4.SnakeHead are not correct. "
        		+ getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), Modifier.PUBLIC == cls.getModifiers());
		} catch(ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.SnakeHead could not" +
                " be found. Check case, spelling, and that you created your" +
                " class in the right package.");
		}
		
		
		// The two supertype checks are independent. The State check runs first, so a SnakeHead
		// that is neither a State nor a Snake is reported as missing State.
		Assert.assertTrue("Class hw4.SnakeHead must (directly or indirectly) implement interface state.State.",
			State.class.isAssignableFrom(SnakeHead.class));
		
		// Snake.class comes from the state package, as imported at the top; isAssignableFrom
		// accepts it as a direct or an inherited supertype.
		Assert.assertTrue("Class hw4.SnakeHead must (directly or indirectly) implement interface state.Snake.",
			Snake.class.isAssignableFrom(SnakeHead.class));
		

		// Only SnakeHead's own fields are listed, so any fields it inherits from a superclass are
		// not checked here.
		LinkedList<Field> fields = new LinkedList<Field>();
		for (Field actual : Class.forName("hw4.SnakeHead").getDeclaredFields()) {
			fields.add(actual);
		}
		for (Field actual : fields) {
			if (Modifier.isStatic(actual.getModifiers())) {
				Assert.assertTrue(String.format(
					"Field hw4.SnakeHead.%1$s is not in the specification. Any static fields you add should be private.",
					actual.getName()), 
					Modifier.isPrivate(actual.getModifiers()) ||
					Modifier.isProtected(actual.getModifiers()) );
			}
			else {
				Assert.assertTrue(
					"Instance variables must be private. hw4.SnakeHead."+actual.getName()+" is not. ",
					Modifier.isPrivate(actual.getModifiers()) );
			}
		}
		LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
		for (Constructor<?> actual : Class.forName("hw4.SnakeHead").getDeclaredConstructors()) {
			ctors.add(actual);
		}
		for (Constructor<?> actual : ctors) {
			if (Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0) {
				Assert.fail(String.format(
					"Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).",
					actual.getName(),
					getTypesList(actual.getParameterTypes()).replaceAll(".class","")));
			}
		}
		

		method = null;
		try {
			// getLength must return primitive int and take no arguments; returning long or Integer
			// fails the return type assertion.
			method = Class.forName("hw4.SnakeHead").getDeclaredMethod("getLength");
		} catch (NoSuchMethodException e) {
			Assert.fail("You need a getLength method in class hw4.SnakeHead taking 0 arguments.");
		}
		Assert.assertEquals("Your method getLength() in class hw4.SnakeHead has the wrong return type.",
			int.class, method.getReturnType());
		Assert.assertTrue("The modifiers for method getLength() in class hw4.SnakeHead are not correct. "
    		+ getModifierDiff(1025, method.getModifiers()), (1025 == method.getModifiers()) ||
		(Modifier.PUBLIC == method.getModifiers()));
		exceptions = Arrays.asList(method.getExceptionTypes());
		
		outlawedExceptions = Arrays.asList(new Class<?>[]{
		});
		for (Class<?> exception : exceptions) {
			Assert.assertFalse("The specification requires method getLength() in class hw4.SnakeHead to handle and not throw "
				+ exception.getName() + ".",
				outlawedExceptions.contains(exception));
		}
		method = null;
		try {
			// handle(Cell) is looked up on SnakeHead itself; as in the other classes, only a
			// method declared in SnakeHead, not an inherited one, satisfies the lookup.
			method = Class.forName("hw4.SnakeHead").getDeclaredMethod("handle",
				Cell.class);
		} catch (NoSuchMethodException e) {
			Assert.fail("You need a handle method in class hw4.SnakeHead taking 1 argument, having type graph.Cell.");
		}
		Assert.assertEquals("Your method handle(graph.Cell) in class hw4.SnakeHead has the wrong return type.",
			void.class, method.getReturnType());
		Assert.assertTrue("The modifiers for method handle(graph.Cell) in class hw4.SnakeHead are not correct. "
    		+ getModifierDiff(1025, method.getModifiers()), (1025 == method.getModifiers()) ||
		(Modifier.PUBLIC == method.getModifiers()));
		exceptions = Arrays.asList(method.getExceptionTypes());
		
		outlawedExceptions = Arrays.asList(new Class<?>[]{
		});
		for (Class<?> exception : exceptions) {
			Assert.assertFalse("The specification requires method handle(graph.Cell) in class hw4.SnakeHead to handle and not throw "
				+ exception.getName() + ".",
				outlawedExceptions.contains(exception));
		}
		method = null;
		try {
			method = Class.forName("hw4.SnakeHead").getDeclaredMethod("getColor");
		} catch (NoSuchMethodException e) {
			Assert.fail("You need a getColor method in class hw4.SnakeHead taking 0 arguments.");
		}
		Assert.assertEquals("Your method getColor() in class hw4.SnakeHead has the wrong return type.",
			Color.class, method.getReturnType());
		Assert.assertTrue("The modifiers for method getColor() in class hw4.SnakeHead are not correct. "
    		+ getModifierDiff(1025, method.getModifiers()), (1025 == method.getModifiers()) ||
		(Modifier.PUBLIC == method.getModifiers()));
		exceptions = Arrays.asList(method.getExceptionTypes());
		
		outlawedExceptions = Arrays.asList(new Class<?>[]{
		});
		for (Class<?> exception : exceptions) {
			Assert.assertFalse("The specification requires method getColor() in class hw4.SnakeHead to handle and not throw "
				+ exception.getName() + ".",
				outlawedExceptions.contains(exception));
		}
		method = null;
		try {
			method = Class.forName("hw4.SnakeHead").getDeclaredMethod("isPassable");
		} catch (NoSuchMethodException e) {
			Assert.fail("You need a isPassable method in class hw4.SnakeHead taking 0 arguments.");
		}
		Assert.assertEquals("Your method isPassable() in class hw4.SnakeHead has the wrong return type.",
			boolean.class, method.getReturnType());
		Assert.assertTrue("The modifiers for method isPassable() in class hw4.SnakeHead are not correct. "
    		+ getModifierDiff(1025, method.getModifiers()), (1025 == method.getModifiers()) ||
		(Modifier.PUBLIC == method.getModifiers()));
		exceptions = Arrays.asList(method.getExceptionTypes());
		
		outlawedExceptions = Arrays.asList(new Class<?>[]{
		});
		for (Class<?> exception : exceptions) {
			Assert.assertFalse("The specification requires method isPassable() in class hw4.SnakeHead to handle and not throw "
				+ exception.getName() + ".",
				outlawedExceptions.contains(exception));
		}
		method = null;
		try {
			method = Class.forName("hw4.SnakeHead").getDeclaredMethod("toChar");
		} catch (NoSuchMethodException e) {
			Assert.fail("You need a toChar method in class hw4.SnakeHead taking 0 arguments.");
		}
		Assert.assertEquals("Your method toChar() in class hw4.SnakeHead has the wrong return type.",
			char.class, method.getReturnType());
		Assert.assertTrue("The modifiers for method toChar() in class hw4.SnakeHead are not correct. "
    		+ getModifierDiff(1025, method.getModifiers()), (1025 == method.getModifiers()) ||
		(Modifier.PUBLIC == method.getModifiers()));
		exceptions = Arrays.asList(method.getExceptionTypes());
		
		outlawedExceptions = Arrays.asList(new Class<?>[]{
		});
		for (Class<?> exception : exceptions) {
			Assert.assertFalse("The specification requires method toChar() in class hw4.SnakeHead to handle and not throw "
				+ exception.getName() + ".",
				outlawedExceptions.contains(exception));
		}

		// Five required methods are removed from the list; anything else public or package-private
		// that SnakeHead declares fails the scan.
		LinkedList<Method> methods = new LinkedList<Method>();
		for (Method m : Class.forName("hw4.SnakeHead").getDeclaredMethods()) {
			methods.add(m);
		}
		try {
			method = Class.forName("hw4.SnakeHead").getDeclaredMethod("getLength");
			methods.remove(method);
		} catch (NoSuchMethodException e) {}
		try {
			method = Class.forName("hw4.SnakeHead").getDeclaredMethod("handle",
				Cell.class);
			methods.remove(method);
		} catch (NoSuchMethodException e) {}
		try {
			method = Class.forName("hw4.SnakeHead").getDeclaredMethod("getColor");
			methods.remove(method);
		} catch (NoSuchMethodException e) {}
		try {
			method = Class.forName("hw4.SnakeHead").getDeclaredMethod("isPassable");
			methods.remove(method);
		} catch (NoSuchMethodException e) {}
		try {
			method = Class.forName("hw4.SnakeHead").getDeclaredMethod("toChar");
			methods.remove(method);
		} catch (NoSuchMethodException e) {}
		// A protected helper passes the scan, and so does a private one, so helper methods can be
		// added at either of those visibilities.
		for (Method m : methods) {
			if (!m.isBridge() && !m.isSynthetic() && !Modifier.isPrivate(m.getModifiers())
					&& !Modifier.isProtected(m.getModifiers()) && !m.getName().equals("main")) {
				Assert.fail(String.format(
					"Method hw4.SnakeHead.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).",
					m.getName(),
					getTypesList(m.getParameterTypes()).replaceAll(".class","")));
			}
		}		
	}
	/**
	 * Checks SquareMap: it must be exactly public and a subtype of GraphMap, and it must declare
	 * getPixelWidth() and getPixelHeight() returning int, createNeighbors(int, int) returning
	 * Cell[], createPolygon(int, int) returning Polygon, and a protected selectClosestIndex(int,
	 * int) returning Point.
	 */
	@SpecCheckTest(order = 10, msg = "Class does not conform to specification")
	@Test
	public void testHw4SquareMap() throws Exception 
	{
		// Class spec for hw4.SquareMap
		Method method = null;
		List<Class<?>> exceptions = null;
		List<Class<?>> outlawedExceptions = null;
		Class<?> cls = null;
		try {
			cls = Class.forName("hw4.SquareMap");
			Assert.assertTrue("The modifiers for class hw4.SquareMap are not correct. "
        		+ getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), Modifier.PUBLIC == cls.getModifiers());
		} catch(ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.SquareMap could not" +
                " be found. Check case, spelling, and that you created your" +
                " class in the right package.");
		}
		
		
		// GraphMap is named by class literal, like SquareMap, and isAssignableFrom is true for a
		// direct or an indirect subtype.
		Assert.assertTrue("Class hw4.SquareMap must extend class graph.GraphMap.",
			GraphMap.class.isAssignableFrom(SquareMap.class));
		

		LinkedList<Field> fields = new LinkedList<Field>();
		for (Field actual : Class.forName("hw4.SquareMap").getDeclaredFields()) {
			fields.add(actual);
		}
		for (Field actual : fields) {
			if (Modifier.isStatic(actual.getModifiers())) {
				Assert.assertTrue(String.format(
					"Field hw4.SquareMap.%1$s is not in the specification. Any static fields you add should be private.",
					actual.getName()), 
					Modifier.isPrivate(actual.getModifiers()) ||
					Modifier.isProtected(actual.getModifiers()) );
			}
			else {
				Assert.assertTrue(
					"Instance variables must be private. hw4.SquareMap."+actual.getName()+" is not. ",
					Modifier.isPrivate(actual.getModifiers()) );
			}
		}
		LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
		for (Constructor<?> actual : Class.forName("hw4.SquareMap").getDeclaredConstructors()) {
			ctors.add(actual);
		}
		for (Constructor<?> actual : ctors) {
			if (Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0) {
				Assert.fail(String.format(
					"Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).",
					actual.getName(),
					getTypesList(actual.getParameterTypes()).replaceAll(".class","")));
			}
		}
		

		method = null;
		try {
			// getPixelHeight takes no arguments and must return primitive int.
			method = Class.forName("hw4.SquareMap").getDeclaredMethod("getPixelHeight");
		} catch (NoSuchMethodException e) {
			Assert.fail("You need a getPixelHeight method in class hw4.SquareMap taking 0 arguments.");
		}
		Assert.assertEquals("Your method getPixelHeight() in class hw4.SquareMap has the wrong return type.",
			int.class, method.getReturnType());
		Assert.assertTrue("The modifiers for method getPixelHeight() in class hw4.SquareMap are not correct. "
    		+ getModifierDiff(1025, method.getModifiers()), (1025 == method.getModifiers()) ||
		(Modifier.PUBLIC == method.getModifiers()));
		exceptions = Arrays.asList(method.getExceptionTypes());
		
		outlawedExceptions = Arrays.asList(new Class<?>[]{
		});
		for (Class<?> exception : exceptions) {
			Assert.assertFalse("The specification requires method getPixelHeight() in class hw4.SquareMap to handle and not throw "
				+ exception.getName() + ".",
				outlawedExceptions.contains(exception));
		}
		method = null;
		try {
			// createNeighbors must take two int parameters and return exactly Cell[]; because
			// array classes are compared by identity, an array of a Cell subtype as the declared
			// return type fails.
			method = Class.forName("hw4.SquareMap").getDeclaredMethod("createNeighbors",
				int.class,
				int.class);
		} catch (NoSuchMethodException e) {
			Assert.fail("You need a createNeighbors method in class hw4.SquareMap taking 2 arguments, having types int, int.");
		}
		Assert.assertEquals("Your method createNeighbors(int, int) in class hw4.SquareMap has the wrong return type.",
			Cell[].class, method.getReturnType());
		Assert.assertTrue("The modifiers for method createNeighbors(int, int) in class hw4.SquareMap are not correct. "
    		+ getModifierDiff(1025, method.getModifiers()), (1025 == method.getModifiers()) ||
		(Modifier.PUBLIC == method.getModifiers()));
		exceptions = Arrays.asList(method.getExceptionTypes());
		
		outlawedExceptions = Arrays.asList(new Class<?>[]{
		});
		for (Class<?> exception : exceptions) {
			Assert.assertFalse("The specification requires method createNeighbors(int, int) in class hw4.SquareMap to handle and not throw "
				+ exception.getName() + ".",
				outlawedExceptions.contains(exception));
		}
		method = null;
		try {
			// selectClosestIndex must take two ints and return java.awt.Point. Its modifiers must
			// be exactly protected (4) or protected abstract (1028), so a public declaration
			// fails.
			method = Class.forName("hw4.SquareMap").getDeclaredMethod("selectClosestIndex",
				int.class,
				int.class);
		} catch (NoSuchMethodException e) {
			Assert.fail("You need a selectClosestIndex method in class hw4.SquareMap taking 2 arguments, having types int, int.");
		}
		Assert.assertEquals("Your method selectClosestIndex(int, int) in class hw4.SquareMap has the wrong return type.",
			Point.class, method.getReturnType());
		// 1028 is protected + abstract. selectClosestIndex is the one checked
		// method that must be protected rather than public.
		Assert.assertTrue("The modifiers for method selectClosestIndex(int, int) in class hw4.SquareMap are not correct. "
    		+ getModifierDiff(1028, method.getModifiers()), (1028 == method.getModifiers()) ||
		(Modifier.PROTECTED == method.getModifiers()));
		exceptions = Arrays.asList(method.getExceptionTypes());
		
		outlawedExceptions = Arrays.asList(new Class<?>[]{
		});
		for (Class<?> exception : exceptions) {
			Assert.assertFalse("The specification requires method selectClosestIndex(int, int) in class hw4.SquareMap to handle and not throw "
				+ exception.getName() + ".",
				outlawedExceptions.contains(exception));
		}
		method = null;
		try {
			// createPolygon must take two ints and return exactly java.awt.Polygon, under the same
			// public-only modifier rule as the other methods.
			method = Class.forName("hw4.SquareMap").getDeclaredMethod("createPolygon",
				int.class,
				int.class);
		} catch (NoSuchMethodException e) {
			Assert.fail("You need a createPolygon method in class hw4.SquareMap taking 2 arguments, having types int, int.");
		}
		Assert.assertEquals("Your method createPolygon(int, int) in class hw4.SquareMap has the wrong return type.",
			Polygon.class, method.getReturnType());
		Assert.assertTrue("The modifiers for method createPolygon(int, int) in class hw4.SquareMap are not correct. "
    		+ getModifierDiff(1025, method.getModifiers()), (1025 == method.getModifiers()) ||
		(Modifier.PUBLIC == method.getModifiers()));
		exceptions = Arrays.asList(method.getExceptionTypes());
		
		outlawedExceptions = Arrays.asList(new Class<?>[]{
		});
		for (Class<?> exception : exceptions) {
			Assert.assertFalse("The specification requires method createPolygon(int, int) in class hw4.SquareMap to handle and not throw "
				+ exception.getName() + ".",
				outlawedExceptions.contains(exception));
		}
		method = null;
		try {
			// getPixelWidth mirrors getPixelHeight: no parameters, primitive int return, and
			// modifiers exactly public or public abstract.
			method = Class.forName("hw4.SquareMap").getDeclaredMethod("getPixelWidth");
		} catch (NoSuchMethodException e) {
			Assert.fail("You need a getPixelWidth method in class hw4.SquareMap taking 0 arguments.");
		}
		Assert.assertEquals("Your method getPixelWidth() in class hw4.SquareMap has the wrong return type.",
			int.class, method.getReturnType());
		Assert.assertTrue("The modifiers for method getPixelWidth() in class hw4.SquareMap are not correct. "
    		+ getModifierDiff(1025, method.getModifiers()), (1025 == method.getModifiers()) ||
		(Modifier.PUBLIC == method.getModifiers()));
		exceptions = Arrays.asList(method.getExceptionTypes());
		
		outlawedExceptions = Arrays.asList(new Class<?>[]{
		});
		for (Class<?> exception : exceptions) {
			Assert.assertFalse("The specification requires method getPixelWidth() in class hw4.SquareMap to handle and not throw "
				+ exception.getName() + ".",
				outlawedExceptions.contains(exception));
		}

		LinkedList<Method> methods = new LinkedList<Method>();
		for (Method m : Class.forName("hw4.SquareMap").getDeclaredMethods()) {
			methods.add(m);
		}
		try {
			method = Class.forName("hw4.SquareMap").getDeclaredMethod("getPixelHeight");
			methods.remove(method);
		} catch (NoSuchMethodException e) {}
		try {
			method = Class.forName("hw4.SquareMap").getDeclaredMethod("createNeighbors",
				int.class,
				int.class);
			methods.remove(method);
		} catch (NoSuchMethodException e) {}
		try {
			// selectClosestIndex is removed as well, even though the scan below already skips
			// protected methods; if it were declared public, the modifier check above would have
			// failed first.
			method = Class.forName("hw4.SquareMap").getDeclaredMethod("selectClosestIndex",
				int.class,
				int.class);
			methods.remove(method);
		} catch (NoSuchMethodException e) {}
		try {
			method = Class.forName("hw4.SquareMap").getDeclaredMethod("createPolygon",
				int.class,
				int.class);
			methods.remove(method);
		} catch (NoSuchMethodException e) {}
		try {
			method = Class.forName("hw4.SquareMap").getDeclaredMethod("getPixelWidth");
			methods.remove(method);
		} catch (NoSuchMethodException e) {}
		// After the five removals, any remaining non-bridge, non-synthetic method that is public
		// or package-private fails, so extra map helpers need to be private or protected.
		for (Method m : methods) {
			if (!m.isBridge() && !m.isSynthetic() && !Modifier.isPrivate(m.getModifiers())
					&& !Modifier.isProtected(m.getModifiers()) && !m.getName().equals("main")) {
				Assert.fail(String.format(
					"Method hw4.SquareMap.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).",
					m.getName(),
					getTypesList(m.getParameterTypes()).replaceAll(".class","")));
			}
		}		
	}
	/**
	 * Checks Wall: it must be exactly public and a subtype of State, and it must declare
	 * handle(Cell), getColor(), isPassable() and toChar(), the same four methods and rules
	 * required of Food.
	 */
	@SpecCheckTest(order = 10, msg = "Class does not conform to specification")
	@Test
	public void testHw4Wall() throws Exception 
	{
		// Class spec for hw4.Wall
		Method method = null;
		List<Class<?>> exceptions = null;
		List<Class<?>> outlawedExceptions = null;
		Class<?> cls = null;
		try {
			cls = Class.forName("hw4.Wall");
			Assert.assertTrue("The modifiers for class hw4.Wall are not correct. "
        		+ getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), Modifier.PUBLIC == cls.getModifiers());
		} catch(ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.Wall could not" +
                " be found. Check case, spelling, and that you created your" +
                " class in the right package.");
		}
		
		
		// A Wall that reaches State only through a superclass or superinterface also passes, since
		// isAssignableFrom checks the whole type hierarchy.
		Assert.assertTrue("Class hw4.Wall must (directly or indirectly) implement interface state.State.",
			State.class.isAssignableFrom(Wall.class));
		

		LinkedList<Field> fields = new LinkedList<Field>();
		for (Field actual : Class.forName("hw4.Wall").getDeclaredFields()) {
			fields.add(actual);
		}
		for (Field actual : fields) {
			if (Modifier.isStatic(actual.getModifiers())) {
				Assert.assertTrue(String.format(
					"Field hw4.Wall.%1$s is not in the specification. Any static fields you add should be private.",
					actual.getName()), 
					Modifier.isPrivate(actual.getModifiers()) ||
					Modifier.isProtected(actual.getModifiers()) );
			}
			else {
				Assert.assertTrue(
					"Instance variables must be private. hw4.Wall."+actual.getName()+" is not. ",
					Modifier.isPrivate(actual.getModifiers()) );
			}
		}
		LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
		for (Constructor<?> actual : Class.forName("hw4.Wall").getDeclaredConstructors()) {
			ctors.add(actual);
		}
		for (Constructor<?> actual : ctors) {
			if (Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0) {
				Assert.fail(String.format(
					"Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).",
					actual.getName(),
					getTypesList(actual.getParameterTypes()).replaceAll(".class","")));
			}
		}
		

		method = null;
		try {
			// handle(Cell) must be declared in Wall itself with a void return; the modifier rule
			// that follows accepts only public or public abstract.
			method = Class.forName("hw4.Wall").getDeclaredMethod("handle",
				Cell.class);
		} catch (NoSuchMethodException e) {
			Assert.fail("You need a handle method in class hw4.Wall taking 1 argument, having type graph.Cell.");
		}
		Assert.assertEquals("Your method handle(graph.Cell) in class hw4.Wall has the wrong return type.",
			void.class, method.getReturnType());
		Assert.assertTrue("The modifiers for method handle(graph.Cell) in class hw4.Wall are not correct. "
    		+ getModifierDiff(1025, method.getModifiers()), (1025 == method.getModifiers()) ||
		(Modifier.PUBLIC == method.getModifiers()));
		exceptions = Arrays.asList(method.getExceptionTypes());
		
		outlawedExceptions = Arrays.asList(new Class<?>[]{
		});
		for (Class<?> exception : exceptions) {
			Assert.assertFalse("The specification requires method handle(graph.Cell) in class hw4.Wall to handle and not throw "
				+ exception.getName() + ".",
				outlawedExceptions.contains(exception));
		}
		method = null;
		try {
			method = Class.forName("hw4.Wall").getDeclaredMethod("getColor");
		} catch (NoSuchMethodException e) {
			Assert.fail("You need a getColor method in class hw4.Wall taking 0 arguments.");
		}
		Assert.assertEquals("Your method getColor() in class hw4.Wall has the wrong return type.",
			Color.class, method.getReturnType());
		Assert.assertTrue("The modifiers for method getColor() in class hw4.Wall are not correct. "
    		+ getModifierDiff(1025, method.getModifiers()), (1025 == method.getModifiers()) ||
		(Modifier.PUBLIC == method.getModifiers()));
		exceptions = Arrays.asList(method.getExceptionTypes());
		
		outlawedExceptions = Arrays.asList(new Class<?>[]{
		});
		for (Class<?> exception : exceptions) {
			Assert.assertFalse("The specification requires method getColor() in class hw4.Wall to handle and not throw "
				+ exception.getName() + ".",
				outlawedExceptions.contains(exception));
		}
		method = null;
		try {
			method = Class.forName("hw4.Wall").getDeclaredMethod("isPassable");
		} catch (NoSuchMethodException e) {
			Assert.fail("You need a isPassable method in class hw4.Wall taking 0 arguments.");
		}
		Assert.assertEquals("Your method isPassable() in class hw4.Wall has the wrong return type.",
			boolean.class, method.getReturnType());
		Assert.assertTrue("The modifiers for method isPassable() in class hw4.Wall are not correct. "
    		+ getModifierDiff(1025, method.getModifiers()), (1025 == method.getModifiers()) ||
		(Modifier.PUBLIC == method.getModifiers()));
		exceptions = Arrays.asList(method.getExceptionTypes());
		
		outlawedExceptions = Arrays.asList(new Class<?>[]{
		});
		for (Class<?> exception : exceptions) {
			Assert.assertFalse("The specification requires method isPassable() in class hw4.Wall to handle and not throw "
				+ exception.getName() + ".",
				outlawedExceptions.contains(exception));
		}
		method = null;
		try {
			method = Class.forName("hw4.Wall").getDeclaredMethod("toChar");
		} catch (NoSuchMethodException e) {
			Assert.fail("You need a toChar method in class hw4.Wall taking 0 arguments.");
		}
		Assert.assertEquals("Your method toChar() in class hw4.Wall has the wrong return type.",
			char.class, method.getReturnType());
		Assert.assertTrue("The modifiers for method toChar() in class hw4.Wall are not correct. "
    		+ getModifierDiff(1025, method.getModifiers()), (1025 == method.getModifiers()) ||
		(Modifier.PUBLIC == method.getModifiers()));
		exceptions = Arrays.asList(method.getExceptionTypes());
		
		outlawedExceptions = Arrays.asList(new Class<?>[]{
		});
		for (Class<?> exception : exceptions) {
			Assert.assertFalse("The specification requires method toChar() in class hw4.Wall to handle and not throw "
				+ exception.getName() + ".",
				outlawedExceptions.contains(exception));
		}

		// Wall's leftover scan uses the same removal list as Food's: handle, getColor, isPassable
		// and toChar.
		LinkedList<Method> methods = new LinkedList<Method>();
		for (Method m : Class.forName("hw4.Wall").getDeclaredMethods()) {
			methods.add(m);
		}
		try {
			method = Class.forName("hw4.Wall").getDeclaredMethod("handle",
				Cell.class);
			methods.remove(method);
		} catch (NoSuchMethodException e) {}
		try {
			method = Class.forName("hw4.Wall").getDeclaredMethod("getColor");
			methods.remove(method);
		} catch (NoSuchMethodException e) {}
		try {
			method = Class.forName("hw4.Wall").getDeclaredMethod("isPassable");
			methods.remove(method);
		} catch (NoSuchMethodException e) {}
		try {
			method = Class.forName("hw4.Wall").getDeclaredMethod("toChar");
			methods.remove(method);
		} catch (NoSuchMethodException e) {}
		// An extra method fails unless it is private, protected, a bridge, synthetic or named
		// main; only the first offender is reported, because Assert.fail throws.
		for (Method m : methods) {
			if (!m.isBridge() && !m.isSynthetic() && !Modifier.isPrivate(m.getModifiers())
					&& !Modifier.isProtected(m.getModifiers()) && !m.getName().equals("main")) {
				Assert.fail(String.format(
					"Method hw4.Wall.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).",
					m.getName(),
					getTypesList(m.getParameterTypes()).replaceAll(".class","")));
			}
		}		
	}

}
