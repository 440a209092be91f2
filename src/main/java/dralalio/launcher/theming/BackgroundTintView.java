package dralalio.launcher.theming;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The tint layer between the wallpaper and the home screen's content: its background colour is
 * the palette's background, and it fades in or out as the tint is switched on or off.
 */
public final class BackgroundTintView extends View {
    public boolean showTint = true;

    public BackgroundTintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setShowTint(boolean show) {
        if (this.showTint == show) {
            return;
        }
        this.showTint = show;
        animate().alpha(show ? 1f : 0f).setDuration(250L);
    }
}
