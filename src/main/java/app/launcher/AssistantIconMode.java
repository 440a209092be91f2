/*
 * Enumerates three assistant icon modes: reset, keep, or enable icon.
 */
package app.launcher;

public enum AssistantIconMode {
    RESET,
    KEEP,
    ENABLE_ICON_ASSISTANT;
}
