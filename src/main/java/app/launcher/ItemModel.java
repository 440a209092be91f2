package app.launcher;

/**
 * An item shown by the list adapters (ThemeListState and its view holders); its priority picks the
 * row's view type.
 */
public interface ItemModel extends Prioritized {
}
