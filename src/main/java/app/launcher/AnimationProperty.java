/*
 * Six constants naming animation settings, from animation and progress to play options.
 */
package app.launcher;

public enum AnimationProperty {
    SET_ANIMATION,
    SET_PROGRESS,
    SET_REPEAT_MODE,
    SET_REPEAT_COUNT,
    SET_IMAGE_ASSETS,
    PLAY_OPTION
}
