package app.launcher;

/**
 * Koin key of the home-screen toolbar controller (ToolbarConfig implements it).
 */
public interface SearchContext {
}
