package app.launcher;

/**
 * Builds AppCategory values: a normalized label marks each word start with U+0017, and the
 * category's label is the text without those marks.
 */
public final class CategoryParser {

    public static AppCategory parse(String normalizedLabel) {
        return new AppCategory(normalizedLabel, null);
    }

    public static AppCategory fromSortKey(String sortKey) {
        return parse(sortKey);
    }

    /**
     * Marks the word starts of a plain title: a letter or digit after any other character, and an
     * upper-case letter after a lower-case one.
     */
    public AppCategory parseCategory(String title) {
        StringBuilder builder = new StringBuilder(title.length() + 4);
        int previous = ' ';
        for (int i = 0; i < title.length(); ) {
            int codePoint = title.codePointAt(i);
            boolean wordStart = Character.isLetterOrDigit(codePoint)
                    && (!Character.isLetterOrDigit(previous) || Character.isUpperCase(codePoint) && Character.isLowerCase(previous));
            if (wordStart) {
                builder.append('\u0017');
            }
            builder.appendCodePoint(codePoint);
            previous = codePoint;
            i += Character.charCount(codePoint);
        }
        return parse(builder.toString());
    }
}
