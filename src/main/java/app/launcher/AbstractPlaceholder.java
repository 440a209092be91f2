/*
 * An empty abstract base class: it declares no members and adds no behavior.
 */
package app.launcher;

public abstract class AbstractPlaceholder {
}
