/*
 * Empty abstract base type that declares no members.
 */
package app.launcher;

public abstract class EmptyBase {}
