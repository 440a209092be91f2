/*
 * Enumerates four ways to treat already existing work.
 */
package app.launcher;

public enum ExistingWorkPolicy {
	REPLACE,
	KEEP,
	APPEND,
	APPEND_OR_REPLACE
}
