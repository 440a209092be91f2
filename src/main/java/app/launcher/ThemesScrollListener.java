/*
 * Scroll listener that picks its behaviour from `kind` and casts `target` and `owner` to the types
 * that kind expects. Kind 0 cancels the holder's stored coroutine job on every scroll-state change
 * and, once scrolling stops, launches a new one in the host's scope. Kind 1 reports the snapped
 * position to a page listener on every scroll. Kind 2 mirrors the scroll state into the theme
 * adapter and, while scrolling, scales the visible cards and blends the apply button's colours
 * between the snapped theme and the neighbour the list is moving towards.
 */
package app.launcher;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.screen.CustomExtendedFab;
import dralalio.launcher.themes.ThemesActivity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ThemesScrollListener
        extends ScrollListener2 {
    public final Object target;
    public final Object owner;
    public final int kind;

    /**
     * The caller must pass objects matching the casts used for `n`; a mismatch fails with a
     * ClassCastException only when a scroll event arrives.
     */
    public ThemesScrollListener(int n, Object object, Object object2) {
        this.kind = n;
        this.target = object;
        this.owner = object2;
    }

    /**
     * Kind 2 setup: `target` is the interpolator that shapes the card-scaling falloff, and `owner`
     * is the activity.
     */
    public ThemesScrollListener(ThemesActivity activity) {
        this.target = StaticAutoSpacingKt.INTERPOLATOR;
        this.kind = 2;
        this.owner = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int n) {
        switch (this.kind) {
            default: {
                return;
            }
            case 2: {
                ThemeItemsAdapter themeAdapter = ((ThemesActivity) this.owner).themeAdapter;
                themeAdapter.getScrollState().setValue(Integer.valueOf(n));
                return;
            }
            case 0: {
                HostContext host;
                WidgetStackViewHolder holder = (WidgetStackViewHolder) this.target;
                UserRepository userRepository = holder.updateJob;
                CoroutineJob launchedJob = null;
                if (userRepository != null) {
                    userRepository.cancel(null);
                }
                // State 0 is RecyclerView's idle state, so a new job starts only after scrolling
                // settles.
                if (n == 0) {
                    host = (HostContext) this.owner;
                    launchedJob = BuildersKt.launch(host.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CarouselAutoScrollContinuation(holder, host, recyclerView, null));
                }
                // Stores null when not idle, so the next state change has nothing left to cancel.
                holder.updateJob = launchedJob;
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int n, int n2) {
        switch (this.kind) {
            default: {
                return;
            }
            case 1: {
                SnapPagerController controller = (SnapPagerController) this.target;
                View snapView = ((CarouselSnapper) controller.snapHelper).findSnapView(controller.getLayoutManager());
                if (snapView != null) {
                    int position = controller.getLayoutManager().positionOf(snapView);
                    ((PageChangeListener) this.owner).onPageSelected(position);
                }
                return;
            }
            case 2: {
                ItemLayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager == null) return;
                ThemesActivity activity = (ThemesActivity) this.owner;
                View snapView = activity.snapHelper.findSnapView(layoutManager);
                if (snapView == null) return;
                int n3 = layoutManager.positionOf(snapView);
                int distance = activity.snapHelper.distanceToSnap(layoutManager, snapView)[0];
                OrientationMeasurer measurer = activity.snapHelper.orientationHelper(layoutManager);
                // Signed fraction of the snap view's size still left to travel, e.g. a distance of
                // 50 on a 200-pixel card gives 0.25.
                float f = (float) distance / measurer.measuredSize(snapView);
                // neighbour the list is moving towards
                int next = (f < 0.0f ? 1 : (f > 0.0f ? -1 : 0)) + n3;
                float f3 = activity.colorInterpolator.getInterpolation(Math.abs(f));
                float f2 = (float) recyclerView.getWidth() / 2.0f;
                float f5 = ((ScaleParams) activity.themeAdapter.getScaleState().getValue()).baseScale;
                int childCount = recyclerView.getChildCount();
                for (int i = 0; i < childCount; i += 1) {
                    View view = recyclerView.getChildAt(i);
                    int left = view.getLeft();
                    // Distance of the child's centre from the list centre, normalised and clamped
                    // to 1; e.g. width 1000, child centre 800, child size 400 gives 300 / (200 +
                    // 500) ≈ 0.43.
                    float min = Math.min(1.0f, Math.abs(f2 - (view.getRight() + left) / 2.0f) / (measurer.measuredSize(view) / 2.0f + f2));
                    // Cards shrink by at most about 12% of the adapter's base scale as they move
                    // away from the centre.
                    float f4 = (1.0f - ((EasingInterpolator) this.target).getInterpolation(min) * 0.120000005f) * f5;
                    view.setScaleX(f4);
                    view.setScaleY(f4);
                }
                // The neighbour index can be -1 or past the end at the list edges, so colour
                // blending is skipped there.
                if (next >= 0) {
                    ThemeListState themeList = activity.themeAdapter;
                    if (next < themeList.items.size) {
                        ColorPair current = ((ThemeOption) themeList.items.get(n3)).background;
                        ThemeListState themeList2 = activity.themeAdapter;
                        ColorPair upcoming = ((ThemeOption) themeList2.items.get(next)).background;
                        // `f3` grows with how far the snap view is from its snapped position,
                        // moving the colour from the snapped theme's towards the neighbour's.
                        int background = ColorBlender.blend(f3, current.background, upcoming.background);
                        int foreground = ColorBlender.blend(f3, current.foreground, upcoming.foreground);
                        CustomExtendedFab view = activity.applyButton;
                        view.setBackgroundTintList(ColorStateList.valueOf(background));
                        view.setIconTint(ColorStateList.valueOf(foreground));
                        int alpha = 255;
                        // 15% opacity, giving 38; the clamp keeps the value within 0–255.
                        int n4 = (int) (255 * 0.15F);
                        if (n4 < 0) {
                            alpha = 0;
                        } else if (n4 <= 255) {
                            alpha = n4;
                        }
                        // Keeps the foreground's RGB and replaces its alpha byte with the computed
                        // ripple alpha.
                        view.setRippleColor(ColorStateList.valueOf(alpha << 24 | 0xffffff & foreground));
                        view.setTextColor(foreground);
                        // Label, icon and selection effect are updated only when the snapped item
                        // changes, not on every scroll pixel.
                        if (n3 != activity.selectedPosition) {
                            ThemeListState themeList3 = activity.themeAdapter;
                            boolean unlocked = ((ThemeOption) themeList3.items.get(n3)).darkMode;
                            activity.applyButton.setText(unlocked
                                    ? activity.getString(R.string.theme_button_apply)
                                    : ((OfferRepository) (OfferSource) ((SyncLazy) activity.offers).getValue()).offerFor(6, false).label);
                            activity.applyButton.setIconResource(unlocked ? R.drawable.ic_ip_act_done : R.drawable.ic_ip_act_niagara_pro);
                            activity.selectedPosition = n3;
                            activity.selectionEffect.apply(activity.themesList);
                        }
                    }
                }
                return;
            }
        }
    }
}
