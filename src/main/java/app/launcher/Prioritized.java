/*
 * Contract for comparable items that can be matched, enabled and ranked by priority.
 */
package app.launcher;

public interface Prioritized extends Comparable {
    boolean matches(Object obj);

    boolean isEnabled(Object obj);

    int getPriority();
}
