package app.launcher;

import android.appwidget.AppWidgetHostView;
import android.view.View;

/**
 * Runnable whose work is picked by {@link #kind}; the captured objects are what that work acts on.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable(int kind, Object first) {
        this(kind, first, null);
    }

    public TaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                // Drains the dot changes that ScreenStackController.onDotChanged queued: the rows
                // are refreshed once for the whole batch (payload 2, a refresh of the row's state).
                ScreenStackController controller = (ScreenStackController) this.first;
                if (!controller.pendingEvents.isEmpty()) {
                    controller.pendingEvents.clear();
                    controller.adapter.notifyItemRangeChanged(0, controller.adapter.getItemCount(), 2);
                }
                return;
            }
            case 3: {
                // End of the fade-out: the screen leaves the container it was added to.
                SettingsScreen screen = (SettingsScreen) this.first;
                screen.container.removeView(screen.rootView);
                return;
            }
            case 8: {
                if (this.first instanceof ReportFullyDrawnExecutor) {
                    // Next animation frame: the held command runs once.
                    ReportFullyDrawnExecutor executor = (ReportFullyDrawnExecutor) this.first;
                    Runnable runnable = executor.pendingRunnable;
                    if (runnable != null) {
                        runnable.run();
                        executor.pendingRunnable = null;
                    }
                } else if (this.first instanceof SearchBarController) {
                    // End of the hide animation.
                    ((SearchBarController) this.first).getToolbarBox().setVisibility(View.GONE);
                }
                return;
            }
            case 11:
                ((LazyProvider2) this.first).get();
                return;
            case 13: {
                // Tells the bound widget its new size, in dp.
                WidgetViewHolder holder = (WidgetViewHolder) this.first;
                if (holder.frame.getChildCount() == 1 && holder.frame.getChildAt(0) instanceof AppWidgetHostView) {
                    AppWidgetHostView hostView = (AppWidgetHostView) holder.frame.getChildAt(0);
                    float density = hostView.getResources().getDisplayMetrics().density;
                    int widthDp = Math.round(holder.itemView.getWidth() / density);
                    int heightDp = Math.round(holder.itemView.getHeight() / density);
                    hostView.updateAppWidgetSize(null, widthDp, heightDp, widthDp, heightDp);
                }
                return;
            }
            default:
                return;
        }
    }
}
