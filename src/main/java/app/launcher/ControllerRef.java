package app.launcher;

/**
 * Key under which the view feedback host (AnimationHost) is bound; holders keep it under this type
 * and cast it back to AnimationHost to run its feedback on a view.
 */
public interface ControllerRef {
}
