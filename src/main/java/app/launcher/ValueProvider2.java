/*
 * Declares one no-argument get method that returns an Object.
 */
package app.launcher;

public interface ValueProvider2 {
   Object get();
}
