package app.launcher;

/**
 * Has no members; only its type is of use.
 */
public final class Placeholder {}
