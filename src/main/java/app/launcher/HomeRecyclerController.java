/*
 * Wires the home screen RecyclerView. The constructor attaches the model's adapter, a touch helper
 * built from the model's drag callback, touch and edge-effect handlers and the fast scrollbar,
 * sizes the recycled-view pool, and then picks a layout manager. updateLayoutManager chooses an
 * icon-pack grid, a tablet grid or a phone list from iconPackMode and isTablet. In every branch it
 * ends by calling updatePaddingAndMargins, which reads the topPadding, bottomPadding, sideMargin,
 * endMargin and minMargin fields. The view starts invisible, and a delayed ShowContentRunnable
 * takes over from there. The controller registers itself with the CrashReporter clearables of
 * eventSource, which can then empty the view pool through clearCache.
 */
package app.launcher;

import timber.log.Timber;

import android.content.Context;
import android.content.res.Resources;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.scrollbar.ScrollbarHandle;
import dralalio.launcher.scrollbar.ScrollbarView;
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.ui.HomeIconPackGridLayoutManager;
import dralalio.launcher.ui.HomeListLayoutManager;
import dralalio.launcher.ui.HomeTabletGridLayoutManager;

public final class HomeRecyclerController implements CacheClearable {
    public static final HomeCompanion Companion = new HomeCompanion();
    public final HomeActivity activity;
    public final RecyclerView recyclerView;
    public final ScrollbarView scrollbarView;
    public final ScreenStackController homeModel;
    public final FontHost eventSource;
    public final DeviceConfig deviceConfig;
    public final DragDropLayout itemAnimator;
    public final FastScrollController fastScrollController;
    public final HomeSpanLookup spanLookup;
    public final HomeItemDecoration itemDecoration;
    /**
     * Pixel values read by updatePaddingAndMargins; apart from sideMargin none of them is set in
     * this class, so they stay 0 until assigned from outside.
     */
    public int topPadding;
    public int bottomPadding;
    public int sideMargin;
    public int endMargin;
    public int minMargin;
    public boolean isTablet;
    public boolean iconPackMode;

    public HomeRecyclerController(HomeActivity activity, RecyclerView recyclerView,
                                  ScrollbarView scrollbarView, ScrollbarHandle scrollHandle, boolean isRecreating,
                                  HomeSettings settings, ScreenStackController homeModel, FontHost eventSource,
                                  DeviceConfig deviceConfig, Drafts drafts, ActivityLauncher stickyEffect) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.scrollbarView = scrollbarView;
        this.homeModel = homeModel;
        this.eventSource = eventSource;
        this.deviceConfig = deviceConfig;
        // iconPackMode is read once here from the launcher's value; stickyEffect must be an
        // ActivityLauncherImpl or the cast throws.
        var isIconPackModeEnabled = ((ActivityLauncherImpl) stickyEffect).iconPackModeEnabled;
        this.iconPackMode = (Boolean) isIconPackModeEnabled.getValue();
        this.fastScrollController = new FastScrollController(scrollbarView, scrollHandle, this,
                settings.theme, settings.typography,
                settings.scope, settings.preferences, settings.haptics,
                settings.eventBus);

        Context context = recyclerView.getContext();
        DragDropLayout animator = new DragDropLayout(context);
        // The 120 ms duration only matters while setItemAnimationEnabled(true) has installed this
        // animator.
        animator.animationDuration = 120L;
        this.itemAnimator = animator;

        HomeContextProvider gestures = new HomeContextProvider(recyclerView, drafts.activityLauncher,
                drafts.screenStackController, drafts.preferences, drafts.scope);

        this.isTablet = deviceConfig.isTablet(activity);
        // sideMargin is non-zero only on tablets; a 0 value skips the HomeLayoutListener below and
        // gives 0 horizontal padding in list mode.
        this.sideMargin = isTablet ? ShapeBase.dimenPx(activity, R.dimen.tile_grid_margin) : 0;

        this.spanLookup = new HomeSpanLookup(scrollbarView);
        var itemAdapter = homeModel.adapter;
        ((CrashReporter) eventSource).clearables.register(this);

