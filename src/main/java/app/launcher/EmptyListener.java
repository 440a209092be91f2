/*
 * Final CacheConfig implementation that declares no members of its own.
 */
package app.launcher;

public final class EmptyListener implements CacheConfig {}
