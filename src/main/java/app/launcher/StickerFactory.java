package app.launcher;

/**
 * Companion of StickerStyle.
 */
public final class StickerFactory {
}
