/*
 * Declares an interface with no members of its own that only extends kotlin.Function.
 */
package app.launcher;

public interface EncoderConfig extends kotlin.Function {}
