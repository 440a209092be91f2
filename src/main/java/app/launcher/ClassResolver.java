/*
 * Checks whether a class is registered and maps it to message info.
 */
package app.launcher;

public interface ClassResolver {
    boolean isRegistered(Class type);

    RawMessageInfo resolve(Class type);
}
