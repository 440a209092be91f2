package app.launcher;

/**
 * Koin key of the runtime-permission checker: the factories resolve it where the constructors
 * they call take the checker (WellbeingSurveyInitiator, AppComponents3).
 */
public interface Badge2 {
}
