/*
 * Declares an empty abstract base type with no members; the privacy serializer receives values of
 * it.
 */
package app.launcher;

public abstract class EventBase {}
