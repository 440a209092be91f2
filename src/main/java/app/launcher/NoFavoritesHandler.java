package app.launcher;

/** The owner of the no-favorites dialog; its negative button dismisses through it. */
public final class NoFavoritesHandler {
}
