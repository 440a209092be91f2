/*
 * Declares an empty interface with no methods in this package.
 */
package app.launcher;

public interface AppStateRepo {

}
