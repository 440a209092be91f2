/*
 * Holds text and layout settings as public mutable fields with no behavior; boxed numbers, Boolean
 * and CharSequence types let any field be null.
 */
package app.launcher;

public final class TextAttributes {
    public byte[] data;
    public Integer maxLines;
    /**
     * The list is raw, so its element type is unchecked and readers must cast entries themselves.
     */
    public com.google.common.collect.ImmutableList paddingBounds;
    public Integer marginStart;
    public Integer marginEnd;
    public Integer textSize;
    public Integer textColor;
    public Integer backgroundColor;
    public Boolean visible;
    public Integer gravity;
    public Integer fontWeight;
    public Integer alpha;
    public Integer letterSpacing;
    public Integer lineHeight;
    public CharSequence hint;
    public CharSequence tooltip;
    public CharSequence contentDescription;
    public CharSequence title;
    public CharSequence subtitle;
    public CharSequence label;
    public CharSequence description;
    public CharSequence summary;

    /**
     * Assigns nothing, so every field starts null until a caller sets it.
     */
    public TextAttributes() {
    }
}
