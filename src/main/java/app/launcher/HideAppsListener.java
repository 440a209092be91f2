package app.launcher;

/** The owner of the hide-apps explanation dialog; its cancel button dismisses through it. */
public final class HideAppsListener {
}
