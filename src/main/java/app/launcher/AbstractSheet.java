/*
 * Declares an empty abstract subtype of JobFactory that adds no members.
 */
package app.launcher;

public abstract class AbstractSheet extends JobFactory {
}
