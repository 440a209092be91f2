/*
 * Declares the staleness and validity checks a cached value answers.
 */
package app.launcher;

public interface ValidityState {
    boolean isStale();

    boolean isValid();

}
