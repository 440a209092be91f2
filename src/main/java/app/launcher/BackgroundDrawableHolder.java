package app.launcher;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

/**
 * The platform calls that exist from API 23 (Marshmallow) on; callers check the matching
 * BuildFlags / FeatureFlags switch before they use them.
 */
public final class BackgroundDrawableHolder {
    private BackgroundDrawableHolder() {
    }

    /** The view's foreground drawable, null when it has none. */
    public static Drawable getDrawable(View view) {
        return view.getForeground();
    }

    /** Whether a notification extra holds an Icon rather than a Bitmap. */
    public static boolean isIcon(Parcelable value) {
        return value instanceof Icon;
    }

    /** Sends the pending intent with the activity options, filling in the given intent. */
    public static void sendIntent(PendingIntent pendingIntent, Context context, Intent fillIn, Bundle options)
            throws PendingIntent.CanceledException {
        pendingIntent.send(context, 0, fillIn, null, null, null, options);
    }
}
