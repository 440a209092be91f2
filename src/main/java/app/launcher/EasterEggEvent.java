package app.launcher;

/**
 * One-off requests that parts of the home screen post to its event bus.
 */
public enum EasterEggEvent {
    SHOW_KEYBOARD_FOR_TOOLBAR_EDIT_TEXT,
    SMOOTH_SCROLL_TO_TOP,
    PEEK_STATUS_BAR,
    HIDE_STATUS_BAR,
    START_EASTER_EGG_2023
}
