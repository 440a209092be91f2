package app.launcher;

import android.graphics.Canvas;

/**
 * A scrollbar that a ThemePreviewScrollbarView draws over its children and tells its width.
 */
public interface ThemeScrollbar {
    void draw(Canvas canvas);

    void onWidthChanged(int width);
}
