package app.launcher;

/**
 * Told by IconSizeManager when the stored maximum icon size changes.
 */
public interface OnIconSizeChangedListener {
    void onSizeChanged();
}
