package app.launcher;

import android.appwidget.AppWidgetHostView;
import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

/**
 * The view the widget host makes for each widget id. Remembers the item it shows and the container
 * holding it; updates that arrive while it is hidden are applied once it is shown.
 */
public class WidgetView extends AppWidgetHostView {
    public ListItem2 widgetItemInfo;
    public WidgetContainer holder;
    private RemoteViews pendingViews;

    public WidgetView(Context context) {
        super(context);
    }

    public final ListItem2 getWidgetItemInfo() {
        return this.widgetItemInfo;
    }

    public final void bind(ListItem2 item, WidgetContainer container) {
        this.widgetItemInfo = item;
        this.holder = container;
    }

    public final void setWidgetContainer(WidgetContainer container) {
        this.holder = container;
    }

    public final boolean isBound() {
        return this.holder != null;
    }

    /**
     * Shows the provider's initial layout (or the platform's error view) in place of content that
     * could not be fetched.
     */
    public final void showFallback() {
        this.pendingViews = null;
        super.updateAppWidget(null);
    }

    public final void onShown() {
        RemoteViews views = this.pendingViews;
        if (views != null) {
            this.pendingViews = null;
            super.updateAppWidget(views);
        }
    }

    @Override
    public void updateAppWidget(RemoteViews remoteViews) {
        if (remoteViews != null && getVisibility() != View.VISIBLE) {
            this.pendingViews = remoteViews;
            return;
        }
        this.pendingViews = null;
        super.updateAppWidget(remoteViews);
    }
}
