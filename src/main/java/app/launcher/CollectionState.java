/*
 * Empty final class; nothing is declared inside its body at all.
 */
package app.launcher;

public final class CollectionState {
}
