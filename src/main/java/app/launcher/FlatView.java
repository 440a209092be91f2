/*
 * A plain view that always reports zero as its window system UI visibility, whatever flags the
 * window actually carries.
 */
package app.launcher;

import android.content.Context;
import android.view.View;

public final class FlatView extends View {
    public final int getWindowSystemUiVisibility() {
        return 0;
    }

    public FlatView(Context context) {
        super(context);
    }
}
