package app.launcher;

import android.content.Context;
import android.widget.RemoteViews;

/**
 * Deferred placeholder put in the widget host's cache while the host does not listen for updates:
 * it draws only its background and applies no remote views. Once the host listens, its container
 * binds the item again and a real view takes its place.
 */
public final class NoOpAppWidget extends WidgetView {
    public NoOpAppWidget(Context context) {
        super(context);
    }

    @Override
    public void updateAppWidget(RemoteViews remoteViews) {
    }
}
