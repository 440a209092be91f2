package app.launcher;

/**
 * SurveyPolicy's companion object; it holds nothing.
 */
public final class SurveyPolicyCompanion {
}
