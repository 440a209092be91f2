package app.launcher;

import java.text.Normalizer;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * The label settings (Koin single, SwitchingProvider kind 9, also bound under Bounds): how a
 * label is stored for sorting and search (its normalized form, normalized_label) and under which
 * section heading it is listed (section_label).
 */
public final class Settings implements ShortcutLabelProvider, NameResolver {

    /** The heading of labels that start with no letter; also the column's default. */
    public static final String OTHER_SECTION = "#";

    private static final Pattern COMBINING_MARKS = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");

    /**
     * The normalized label: word starts marked (CategoryParser) on the label as shown, then lower
     * case without diacritics, so sorting and matching ignore case and accents.
     */
    @Override
    public AppCategory getCategory(String label) {
        String marked = AppCategory.Companion.parseCategory(label).name;
        return CategoryParser.parse(stripMarks(marked).toLowerCase(Locale.ROOT));
    }

    /**
     * The section heading: the label's first letter in upper case without its accent, or "#" when
     * the label starts with anything else.
     */
    @Override
    public String getLabel(String label) {
        for (int i = 0; i < label.length(); ) {
            int codePoint = label.codePointAt(i);
            if (Character.isLetter(codePoint)) {
                String letter = stripMarks(new String(Character.toChars(codePoint)));
                return letter.isEmpty() ? OTHER_SECTION : letter.toUpperCase(Locale.ROOT);
            }
            if (!Character.isWhitespace(codePoint)) {
                break;
            }
            i += Character.charCount(codePoint);
        }
        return OTHER_SECTION;
    }

    @Override
    public AppCategory categorize(String label) {
        return getCategory(label);
    }

    @Override
    public String normalize(String label) {
        return getLabel(label);
    }

    /** The normalized label of an app row (AppInfoItem). */
    public AppCategory getTitleKey(String label) {
        return getCategory(label);
    }

    /** The section an app row is listed under (AppInfoItem). */
    public String getIconSource(String label) {
        return getLabel(label);
    }

    /**
     * The first word of the text in its normalized form (the letters and digits from the first
     * word start), or null when the text has none.
     */
    @Override
    public String firstSegment(CharSequence sequence, boolean isPartial) {
        if (sequence == null) {
            return null;
        }
        String name = getCategory(sequence.toString()).name;
        int start = name.indexOf('\u0017');
        if (start == -1) {
            return null;
        }
        int end = start + 1;
        while (end < name.length()) {
            int codePoint = name.codePointAt(end);
            if (!Character.isLetterOrDigit(codePoint)) {
                break;
            }
            end += Character.charCount(codePoint);
        }
        return end > start + 1 ? name.substring(start + 1, end) : null;
    }

    private static String stripMarks(String text) {
        return COMBINING_MARKS.matcher(Normalizer.normalize(text, Normalizer.Form.NFKD)).replaceAll("");
    }
}
