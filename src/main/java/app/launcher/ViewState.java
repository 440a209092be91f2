/*
 * Mutable holder for one view's press, scale, start and end positions and duration; nothing here
 * reads or checks these fields.
 */
package app.launcher;

import android.view.View;

public final class ViewState {
    public View view;
    public boolean pressed;
    public float scale;
    public int startX;
    public int startY;
    public int endX;
    public int endY;
    public Object value;
    public int duration;
    public Object tag;
    public Object target;
}
