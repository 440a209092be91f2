/*
 * Adapts a platform LocaleList to LocaleListInterface. The constructor converts the given object
 * with LocaleListHelper.toLocaleList, and each method then forwards either to the held list or to
 * helper classes for equality, hashing, size and language tags.
 */
package app.launcher;

import android.os.LocaleList;

import java.util.Locale;

final public class LocaleListWrapper implements LocaleListInterface {
  final public LocaleList localeList;

  @Override
  public final boolean equals(Object obj) {
    // Equality unwraps the other LocaleListInterface and compares its raw list with this one
    // through ConfigurationLocales.
    return ConfigurationLocales.matchesLocales(((LocaleListInterface) obj).unwrap(), this.localeList);
  }

  @Override
  public final Locale get(int i) {
    return this.localeList.get(i);
  }

  @Override
  public final int hashCode() {
    return LocaleListHelper.hashOf(this.localeList);
  }

  @Override
  public final boolean isEmpty() {
    return this.localeList.isEmpty();
  }

  @Override
  public final int size() {
    return AndroidApiCompat.getLocaleListSize(this.localeList);
  }

  @Override
  public final String toLanguageTags() {
    return ConfigurationLocales.toLanguageTags(this.localeList);
  }

  @Override
  public final String toString() {
    return this.localeList.toString();
  }

  @Override
  public final Object unwrap() {
    // Returns the held list itself, which equals uses on the other side of a comparison.
    return this.localeList;
  }

  public LocaleListWrapper(Object platformLocales) {

    this.localeList = LocaleListHelper.toLocaleList(platformLocales);
  }
}
