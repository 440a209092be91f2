/*
 * An abstract class with no members, so it serves only as a type.
 */
package app.launcher;

public abstract class EntryContainer {
}
