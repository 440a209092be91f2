/*
 * Annotation with no elements; under default retention, reflection cannot read it at run time.
 */
package app.launcher;

public @interface Flagged {
}
