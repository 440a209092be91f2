/*
 * AutoCloseable handle whose open call returns a DataStore for a given name.
 */
package app.launcher;

public interface Database2 extends AutoCloseable {

   DataStore open(String name);
}
