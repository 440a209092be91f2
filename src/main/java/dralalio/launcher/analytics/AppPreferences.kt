package dralalio.launcher.analytics

/**
 * The app's preferences as the analytics workers ask Koin for them.
 */
interface AppPreferences
