/*
 * Exposes a single int constant that is set to zero when the class loads.
 */
package app.launcher;

import java.util.Locale;

public abstract class LocaleConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Pseudo-locales, created but not kept
        new Locale("en", "XA");
        new Locale("ar", "XB");
    }
}
