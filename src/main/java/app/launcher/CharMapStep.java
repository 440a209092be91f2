package app.launcher;

import java.util.HashMap;
import java.util.Map;

/**
 * One pass of DiacriticStripper: each code point found in map is replaced by its value. Kind 0
 * spells out letters that NFKD leaves whole (ligatures, letters with a stroke); kind 1 turns
 * typographic punctuation into its ASCII form.
 */
public final class CharMapStep {
    public static final Map<String, String> LETTERS = new HashMap<>();
    public static final Map<String, String> PUNCTUATION = new HashMap<>();

    static {
        String[] letters = {
            "ß", "ss", "ẞ", "SS", "æ", "ae", "Æ", "AE", "œ", "oe", "Œ", "OE",
            "ø", "o", "Ø", "O", "ł", "l", "Ł", "L", "đ", "d", "Đ", "D",
            "ð", "d", "Ð", "D", "þ", "th", "Þ", "TH", "ħ", "h", "Ħ", "H",
            "ı", "i", "ŧ", "t", "Ŧ", "T", "ŋ", "n", "Ŋ", "N", "ĸ", "k"
        };
        for (int i = 0; i < letters.length; i += 2) {
            LETTERS.put(letters[i], letters[i + 1]);
        }
        String[] punctuation = {
            "‘", "'", "’", "'", "‚", "'", "‛", "'", "“", "\"", "”", "\"", "„", "\"",
            "‐", "-", "‑", "-", "‒", "-", "–", "-", "—", "-", "―", "-", "−", "-"
        };
        for (int i = 0; i < punctuation.length; i += 2) {
            PUNCTUATION.put(punctuation[i], punctuation[i + 1]);
        }
    }

    public final int kind;
    public final Map<String, String> map;

    public CharMapStep(int kind) {
        this.kind = kind;
        this.map = kind == 0 ? LETTERS : PUNCTUATION;
    }
}
