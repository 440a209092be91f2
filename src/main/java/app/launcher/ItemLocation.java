package app.launcher;

/**
 * Grid span of an item from start to end row and column, plus its state.
 */
public final class ItemLocation {
    public int endColumn;
    public int endRow;
    public int startColumn;
    public int startRow;
    public AnimationItem state;
}
