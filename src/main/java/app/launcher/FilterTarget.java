package app.launcher;

/**
 * What an ActionFilter is asked to accept.
 */
public interface FilterTarget {
}
