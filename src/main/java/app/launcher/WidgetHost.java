package app.launcher;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.util.SparseArray;

/**
 * The launcher's app widget host. Keeps the view made for each widget id; until it listens for
 * updates, callers put deferred placeholders (NoOpAppWidget) in place of real views.
 */
public final class WidgetHost extends AppWidgetHost {
    public static final int HOST_ID = 1024;

    public final SparseArray<AppWidgetHostView> views = new SparseArray<>();
    public boolean inflateViews;

    public WidgetHost(Context context) {
        super(context, HOST_ID);
    }

    /**
     * Starts listening for widget updates (a binder call: run it off the main thread). Returns
     * whether the host was not listening before, so that deferred placeholders need rebinding.
     */
    public final boolean reloadWidgets() {
        if (this.inflateViews) {
            return false;
        }
        startListening();
        this.inflateViews = true;
        return true;
    }

    /**
     * Stops listening for widget updates; the callers ignore binder size and dead-process failures.
     */
    public static void trimCache(WidgetHost host) {
        host.stopListening();
        host.inflateViews = false;
    }

    @Override
    protected AppWidgetHostView onCreateView(Context context, int appWidgetId, AppWidgetProviderInfo appWidget) {
        WidgetView view = new WidgetView(context);
        this.views.put(appWidgetId, view);
        return view;
    }

    @Override
    public void deleteAppWidgetId(int appWidgetId) {
        super.deleteAppWidgetId(appWidgetId);
        this.views.remove(appWidgetId);
    }
}
