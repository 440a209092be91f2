package app.launcher;

/**
 * The account's Pro state as the settings, onboarding and feature gates read it (IconHost).
 */
public interface ProBadgeController {
    ThemeEvent getState();
}
