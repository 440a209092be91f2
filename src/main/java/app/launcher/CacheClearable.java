/*
 * Single-method contract for objects whose cached state can be dropped on request.
 */
package app.launcher;

public interface CacheClearable {
    void clearCache();
}
