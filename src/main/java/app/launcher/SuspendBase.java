/*
 * Abstract subclass of ShapeBase that declares no members of its own.
 */
package app.launcher;

public abstract class SuspendBase extends ShapeBase {
}
