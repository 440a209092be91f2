package app.launcher;

/**
 * Companion of CaptionItem; it holds nothing.
 */
public final class CaptionItemFactory {
}
