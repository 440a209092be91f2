package app.launcher;

/**
 * A font picker row that is applied as the new font when picked (FontApplyLambda): a built-in font
 * type ({@link FontTarget}) or a custom font file ({@link SuccessItem}).
 */
public abstract class ResultItem extends SelectionItem {
}
