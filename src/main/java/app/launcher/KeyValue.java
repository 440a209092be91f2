/*
 * Declares an empty interface, usable only as a type with no members.
 */
package app.launcher;

public interface KeyValue {
}
