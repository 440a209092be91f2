package app.launcher;

/**
 * AdaptiveIconShapeManager's companion object; it has no members.
 */
public final class ShapeCompanion {
}
