/*
 * Declares a member-less subtype of kotlinx-datetime's internal FormatStructure interface.
 */
package app.launcher;

import kotlinx.datetime.internal.format.FormatStructure;

public interface SettingsItem3 extends FormatStructure {
}
