/*
 * Declares one callback that maps an id, options and context to an int.
 */
package app.launcher;

public interface IndexResolver {
    int resolve(int id, ResolveOptions options, ResolveContext context);
}
