/*
 * Describes one settings entry by its identifying and display values, and builds its view from a
 * UserProfileCache.
 */
package app.launcher;

public interface SettingsItem {

    GroupKey createView(UserProfileCache userProfileCache);

    String getKey();

    String getSummary();

    CharSequence getTitle();

    boolean isEnabled();

}
