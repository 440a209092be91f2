/*
 * A marker interface that adds no members of its own to FormatStructure.
 */
package app.launcher;

public interface SettingsItem3 extends FormatStructure {
}
