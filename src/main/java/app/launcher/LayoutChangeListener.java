/*
 * Runs work on a view's layout pass, choosing the action by a kind code fixed at construction and
 * casting the target to the type that action needs. Kinds 0, 2, 3 and 4 unregister themselves
 * first, so they act once. The default branch stays registered and refreshes window position data
 * on every layout.
 */
package app.launcher;

import android.view.View;

import dralalio.launcher.ui.HomeIconPackGridLayoutManager;
import dralalio.launcher.util.animation.surfaceeffects.LaurelGoldShaderView;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    /**
     * Picks the switch branch in onLayoutChange; any value outside 0 to 4 falls to the default
     * branch.
     */
    public final int kind;
    /**
     * Must be the type the chosen branch casts to, or that cast throws ClassCastException.
     */
    public final Object target;

    public LayoutChangeListener(int i, Object runnable) {
        this.kind = i;
        this.target = runnable;
    }

    @Override
    public final void onLayoutChange(View v, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        switch (this.kind) {
            case 0:
                v.removeOnLayoutChangeListener(this);
                ActivityOptionsFactory.setVisible((View) this.target, false);
                return;
            case 1:
                throw null;
            case 2:
                v.removeOnLayoutChangeListener(this);
                LaurelGoldShaderView laurelGoldShaderView = (LaurelGoldShaderView) this.target;
                ValueProvider5 findProvider = ListBuilders.findProvider(laurelGoldShaderView);
                if (findProvider == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // Launches ShaderViewTask at once in the scope of the provider found for the
                // shader view.
                BuildersKt.launch(ScopeProvider.scopeOf(findProvider), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShaderViewTask(laurelGoldShaderView, null));
                return;
            case 3:
                v.removeOnLayoutChangeListener(this);
                PendingState pendingState = (PendingState) this.target;
                PendingState.commit(pendingState);
                // Set only after commit returns, so it stays false if commit throws.
                pendingState.committed = true;
                return;
            case 4:
                v.removeOnLayoutChangeListener(this);
                HomeRecyclerController recyclerController = (HomeRecyclerController) this.target;
                recyclerController.recyclerView.setLayoutManager(new HomeIconPackGridLayoutManager(recyclerController.recyclerView.getContext(), recyclerController.spanLookup, recyclerController.homeModel.adapter));
                return;
            default:
                WindowInfo windowInfo = (WindowInfo) this.target;
                int[] iArr = new int[2];
                // Only the x coordinate is kept; the y value in iArr[1] is dropped.
                v.getLocationOnScreen(iArr);
                windowInfo.screenX = iArr[0];
                // Writes into the existing visibleFrame rectangle in place rather than allocating
                // a new one.
                v.getWindowVisibleDisplayFrame(windowInfo.visibleFrame);
                return;
        }
    }
}
