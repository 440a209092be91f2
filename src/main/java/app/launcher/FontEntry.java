/*
 * Font description whose three naming strings are fixed at construction, while the typeface field
 * starts null and can be assigned later.
 */
package app.launcher;

import android.graphics.Typeface;

public final class FontEntry {
    public Typeface typeface;
    public final String familyName;
    public final String style;
    public final String fallbackName;

    public FontEntry(String familyName, String style, String fallbackName) {
        super();
        this.familyName = familyName;
        this.style = style;
        this.fallbackName = fallbackName;
    }
}
