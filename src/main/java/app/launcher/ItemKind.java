/*
 * Three item kinds, declared in this fixed order.
 */
package app.launcher;

public enum ItemKind {
    INDIVIDUAL,
    CATEGORY,
    FALLBACK;

    ItemKind() {
    }
}
