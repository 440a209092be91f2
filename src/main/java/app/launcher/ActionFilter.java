/*
 * Filter contract: accept tests a FilterTarget, and isActive reports whether the filter is
 * switched on.
 */
package app.launcher;

public interface ActionFilter {
    boolean accept(FilterTarget target);
    boolean isActive();
}
