/*
 * Holds three integer dimensions, width, height and gap, plus shared static vocabularies: a
 * whitespace pattern and keyword sets for auto/none, mark shape, fill and position.
 */
package app.launcher;

import java.util.regex.Pattern;

public final class TextStyleOptions {

    public final int width;
    public final int height;
    public final int gap;

    public static final Pattern whitespacePattern = Pattern.compile("\\s+");
    /**
     * The first argument to each ValueSet.of equals the number of keywords passed after it.
     */
    public static final ValueSet autoNoneValues = ValueSet.of(2, "auto", "none");
    public static final ValueSet shapeValues = ValueSet.of(3, "dot", "sesame", "circle");
    public static final ValueSet fillValues = ValueSet.of(2, "filled", "open");
    public static final ValueSet positionValues = ValueSet.of(3, "after", "before", "outside");


    public TextStyleOptions(int width, int height, int gap) {
        this.width = width;
        this.height = height;
        this.gap = gap;
    }
}
