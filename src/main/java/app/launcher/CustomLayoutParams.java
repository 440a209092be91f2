/*
 * LinearLayout layout params whose four constructors each pass straight to the matching superclass
 * constructor.
 */
package app.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class CustomLayoutParams extends LinearLayout.LayoutParams {
    public CustomLayoutParams(int width, int height) {
        super(width, height);
    }

    /**
     * Reads width, height and layout attributes from the XML attribute set.
     */
    public CustomLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    /**
     * This overload is picked for margin params, so their margins are copied as well.
     */
    public CustomLayoutParams(ViewGroup.MarginLayoutParams layoutParams) {
        super(layoutParams);
    }
}
