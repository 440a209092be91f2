/*
 * Base for named preference groups whose equality and hash rest only on the key and the exact
 * runtime class. The label, owner, text and indices are mutable state that subclasses or callers
 * fill in later.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public abstract class PreferenceGroup {
    public final String key;
    public CharSequence label;
    public ThemedShortcutIcon owner;
    public CharSequence text;
    public int startIndex;
    public int endIndex;
    public int selectionIndex;

    public PreferenceGroup(String key) {
        this.key = key;
        // The three indices start at -1 and text starts empty until set.
        startIndex = -1;
        text = "";
        endIndex = -1;
        selectionIndex = -1;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (this == other) {
            return true;
        }
        // Instances of different subclasses are unequal even when their keys match.
        if (!this.getClass().equals(other.getClass())) {
            return false;
        }
        return Intrinsics.areEqual(key, ((PreferenceGroup) other).key);
    }

    @Override
    public int hashCode() {
        // Unlike equals, which goes through areEqual, this throws NullPointerException on a null
        // key.
        return key.hashCode();
    }
}
