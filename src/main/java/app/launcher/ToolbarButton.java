package app.launcher;

/**
 * The button a toolbar state carries (the search bar passes its edit-text listener); ToolbarState
 * only compares and prints it.
 */
public interface ToolbarButton {
}
