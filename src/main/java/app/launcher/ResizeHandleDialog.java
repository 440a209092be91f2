/*
 * Shows a dialog for resizing the home layout, with a draggable padding handle and, when a widget
 * layout is found, a widget handle. The constructor turns the backdrop's media player off and
 * onDestroy turns it back on; both then refresh it with the notification listener's active
 * session. onTouch serves both handle views and tells them apart by view id. On touch down it
 * records the grab offset, and on move it drags the view within screen bounds; a padding drag also
 * moves the widget panel. On release or cancel the handle animates with the fling velocity from
 * one shared VelocityTracker.
 */
package app.launcher;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import dralalio.launcher.R;
import dralalio.launcher.dialog.DialogDismissView;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.util.SwitchCaseException;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ResizeHandleDialog extends InflatingViewHolder implements View.OnTouchListener {

    public final ItemSorter sorter;
    public final TaskExecutor model;
    public final ViewGroup rootView;
    public final PaddingResizeHandle paddingHandle;
    public final WidgetResizeHandle widgetHandle;
    /**
     * Obtained once in the constructor and recycled in onDestroy.
     */
    public final VelocityTracker velocityTracker;
    public final float handleHeight;
    public final int maxDragY;
    public final float maxY;
    public final float maxFlingVelocity;
    /**
     * Finger distance from the handle's top at touch down, so move events keep the handle from
     * jumping under the finger.
     */
    public float dragOffsetY;
    public final int layoutId;
    public final HomeWidgetsFragment stateHolder;

    public ResizeHandleDialog(Request context, ViewHost parent, FeatureSwitches features, ScreenStackController stack, ActivityLauncher launcher, ItemSorter sorter, TaskExecutor model) {
        super(context, parent, features);
        final ActiveSession v;
        this.sorter = sorter;
        this.model = model;
        this.stateHolder = stack.backdrop;
        this.layoutId = R.layout.resize_dialog;
        ((EasterEggHost) launcher).eventBus.post(EasterEggEvent.SMOOTH_SCROLL_TO_TOP);
        HomeWidgetsFragment f = this.stateHolder;
        // The flag is set before updateMediaPlayer runs. The session passed is null when the
        // listener service or its tracker is absent.
        f.mediaPlayerDisabled = true;
        NotificationListener service = NotificationListenerCompanion.getInstance();
        if (service != null) {
            SessionTracker tracker = service.sessionTracker;
            v = tracker != null ? tracker.activeSession : null;
        } else {
            v = null;
        }
        f.updateMediaPlayer(v);
        ViewGroup view = inflateView();
        this.rootView = view;
        DialogDismissView dismissView = view.findViewById(R.id.dismiss_view);
        this.paddingHandle = new PaddingResizeHandle(this);
        this.velocityTracker = VelocityTracker.obtain();
        this.handleHeight = view.getResources().getDimension(R.dimen.material72);
        // Screen height minus the larger top inset minus half the handle. Example: height 2000,
        // insets 80 and 60 and a 189 px handle give 2000 - 80 - 94 = 1826.
        this.maxDragY = ((ToolbarConfig) this.config).screenHeight - Math.max(((ToolbarConfig) this.config).insets.top, ((ToolbarConfig) this.config).fallbackSpec.top) - ((int) (this.handleHeight / 2.0f));
        this.maxY = (float) this.maxDragY;
        this.maxFlingVelocity = (float) ViewConfiguration.get(this.context).getScaledMaximumFlingVelocity();
        dismissView.setOnClickListener(new ClickListener(7, parent, this));
        AppListManager modelImpl = (AppListManager) model;
        List<ListItem2> items = modelImpl.tagsNode.childNodes;
        ArrayList<WidgetInfo> widgetInfos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        // Adds one entry per item in the same order, so WidgetLayoutFinder can pair items with
        // widgets by index; the entry is null when no host is found.
        for (ListItem2 item : items) {
            WidgetHost activeWidgetHost = ((WidgetCreator) this.sorter).findAvailableHost();
            WidgetInfo info;
            if (activeWidgetHost != null) {
                info = (WidgetInfo) activeWidgetHost.views.get(item.widgetId);
                // Placeholder widgets count as missing
                if (info == null || info instanceof NoOpAppWidget) {
                    info = null;
                }
            } else {
                info = null;
            }
            widgetInfos.add(info);
        }
        SizedValue find = WidgetLayoutFinder.find(this.sorter, items, widgetInfos);
        // With no fitting layout there is no widget handle, so every later use checks widgetHandle
        // for null.
        this.widgetHandle = find == null ? null : new WidgetResizeHandle(this, items, widgetInfos, find.size, find.value.height, find.value.heightRange.getFirst(), find.value.heightRange.getLast());
    }

    @Override
    public final void onStateChanged(AnimationState oldState) {
        refresh();
    }

    @Override
    public final int getLayoutResId() {
        return this.layoutId;
    }

    @Override
    public final void onDestroy() {
        HomeWidgetsFragment f;
        ActiveSession v;
        super.onDestroy();
        this.paddingHandle.cancel();
        WidgetResizeHandle widgetResizeHandle = this.widgetHandle;
        if (widgetResizeHandle != null) {
            widgetResizeHandle.cancel();
        }
        this.velocityTracker.recycle();
        f = this.stateHolder;
        f.mediaPlayerDisabled = false;
        NotificationListener service = NotificationListenerCompanion.getInstance();
        if (service != null) {
            SessionTracker tracker = service.sessionTracker;
            v = tracker != null ? tracker.activeSession : null;
        } else {
            v = null;
        }
        f.updateMediaPlayer(v);
    }

    @Override
    public final void onGlobalLayout() {
        super.onGlobalLayout();
        this.paddingHandle.onGlobalLayout();
        ResizeHandle resizeHandle = this.widgetHandle;
        if (resizeHandle != null) {
            resizeHandle.onGlobalLayout();
        }
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        ResizeHandle animationController;
        // Every event reaches the tracker before the switch, so the velocity read on release
        // covers the whole drag.
        this.velocityTracker.addMovement(event);
        switch (event.getAction()) {
            // ACTION_DOWN: the panel saves its weight whichever handle is grabbed. Grabbing the
            // padding handle also clears the widget handle's dragging and locked flags and stores
            // its height in the panel.
            case 0:
                this.dragOffsetY = event.getRawY() - v.getY();
                final WidgetResizeHandle widgetResizeHandle = this.widgetHandle;
                if (widgetResizeHandle != null) {
                    final PanelController panel = widgetResizeHandle.panel;
                    panel.saveWeight();
                    if (v.getId() == R.id.resize_handle_padding) {
                        widgetResizeHandle.setDragging(false);
                        widgetResizeHandle.setLocked(false);
                        panel.savedHeight = widgetResizeHandle.handleHeight;
                        break;
                    }
                }
                break;
            case 1:
            case 3:
                // ACTION_UP or ACTION_CANCEL: velocity is in pixels per second, capped at the
                // system maximum fling speed.
                this.velocityTracker.computeCurrentVelocity(1000, this.maxFlingVelocity);
                WidgetResizeHandle widgetResizeHandle2 = this.widgetHandle;
                switch (v.getId()) {
                    case R.id.resize_handle_padding:
                        animationController = this.paddingHandle;
                        break;
                    case R.id.resize_handle_widget:
                        animationController = this.widgetHandle;
                        break;
                    default:
                        // Any view id other than the two handles throws.
                        throw new SwitchCaseException(v.getId());
                }
                // The target is the handle's center; a view at y 550 with height 100 animates
                // toward 600.
                animationController.animateTo((int) ((((float) v.getHeight()) / 2.0f) + v.getY()), this.velocityTracker.getYVelocity());
                ResizeHandle.cancelAnimation(this.paddingHandle);
                if (widgetResizeHandle2 != null) {
                    ResizeHandle.cancelAnimation(widgetResizeHandle2);
                }
                this.paddingHandle.setDragging(true);
                if (widgetResizeHandle2 != null) {
                    widgetResizeHandle2.setDragging(true);
                    break;
                }
                break;
            case 2:
                // ACTION_MOVE: with offset 50 and raw y 600 the handle goes to 550. Values below
                // zero become 0. With maxY 1826 and a 189 px handle, y 1700 becomes 1637, which
                // keeps the handle's bottom at maxY.
                float y = event.getRawY() - this.dragOffsetY;
                if (y <= 0.0f) {
                    y = 0.0f;
                } else if (y + this.handleHeight > this.maxY) {
                    y = this.maxY - this.handleHeight;
                }
                v.setY(y);
                WidgetResizeHandle handle = this.widgetHandle;
                if (v.getId() == R.id.resize_handle_padding && handle != null) {
                    // The panel follows the padding handle's center: center 600, startY 40 and a
                    // handle view 80 tall give 600 + 40 - 40 = 600.
                    handle.panel.setPosition((v.getY() + (((float) v.getHeight()) / 2.0f)) + ((float) handle.startY) - (((float) handle.handleView.getHeight()) / 2.0f));
                    break;
                }
                return true;
            default:
                // Other actions return false and are left unhandled here.
                return false;
        }
        return true;
    }
}
