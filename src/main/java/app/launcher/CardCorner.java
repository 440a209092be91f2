/*
 * Lists the four corners of a card and exposes one shared Companion object created when the enum
 * loads.
 */
package app.launcher;

import java.util.EnumSet;

public enum CardCorner {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT;

    public static final CardCornerCompanion Companion = new CardCornerCompanion();

    static {
        EnumSet.allOf(CardCorner.class);
        EnumSet.of(TOP_LEFT, TOP_RIGHT);
    }
}
