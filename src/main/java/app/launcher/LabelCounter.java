package app.launcher;

/** Numbers the labels it is asked for, starting at 0. */
public final class LabelCounter {
    public int counter;
}
