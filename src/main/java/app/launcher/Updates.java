package app.launcher;

/**
 * The key under which the onboarding manager is bound and injected; holders cast it back to
 * OnboardingManager to set its seen flags.
 */
public interface Updates {
}
