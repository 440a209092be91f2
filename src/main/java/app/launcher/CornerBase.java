/*
 * Abstract shape subtype that adds no members to ShapeBase.
 */
package app.launcher;

public abstract class CornerBase extends ShapeBase {
}
