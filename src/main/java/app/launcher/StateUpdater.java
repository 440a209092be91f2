/*
 * Acts as a one-argument callback bound to a HomeActivity that feeds new values into the
 * activity's fast-scroll overlay, with kind choosing the behaviour. Kind 0 takes a List of
 * sections, replaces the overlay's sections, clears its section cache and offset, then relays out
 * and refreshes visibility. Any other kind takes a Boolean hover flag and updates and redraws only
 * when the flag changes. A null argument leaves the overlay untouched, and every call returns
 * UnitValue.INSTANCE.
 */
package app.launcher;

import dralalio.launcher.ui.HomeActivity;

import java.util.HashMap;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class StateUpdater implements Function1 {

    /**
     * 0 selects the section-list branch, and every other value selects the hover branch.
     */
    public final int kind;

    public final HomeActivity activity;

    public StateUpdater(HomeActivity homeActivity, int kind) {
        this.kind = kind;
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        FastScrollController fastScrollController = null;
        HomeActivity homeActivity = this.activity;
        switch (kind) {
            case 0: {
                List list = (List) obj;
                if (list != null) {
                    FastScrollController overlay = homeActivity.overlayView;
                    if (overlay != null) {
                        fastScrollController = overlay;
                    }
                    fastScrollController.sections = list;
                    FastScrollState state = fastScrollController.sectionCache;
                    ((HashMap) state.cache).clear();
                    state.offset = 0.0F;
                    fastScrollController.updateLayout();
                    fastScrollController.updateShowState();
                } else {
                    HomeActivityCompanion companion = HomeActivity.Companion;
                }

                return UnitValue.INSTANCE;
            }

            default: {
                Boolean bool = (Boolean) obj;
                if (bool != null) {
                    FastScrollController overlay = homeActivity.overlayView;
                    if (overlay != null) {
                        fastScrollController = overlay;
                    }
                    boolean booleanValue = bool.booleanValue();
                    // An unchanged flag skips both the show-state update and the scrollbar redraw.
                    if (fastScrollController.hovering != booleanValue) {
                        fastScrollController.hovering = booleanValue;
                        fastScrollController.updateShowState();
                        fastScrollController.invalidateScrollbar();
                    }
                } else {
                    HomeActivityCompanion companion = HomeActivity.Companion;
                }

                return UnitValue.INSTANCE;
            }
        }
    }
}
