package app.launcher;

/**
 * Tells which home page is showing.
 */
public interface ScreenModeProvider {
    HomeScreenMode getMode();
}
