/*
 * Holds a list of locales behind a backend chosen by platform level: a framework LocaleList
 * wrapper from API 24 up, an array-based backend below that. Equality, hashing and text all
 * delegate to the backend, so two holders match exactly when their backends do.
 */
package app.launcher;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListHolder
{
    /**
     * Built from zero locales in the static block; forLanguageTags returns this shared instance
     * for null or empty input instead of building a new one.
     */
    public static final LocaleListHolder EMPTY;
    public final LocaleListBackend impl;
    
    static {
        EMPTY = of(new Locale[0]);
    }
    
    public LocaleListHolder(final LocaleListBackend impl) {
        this.impl = impl;
    }
    
    public static LocaleListHolder of(final Locale... localeArray) {
        if (Build.VERSION.SDK_INT >= 24) {
            final LocaleList localeList = LocaleListApi24.createLocaleList(localeArray);
            return new LocaleListHolder(new LocaleListWrapper(localeList));
        }
        return new LocaleListHolder(new LegacyLocaleList(localeArray));
    }
    
    public static LocaleListHolder forLanguageTags(final String s) {
        if (s != null && !s.isEmpty()) {
            // A limit of -1 keeps trailing empty pieces, so "en,fr," gives three tags with the
            // last one empty, and tags are not trimmed.
            final String[] split = s.split(",", -1);
            final int length = split.length;
            final Locale[] array = new Locale[length];
            for (int i = 0; i < length; ++i) {
                final String tag = split[i];
                // value is unused
                final int tagFlag = LanguageTagSupport.flag;
                array[i] = Locale.forLanguageTag(tag);
            }
            return of(array);
        }
        return LocaleListHolder.EMPTY;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Only another holder can be equal; the comparison then rests entirely on the backends'
        // equals.
        return o instanceof LocaleListHolder && this.impl.equals(((LocaleListHolder)o).impl);
    }
    
    @Override
    public final int hashCode() {
        return this.impl.hashCode();
    }
    
    @Override
    public final String toString() {
        return this.impl.toString();
    }
}
