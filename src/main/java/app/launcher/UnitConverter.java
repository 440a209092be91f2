package app.launcher;

/**
 * Koin key of one WeatherRepository dependency (ServiceFactory3 case 8 requests it as Theme); the
 * repository calls nothing on it.
 */
public interface UnitConverter {
}
