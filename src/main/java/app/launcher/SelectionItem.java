package app.launcher;

/**
 * One row of the font picker sheet (FontImporter.enqueueMessage): a built-in font type, a custom
 * font file, the current custom file (hybrid mode), the current remote font or the scale row. The
 * sheet marks the row equal to the current selection, and SelectionLambda acts on the one picked.
 */
public abstract class SelectionItem {
}
