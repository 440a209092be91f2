package app.launcher;

/**
 * How the in-app update flow that UpdateTipManager started ended.
 */
public enum UpdateOutcome {
    ACCEPT_UPDATE,
    DISMISS_UPDATE,
    FAILED_UPDATE
}
