/*
 * Removes accents and spacing from text: each character-map step rewrites the string one code
 * point at a time, in list order, and NFKD decomposition then splits accented letters so a regex
 * can delete the marks.
 */
package app.launcher;

import java.text.Normalizer;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import kotlin.collections.ArraysKt;

public final class DiacriticStripper implements Stripper {
    public static final DiacriticStripperCompanion
            Companion = new DiacriticStripperCompanion();
    public static final Pattern
            DIACRITICS_PATTERN = Pattern.compile("[\\p{InCombiningDiacriticalMarks}+\\s]");
    /**
     * The steps run in list order, so the output of the kind 0 step is the input to the kind 1
     * step.
     */
    public final List steps = ArraysKt.toList(new CharMapStep[]{new CharMapStep(0), new CharMapStep(1)});

    @Override 
    public final String strip(String str) {
        // Empty input returns at once without running any step.
        if (str.length() == 0) {
            return "";
        }
        for (CharMapStep step : (List<CharMapStep>) this.steps) {
            step.getClass();
            int length = str.length();
            StringBuilder sb = new StringBuilder(length);
            int codePointAt;
            // Stepping by charCount keeps surrogate pairs together, so each map key is one whole
            // code point; unmapped ones pass through unchanged.
            for (int i = 0; i < length; i += Character.charCount(codePointAt)) {
                codePointAt = Character.codePointAt(str, i);
                char[] chars = Character.toChars(codePointAt);
                String str2 = new String(chars);
                switch (step.kind) {
                    case 0:
                        String str3 =
                                (String) ((Map) step.map).get(str2);
                        if (str3 != null) {
                            str2 = str3;
                        }
                        sb.append(str2);
                        break;
                    default:
                        String str4 =
                                (String) ((Map) step.map).get(str2);
                        if (str4 != null) {
                            str2 = str4;
                        }
                        sb.append(str2);
                        break;
                }
            }
            str = sb.toString();
        }
        // NFKD turns "é" into "e" plus U+0301.
        String normalize = Normalizer.normalize(str, Normalizer.Form.NFKD);
        Companion.getClass();
        // The class matches combining marks, whitespace and a literal plus sign, so "a b+c"
        // becomes "abc".
        return DIACRITICS_PATTERN.matcher(normalize).replaceAll("");
    }
}
