package app.launcher;

import android.graphics.Canvas;

/**
 * A decoded image held by the image memory cache: its byte size, pixel size and how to draw it.
 */
public interface CachedValue {

    long getMemorySize();

    boolean isAnimated();

    void draw(Canvas canvas);

    int getWidth();

    int getHeight();
}
