package app.launcher;

/**
 * Has no members; useful only as a type or identity.
 */
public final class EmptyMarker {}
