package app.launcher;

import android.content.Context;

import java.util.Locale;

/**
 * Turns a font file name into the label of its picker row: "josefin_sans-bold.ttf" becomes
 * "Josefin Sans Bold".
 */
public final class FontNames {
    private FontNames() {
    }

    public static String formatLabel(Context context, String fileName) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        int dot = fileName.lastIndexOf('.');
        String base = dot > 0 ? fileName.substring(0, dot) : fileName;
        String[] words = base.replace('_', ' ').replace('-', ' ').trim().split("\\s+");
        StringBuilder label = new StringBuilder();
        for (String word : words) {
            if (word.isEmpty()) {
                continue;
            }
            if (label.length() > 0) {
                label.append(' ');
            }
            label.append(word.substring(0, 1).toUpperCase(locale)).append(word.substring(1));
        }
        // A name made only of separators keeps the file name as it was.
        return label.length() > 0 ? label.toString() : fileName;
    }
}
