/*
 * Subclass of Focus that only passes its source to Focus's constructor.
 */
package app.launcher;

public final class FeedWrapper extends Focus {
    public FeedWrapper(WrapperSource source) {
        super(source);
    }
}
