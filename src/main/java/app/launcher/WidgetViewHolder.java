/*
 * RecyclerView holder that keeps at most one widget view inside its FrameLayout for a list entry.
 * bindItem asks the Koin-resolved host for an available widget host and reuses that host's cached
 * view for the entry id when it still matches. Otherwise it resolves provider info and launches
 * bind or configure coroutines for entries with any of the low six flag bits set. It then creates
 * a real, fallback or deferred placeholder view and swaps the result into the frame. unbind simply
 * binds again, and layout size changes post updateRunnable once.
 */
package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

import timber.log.Timber;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.TransactionTooLargeException;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import dralalio.launcher.R;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import org.koin.core.context.GlobalContext;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class WidgetViewHolder extends RecyclerView.ViewHolder implements WidgetContainer, View.OnLayoutChangeListener, KoinComponent {

    /**
     * Resolved once from the Koin root scope; every use casts it to WidgetCreator, so the
     * registered implementation must be one.
     */
    public final HostContract host;
    public ListItem2 item;
    public final FrameLayout frame;
    /**
     * Posted on the item view whenever the holder's size changes.
     */
    public final TaskRunnable updateRunnable;

    public WidgetViewHolder(WidgetHostTile widgetHostTile, ViewVisibilityListener viewVisibilityListener, View view) {
        super(view);
        this.host = (HostContract) ((Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(HostContract.class), null, null);
        view.getContext();
        this.frame = (FrameLayout) view;
        this.updateRunnable = new TaskRunnable(13, this);
        // Tells the listener about this panel before the holder registers for layout changes.
        viewVisibilityListener.onPanelShown(widgetHostTile, view);
        WidgetBindingConfig bindingConfig = (WidgetBindingConfig) ((Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(WidgetBindingConfig.class), null, null);
        new WidgetUpdater(this, bindingConfig.updates, bindingConfig.callbacks);
        // The holder listens to its own view so onLayoutChange can react to resizes.
        view.addOnLayoutChangeListener(this);
    }

    public final WidgetView bindItem(ListItem2 listItem) {
        WidgetView widgetView = null;
        // The frame is expected to hold only the current widget view, so a second child stops the
        // bind with an exception.
        if (this.frame.getChildCount() > 1) {
            throw new IllegalStateException("Widget frame must not have more than one widget view child.");
        }
        WidgetView widgetViewOldView = this.frame.getChildCount() == 1 ? (WidgetView) this.frame.getChildAt(0) : null;
        WidgetHost widgetHostFindAvailableHost = ((WidgetCreator) this.host).findAvailableHost();
        if (widgetHostFindAvailableHost != null) {
            Context context = ((WidgetCreator) this.host).context;
            // With no available host, or in safe mode, widgetView stays null and the code at the
            // end removes any old view from the frame.
            if (!context.getPackageManager().isSafeMode()) {
                int i = listItem.id;
                WidgetView cachedWidget = (WidgetView) widgetHostFindAvailableHost.views.get(i);
                // Placeholders count as not cached, so a deferred entry goes through the full
                // build path again and can get a real view.
                if (cachedWidget == null || (cachedWidget instanceof NoOpAppWidget)) {
                    cachedWidget = null;
                }
                ItemInfo widgetItemInfo = cachedWidget != null ? cachedWidget.getWidgetItemInfo() : null;
                // The cached view is rebuilt or rebound if it is missing, carries no info, differs
                // from the entry, or differs only in index; otherwise it is reused with just the
                // container reattached.
                if (cachedWidget == null || widgetItemInfo == null || !widgetItemInfo.equals(listItem) || widgetItemInfo.index != listItem.index) {
                    boolean zHasFlag = listItem.hasFlag(2);
                    AppWidgetManager appWidgetManager = ((WidgetCreator) this.host).appWidgetManager;
                    PackageInfoSource packageInfoSource = listItem.source;
                    // Flag 2 forces no provider; flag 1 looks up the provider from the entry's
                    // package source; otherwise the manager's info for the id is used, or null if
                    // there is no manager.
                    AppWidgetProviderInfo appWidgetProviderInfoFindProviderInfo = !zHasFlag ? listItem.hasFlag(1) ? ((WidgetCreator) this.host).findProviderInfo(packageInfoSource) : appWidgetManager != null ? appWidgetManager.getAppWidgetInfo(i) : null : null;
                    // A host entry is stored only the first time a provider is found for this id,
                    // stamped with the entry's update time.
                    if (appWidgetProviderInfoFindProviderInfo != null && ((WidgetCreator) this.host).hostEntries.indexOfKey(i) < 0) {
                        ((WidgetCreator) this.host).hostEntries.put(i, CoroutineDelayHelper.createHostEntry(appWidgetProviderInfoFindProviderInfo, context, listItem.getUpdatedAt()));
                    }
                    // Reached with a non-null cached view only when the infos match but the index
                    // changed, so rebinding is enough.
                    if (cachedWidget != null && Intrinsics.areEqual(cachedWidget.getWidgetItemInfo(), listItem) && appWidgetProviderInfoFindProviderInfo != null) {
                        cachedWidget.bind(listItem, this);
                        widgetView = cachedWidget;
                    } else {
                        int i2 = listItem.flags;
                        boolean zHasFlag3 = listItem.hasFlag(2);
                        // Special handling runs only when flag 2 is clear and any bit in the mask
                        // 63 (the low six bits) is set.
                        if (!zHasFlag3 && (i2 & 63) != 0) {
                            if (appWidgetProviderInfoFindProviderInfo == null) {
                                // No provider could be resolved for a flagged entry, so the host's
                                // async load is started with the entry.
                                Timber.i("Removing restored widget: id=" + i + " belongs to component " + packageInfoSource + ", as the provider is null");
                                ((WidgetCreator) this.host).loadWidgetAsync(listItem);
                            } else if (listItem.hasFlag(1)) {
                                if (!listItem.hasFlag(16)) {
                                    AppWidgetHost widgetHostFindAvailableHost2 = ((WidgetCreator) this.host).findAvailableHost();
                                    if (widgetHostFindAvailableHost2 != null) {
                                        // A fresh id is allocated and handed, together with the
                                        // adjusted flags, to the coroutine launched below.
                                        int iAllocateAppWidgetId = widgetHostFindAvailableHost2.allocateAppWidgetId();
                                        boolean zBindAppWidgetIdIfAllowed = false;
                                        IntHolder intHolder = new IntHolder();
                                        // Bit 16 is always added, so later binds skip this branch
                                        // through the hasFlag(16) check.
                                        intHolder.value = i2 | 16;
                                        if (appWidgetManager != null) {
                                            zBindAppWidgetIdIfAllowed = appWidgetManager.bindAppWidgetIdIfAllowed(i, packageInfoSource.user, packageInfoSource.component, new Bundle());
                                        }
                                        boolean zHasFlag4 = listItem.hasFlag(32);
                                        // Bit 32 is cleared after its old value is read. Example:
                                        // flags 1 become 17 here; on a successful bind 17 & -64
                                        // gives 0, then 4 if the provider has a configure activity
                                        // and the entry lacked 32. A failed bind keeps 17.
                                        intHolder.value = intHolder.value & (-33);
                                        if (zBindAppWidgetIdIfAllowed) {
                                            intHolder.value = intHolder.value & (-64);
                                            if (appWidgetProviderInfoFindProviderInfo.configure != null && !zHasFlag4) {
                                                intHolder.value = intHolder.value | 4;
                                            }
                                        }
                                        BuildersKt.launch(((WidgetCreator) this.host).scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntegerPairSuspendAction((WidgetCreator) this.host, listItem, iAllocateAppWidgetId, intHolder, null));
                                    }
                                }
                            } else if (listItem.hasFlag(4) && appWidgetProviderInfoFindProviderInfo.configure == null) {
                                // With flag 4 set and no configure activity, the host's configure
                                // action runs in its coroutine scope.
                                BuildersKt.launch(((WidgetCreator) this.host).scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConfigureWidgetAction((WidgetCreator) this.host, listItem, null));
                            }
                        }
                        // Any of the low six bits set means no view is shown in this pass, even
                        // after the actions above were launched.
                        if ((i2 & 63) != 0) {
                            widgetView = null;
                        } else if (appWidgetProviderInfoFindProviderInfo == null) {
                            // The provider is unknown, so loading is retried after the current
                            // layout pass instead of inside bind.
                            this.itemView.post(new WidgetLoadRunnable(19, (WidgetCreator) this.host, listItem));
                            widgetView = null;
                        } else {
                            WidgetView widgetView2 = (WidgetView) widgetHostFindAvailableHost.views.get(i);
                            if ((widgetView2 instanceof NoOpAppWidget) || widgetView2 == null) {
                                widgetView2 = null;
                            }
                            if (widgetView2 == null) {
                                // When the host does not inflate views, a deferred placeholder is
                                // cached under the id instead, and later binds treat it as not
                                // cached.
                                if (widgetHostFindAvailableHost.inflateViews) {
                                    try {
                                        widgetView2 = (WidgetView) widgetHostFindAvailableHost.createView(context, i, appWidgetProviderInfoFindProviderInfo);
                                    } catch (Exception e) {
                                        // Only binder transaction-size and dead-process failures
                                        // get a fallback view, stored under the id so later
                                        // lookups find it. Any other exception is reported and
                                        // leaves no view.
                                        if ((e.getCause() instanceof TransactionTooLargeException) || (e.getCause() instanceof DeadObjectException)) {
                                            widgetView2 = (WidgetView) widgetHostFindAvailableHost.views.get(i);
                                            if (widgetView2 == null) {
                                                widgetView2 = new WidgetView(context);
                                                widgetHostFindAvailableHost.views.put(i, widgetView2);
                                            }
                                            widgetView2.setAppWidget(i, appWidgetProviderInfoFindProviderInfo);
                                            widgetView2.showFallback();
                                        } else {
                                            widgetView2 = null;
                                            ErrorReporter2.error(e);
                                        }
                                    }
                                } else {
                                    NoOpAppWidget noOpAppWidget = new NoOpAppWidget(context);
                                    noOpAppWidget.setWillNotDraw(false);
                                    noOpAppWidget.setBackgroundResource(R.drawable.box_rounded_widget_deferred);
                                    noOpAppWidget.setAppWidget(i, appWidgetProviderInfoFindProviderInfo);
                                    widgetHostFindAvailableHost.views.put(i, noOpAppWidget);
                                    widgetView2 = noOpAppWidget;
                                }
                            }
                            if (widgetView2 != null) {
                                widgetView2.bind(listItem, this);
                                // Visibility 0 is View.VISIBLE, so a view hidden elsewhere shows
                                // again once bound here.
                                widgetView2.setVisibility(0);
                                widgetView2.setFocusable(true);
                                widgetView2.onShown();
                            }
                            widgetView = widgetView2;
                        }
                    }
                } else {
                    cachedWidget.setWidgetContainer(this);
                    widgetView = cachedWidget;
                }
            }
        }
        // A null result clears the frame; a different view replaces the old child only after it is
        // detached from any other parent.
        if (widgetView == null) {
            if (widgetViewOldView != null) {
                this.frame.removeView(widgetViewOldView);
            }
        } else if (!Intrinsics.areEqual(widgetViewOldView, widgetView)) {
            if (widgetViewOldView != null) {
                this.frame.removeView(widgetViewOldView);
            }
            ViewParent parent = widgetView.getParent();
            ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (viewGroup != null) {
                // A parent that is still attached keeps its view, and null is returned. The old
                // child was already removed, so the frame is left empty.
                if (viewGroup.isAttachedToWindow()) {
                    Timber.w("Attempted to steal widget from a previous WidgetViewHolder which is still attached");
                    return null;
                }
                viewGroup.removeView(widgetView);
            }
            this.frame.addView(widgetView);
        }
        return widgetView;
    }

    @Override
    public final ListItem2 getEntry() {
        return this.item;
    }

    /**
     * Binds the entry again, so that a real view replaces a deferred placeholder once the host
     * listens for updates.
     */
    @Override
    public final void unbind(ListItem2 entry) {
        // Rebinding reruns the full lookup, so a placeholder can be replaced once a real view can
        // be made.
        bindItem(entry);
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // Widths and heights come from right minus left and bottom minus top. Example: 100x50 to
        // 120x50 posts the update; an equal-size move returns here.
        if (i3 - i == i7 - i5 && i4 - i2 == i8 - i6) {
            return;
        }
        // Removing before posting keeps several resizes in one frame down to a single queued
        // update.
        this.itemView.removeCallbacks(this.updateRunnable);
        this.itemView.post(this.updateRunnable);
    }

    @Override
    public final String toString() {
        return "Wvh(i=" + this.item + ")";
    }
}
