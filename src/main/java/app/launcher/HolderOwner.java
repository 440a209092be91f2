/*
 * A final HolderMarker implementation that exposes one shared EmptyHolder through the static
 * Companion field.
 */
package app.launcher;

public final class HolderOwner implements HolderMarker {
    public static final EmptyHolder Companion = new EmptyHolder();
}
