/*
 * Declares a single-method contract that maps one string to another.
 */
package app.launcher;

public interface StringTransform2 {
	String transform(String input);
}