        recyclerView.setAdapter(itemAdapter);
        var itemTouchHelper = new HomeItemDecoration(homeModel.dragCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        this.itemDecoration = itemTouchHelper;
        var recycledViewPool = recyclerView.getRecycledViewPool();
        // View types 0, 48 and 49 may keep up to 40 recycled holders each, while types 41, 54 and
        // 45 keep at most one.
        recycledViewPool.setMaxRecycledViews(0, 40);
        recycledViewPool.setMaxRecycledViews(48, 40);
        recycledViewPool.setMaxRecycledViews(49, 40);
        recycledViewPool.setMaxRecycledViews(41, 1);
        recycledViewPool.setMaxRecycledViews(54, 1);
        recycledViewPool.setMaxRecycledViews(45, 1);
        recyclerView.setHasFixedSize(true);
        recyclerView.setOnTouchListener(gestures);
        recyclerView.setEdgeEffectFactory(new HomeEdgeEffectFactory(scrollbarView));
        scrollbarView.setScrollbar(fastScrollController);

        if (sideMargin != 0) {
            recyclerView.odGuxofRFRk(new HomeLayoutListener(this));
        }

        updateLayoutManager();
        // spanLookup gets the same HomeContextProvider that handles the view's touch events.
        spanLookup.gestureHandler = gestures;
        recyclerView.scheduleLayoutAnimation();
        // Example: recreating while on ScreenType.HOME gives false, and a fresh start or any other
        // screen gives true; item animations are switched off regardless, and the flag is passed
        // to ShowContentRunnable.
        boolean noItemAnimation = !(isRecreating && homeModel.getCurrentScreen() == ScreenType.HOME);
        setItemAnimationEnabled(false);
        // Start hidden and finish setup after a short delay.
        this.recyclerView.setAlpha(0f);
        // The runnable receives the flag, the view and this controller, and runs 250 ms after
        // construction while the view is still at alpha 0.
        this.recyclerView.postDelayed(new ShowContentRunnable(noItemAnimation, recyclerView, this), 250);
    }

    @Override
    public final void clearCache() {
        var recycledViewPool = recyclerView.getRecycledViewPool();
        recycledViewPool.clear();
    }

    public final void setItemAnimationEnabled(boolean isEnabled) {
        // A non-null animator counts as enabled; returning when the state already matches avoids
        // setting the same animator again.
        boolean currentState = recyclerView.getItemAnimator() != null;
        if (currentState == isEnabled) {
            return;
        }
        recyclerView.setItemAnimator(isEnabled ? itemAnimator : null);
    }

    public final void updatePaddingAndMargins() {
        Timber.d("updatePaddingAndMargins");
        int startMargin;

        Resources resources = recyclerView.getResources();
        int paddingTop = this.topPadding;
        int horizontalPadding = 0;
        int endMarginBase;
        if (iconPackMode) {
            startMargin = resources.getDimensionPixelOffset(R.dimen.icon_pack_grid_horizontalMargin);
            endMarginBase = startMargin;
        } else {
            // The negative padding moves content outward by sideMargin on each side; on phones
            // sideMargin is 0, so the padding is 0 as well.
            horizontalPadding = -this.sideMargin;
            startMargin = resources.getDimensionPixelOffset(R.dimen.tile_horizontalMargin);
            endMarginBase = resources.getDimensionPixelOffset(R.dimen.tile_horizontalMargin_end_combined);
        }

        recyclerView.setPadding(horizontalPadding, paddingTop, horizontalPadding, this.bottomPadding);

        // The start margin is clamped from below, so a resource of 8 px with minMargin 16 px gives
        // 16. The end margin adds endMargin to its base, so 12 + 4 gives 16.
        ShapeBase.updateMargins(recyclerView,
                startMargin < this.minMargin ? this.minMargin : startMargin,
                endMarginBase + this.endMargin, null, null);
    }

    public final void updateLayoutManager() {
        if (iconPackMode) {
            var recyclerView = this.recyclerView;
            // The icon-pack grid is built only once the view has a finished layout. Otherwise a
            // LayoutChangeListener holding this controller is added, and the current layout
            // manager stays in place for now.
            if (recyclerView.isLaidOut() && !recyclerView.isLayoutRequested()) {
                var ctx = recyclerView.getContext();
                recyclerView.setLayoutManager(
                        new HomeIconPackGridLayoutManager(ctx, this.spanLookup, this.homeModel.adapter));
            } else {
                // Defer until the view has been laid out.
                recyclerView.addOnLayoutChangeListener(new LayoutChangeListener(4, this));
            }
        } else {
            LinearLayoutManager layoutManager;
            if (!this.isTablet) {
                var ctx = recyclerView.getContext();
                var homeListLayoutManager = new HomeListLayoutManager(ctx, this.spanLookup, 1);
                // offsetsEnabled is set only for the phone list manager.
                homeListLayoutManager.offsetsEnabled = true;
                layoutManager = homeListLayoutManager;
            } else {
                var ctx = recyclerView.getContext();
                var homeGridLayoutManager = new HomeTabletGridLayoutManager(ctx, this.spanLookup, this.homeModel.adapter);
                homeGridLayoutManager.dNxGtGQbCbYJPFD0JNcKLwUJb = false;
                layoutManager = homeGridLayoutManager;
            }
            recyclerView.setLayoutManager(layoutManager);
        }

        // Fast scrolling is turned off in icon-pack mode. Padding and margins are recomputed here
        // even when the grid build was deferred.
        boolean fastScrollState = !this.iconPackMode;
        scrollbarView.setScrollbarEnabled(fastScrollState);
        updatePaddingAndMargins();
    }
}
