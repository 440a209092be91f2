package app.launcher;

/**
 * The app category lookup as a service; LookupTask casts it back to AppCategoryLookup.
 */
public interface LookupService {
}
