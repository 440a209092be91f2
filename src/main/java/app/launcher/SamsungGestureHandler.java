package app.launcher;

/** The owner of the Samsung recents-gesture notice; its confirm button dismisses through it. */
public final class SamsungGestureHandler {
}
