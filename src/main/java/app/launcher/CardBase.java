/*
 * An abstract subtype of BaseCard that adds no members of its own.
 */
package app.launcher;

public abstract class CardBase extends BaseCard {
}
