package app.launcher;

/**
 * Type key of one ComponentRegistry binding. Nothing asks the container for it by this name.
 */
public interface FileCache {
}
