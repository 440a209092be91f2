package app.launcher;

/**
 * A part of the home screen that follows the user state (Pro, signed in, time limited), as
 * IconHost relays it from the account manager.
 */
public interface OnboardingLifecycle extends AccountListener {
}
