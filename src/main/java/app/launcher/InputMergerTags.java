/*
 * Holds the constant mergerType 0; loading the class calls Logger.tagWithPrefix with
 * "InputMerger".
 */
package app.launcher;

import androidx.work.Logger;

public abstract class InputMergerTags {
    public static final int mergerType = 0;

    static {
        Logger.tagWithPrefix("InputMerger");
    }
}
