package app.launcher;

/**
 * The tag is created once on class init; reading the constant mergerType alone does not trigger
 * that.
 */
public abstract class InputMergerTags {
    public static final int mergerType = 0;

    static {
        LogTag.create("InputMerger");
    }
}
