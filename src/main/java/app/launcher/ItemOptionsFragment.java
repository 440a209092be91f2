/*
 * Builds the options sheet shown for one launcher item and wires its header. The constructor picks
 * actions by the runtime type of the presenter's item, then adds entries for the holding link and
 * a launcher-wide section. It splits off one ordinal range of action types and fills the adapter
 * with the rest. An ActionScope presenter creates every action and handles row clicks, and it
 * receives a callable for expandList. createPopAnimation scales a view toward a size-dependent
 * target, and onShowFinished starts a populate coroutine at most once per arguments object.
 */
package app.launcher;

import app.ProBanner;
import kotlin.collections.EmptyList;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ItemOptionsFragment extends RecyclerSheet {
    public static final Companion Companion = new Companion();
    public final ActionHandler actionHandler;
    public final ItemAdapter adapter;
    /**
     * Action states taken out of the visible list by the collapse step below; empty when nothing
     * in the 35–39 ordinal range was built.
     */
    public final ArrayList expandedItems;
    public final ItemInfo detailsItem;
    public final ScreenStackController itemHolder;
    public final ActionScope presenter;
    public final Habits widgetItem;

    public ItemOptionsFragment(ActivityContext activityContext, ItemOptionsArgs args, AudioTaskDefault audioTaskDefault, ScreenStackController screenStackController, FeatureSwitches featureSwitches, Habits habit, ActionHandler actionHandler, final ItemOptionsDeps deps) {
        super(activityContext, args, featureSwitches, args.linkHolder.getItem().title, false, 48);
        this.itemHolder = screenStackController;
        this.widgetItem = habit;
        this.actionHandler = actionHandler;
        LinkHolder linkHolder = args.linkHolder;
        this.detailsItem = linkHolder.getItem();
        // Callable that targets this class's expandList method; the presenter gets it so it can
        // trigger expansion without holding a direct reference to that method.
        final LocaleTransliteratorCall expandListCall = new LocaleTransliteratorCall(0, this, ItemOptionsFragment.class, "expandList", "expandList()V", 0, 1);
        this.presenter = new ActionScope(this, audioTaskDefault, args, screenStackController, expandListCall, deps.analytics, deps.theme, deps.iconCache, deps.sorter, deps.audioTaskF, deps.animations, deps.authService, deps.marker, deps.dialogHost, deps.userCache, deps.tracker, deps.prefs, deps.appScope, deps.context, deps.taskExecutor, deps.operatorTable, deps.storage, deps.stateHolder, deps.widget, deps.broadcastHandler, deps.appList, deps.errorReporter, deps.deviceConfig, deps.imageLoader, deps.appActions, deps.launcher);
        // Row clicks are routed to the presenter's onDetailsClick, so the adapter itself does no
        // action handling.
        this.adapter = new ItemAdapter(new DetailsActionHandler(3, this.presenter, ActionScope.class, "onDetailsClick", "onDetailsClick(Lbitpit/launcher/details/DetailsItem;Ljava/lang/Object;Landroid/view/View;)V", 0));
        ItemInfo itemInfo = this.presenter.item;
        LinkHolder link = this.presenter.link;
        List optionList;
        // Only one branch runs, chosen by the item's runtime type; component icons get just the
        // presenter's extra actions.
        if (itemInfo instanceof ComponentIcon) {
            ArrayList arrayList = new ArrayList();
            this.presenter.addExtraActions(itemInfo, arrayList);
            optionList = arrayList;
        } else if (itemInfo instanceof ShortcutAction2) {
            ShortcutAction2 shortcutAction2 = (ShortcutAction2) itemInfo;
            ArrayList arrayList2 = new ArrayList();
            // View-type shortcuts get editing entries first; the pop-up edit entry is skipped when
            // the item sits inside a Link.
            if (shortcutAction2.isViewAction()) {
                if (!(link instanceof Link)) {
                    arrayList2.add(this.presenter.createItemAction(ActionType.EDIT_POP_UP_PROMINENT, itemInfo));
                }
                arrayList2.add(this.presenter.createAction(ActionType.EDIT_ICON_OR_NAME_PROMINENT));
            }
            this.presenter.addExtraActions(itemInfo, arrayList2);
            // Hidden shortcuts get no pin or remove entries. Pinned ones get remove-from-app-list
            // when isHidden2 is true, otherwise pin-and-add plus remove-from-feeds; unpinned ones
            // get only pin-and-add.
            if (!shortcutAction2.hidden) {
                if (shortcutAction2.hasPinnedFlag()) {
                    if (shortcutAction2.isHidden2()) {
                        arrayList2.add(this.presenter.createAction(ActionType.SHORTCUT_REMOVE_FROM_APP_LIST));
                    } else {
                        arrayList2.add(this.presenter.createAction(ActionType.SHORTCUT_PIN_AND_ADD_TO_APP_LIST));
                        arrayList2.add(this.presenter.createAction(ActionType.SHORTCUT_REMOVE_FROM_FEEDS));
                    }
                } else {
                    arrayList2.add(this.presenter.createAction(ActionType.SHORTCUT_PIN_AND_ADD_TO_APP_LIST));
                }
            }
            optionList = arrayList2;
        } else if (itemInfo instanceof ListItem2) {
            ArrayList arrayList3 = new ArrayList();
            if (itemInfo == null) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            // The executor dependency is cast to AppListManager; favorites editing is offered only
            // when its tagsNode already contains this item.
            if (((AppListManager) deps.taskExecutor).tagsNode.contains(itemInfo)) {
                arrayList3.add(this.presenter.createAction(ActionType.FAVORITES_EDIT));
            }
            ListItem2 companion = (ListItem2) itemInfo;
            if (companion.showAppInfo) {
                arrayList3.add(this.presenter.createAction(ActionType.APP_INFO));
            }
            // Resize and edit entries appear only when the low six bits of actionType are all
            // zero; pinned widgets get plain resize, others move-and-resize.
            if ((companion.actionType & 63) == 0) {
                if (companion.hasPinnedFlag()) {
                    arrayList3.add(this.presenter.createAction(ActionType.WIDGET_RESIZE));
                } else {
                    arrayList3.add(this.presenter.createAction(ActionType.WIDGET_MOVE_AND_RESIZE));
                }
                AppWidgetManager appWidgetManager = ((WidgetSorter) deps.sorter).appWidgetManager;
                // With no AppWidgetManager there is no provider info, so the edit entry is left
                // out.
                AppWidgetProviderInfo appWidgetInfo = appWidgetManager != null ? appWidgetManager.getAppWidgetInfo(companion.widgetId) : null;
                // Bit 1 of widgetFeatures is the platform's reconfigurable flag; edit also needs
                // the feature flag turned on.
                if (appWidgetInfo != null && FeatureFlags.widgetEditSupported && (appWidgetInfo.widgetFeatures & 1) == 1) {
                    arrayList3.add(this.presenter.createAction(ActionType.WIDGET_EDIT));
                }
            }
            // Layout entries (two columns when the launcher allows it, fill screen, replace clock)
            // appear only for unpinned widgets; add and remove always follow.
            if (!companion.hasPinnedFlag()) {
                if (deps.launcher.supportsTwoColumns(this.context)) {
                    arrayList3.add(this.presenter.createAction(ActionType.WIDGET_TWO_COLUMNS));
                }
                arrayList3.add(this.presenter.createAction(ActionType.WIDGET_FILL_SCREEN));
                arrayList3.add(this.presenter.createAction(ActionType.WIDGET_REPLACE_CLOCK));
            }
            arrayList3.add(this.presenter.createAction(ActionType.WIDGET_ADD));
            arrayList3.add(this.presenter.createAction(ActionType.WIDGET_REMOVE));
            optionList = arrayList3;
        } else if (!(itemInfo instanceof SesameShortcutItem)) {
            // ItemKind2 items and SesameShortcutItem items get the same two pin entries; any other
            // type gets no item-specific options.
            if (itemInfo instanceof ItemKind2) {
                optionList = CollectionsKt.listOf(this.presenter.createAction(ActionType.SHORTCUT_PIN_AND_ADD_TO_FAVORITES), this.presenter.createAction(ActionType.SHORTCUT_PIN_AND_ADD_TO_APP_LIST));
            } else {
                optionList = EmptyList.INSTANCE;
            }
        } else {
            optionList = CollectionsKt.listOf(this.presenter.createAction(ActionType.SHORTCUT_PIN_AND_ADD_TO_FAVORITES), this.presenter.createAction(ActionType.SHORTCUT_PIN_AND_ADD_TO_APP_LIST));
        }
        // Second group depends on the link: a Link whose initial item has the private-space flag
        // gets one parent pop-up edit entry, and a FabItem gets three button options.
        List optionList2 = EmptyList.INSTANCE;
        if (link instanceof Link) {
            ItemInfo itemInfo2 = ((Link) link).initial;
            if (itemInfo2.isPrivateSpaceFlag()) {
                optionList2 = Collections.singletonList(this.presenter.createItemAction(ActionType.EDIT_PARENT_POP_UP, itemInfo2));
            }
        } else if (link instanceof FabItem) {
            ArrayList arrayList4 = new ArrayList();
            arrayList4.add(AppActions.createOption(deps.appActions, ActionType.NIAGARA_BUTTON_TAP_ACTION, R.drawable.ic_ip_act_gesture_tap, R.string.app_option_fab_tap_action, null, 0, null, 1012));
            arrayList4.add(AppActions.createOption(deps.appActions, ActionType.NIAGARA_BUTTON_SWIPE_UP_ACTION, R.drawable.ic_ip_act_gesture_swipe_up, R.string.app_option_fab_swipe_up_action, null, 0, null, 1012));
            arrayList4.add(AppActions.createOption(deps.appActions, ActionType.NIAGARA_BUTTON_ICON_TYPE, R.drawable.ic_ip_app_dralalio_launcher, R.string.app_option_fab_use_niagara_icon, null, 0, null, 1012));
            optionList2 = arrayList4;
        }
        ArrayList arrayList5 = new ArrayList();
        // The divider takes a fresh id from the shared atomic counter, so repeated sheets never
        // reuse a divider id.
        arrayList5.add(new ActionState(ActionType.LAUNCHER_DIVIDER, HsiIdGenerator.NEXT_ID.getAndIncrement(), 3));
        arrayList5.add(this.presenter.createAction(ActionType.LAUNCHER_SETTINGS));
        // The pro entry shows only for free users, with title and subtitle read from the
        // presenter's lazily held banner.
        if (((IconHost) deps.marker).isFreeUser()) {
            ActionType actionType = ActionType.LAUNCHER_PRO_SCREEN;
            ActionScope container = this.presenter;
            arrayList5.add(AppActions.createOption(deps.appActions, actionType, R.drawable.ic_ip_act_niagara_pro, 0, ((ProBanner) container.proItem.getValue()).title, 0, ((ProBanner) container.proItem.getValue()).subtitle, 940));
        }
        // Final order is item options, then link options, then the launcher section.
        List coroutine = CollectionsKt.plus(CollectionsKt.plus(optionList, optionList2), arrayList5);
        ArrayList list = new ArrayList();
        Iterator it = coroutine.iterator();
        while (it.hasNext()) {
            ActionState container2 = (ActionState) it.next();
            int ordinal = container2.type.ordinal();
            boolean z = false;
            // Collects entries whose type ordinal is 35 to 39; for example ordinal 37 is kept
            // here, ordinals 34 and 40 are not.
            if (35 <= ordinal && ordinal < 40) {
                z = true;
            }
            if (z) {
                list.add(container2);
            }
        }
        // Expandable options are collapsed into a single entry
        if (!list.isEmpty()) {
            ArrayList arrayList6 = new ArrayList();
            Iterator it2 = coroutine.iterator();
            while (it2.hasNext()) {
                ActionState container3 = (ActionState) it2.next();
                // The rebuilt list leaves out ordinals 34 through 39 and appends the presenter's
                // extra entry last, which stands in for the removed ones.
                if (!(container3.type.ordinal() >= 34 && container3.type.ordinal() < 40)) {
                    arrayList6.add(container3);
                }
            }
            arrayList6.add(this.presenter.extraItem.getValue());
            coroutine = arrayList6;
        }
        this.expandedItems = list;
        // Items are set before the adapter is attached, so the first layout already has the final
        // list.
        this.adapter.items.setItems(coroutine);
        this.recyclerView.setAdapter(this.adapter);
        this.sheet.setVisibility(0);
        ImageView view = this.smallImage;
        if (view != null) {
            view.setVisibility(0);
            // The icon loads in a coroutine on the sheet's scope, so construction does not wait
            // for the image.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImageLoadCoroutine(view, this, null));
            // Only hidden items make the icon clickable, with a content description from the
            // edit-icon string.
            if (this.detailsItem.isHidden()) {
                view.setContentDescription(view.getContext().getString(R.string.app_options_edit_icon));
                view.setOnClickListener(new ItemClickListener(this, 0));
            }
        }
        final TextView titleView = this.titleView;
        titleView.setEnabled(true);
        titleView.setText(this.detailsItem.title);
        // Ghost items make the title clickable and focusable for renaming; otherwise it only shows
        // the title.
        if (this.detailsItem.isGhost()) {
            titleView.setContentDescription(titleView.getContext().getString(R.string.app_options_rename, this.detailsItem.title));
            titleView.setOnClickListener(new ItemClickListener(this, 1));
            titleView.setClickable(true);
            titleView.setFocusable(true);
        }
    }

    public static final PanelController createPopAnimation(ItemOptionsFragment popUpDetailsView, View view) {
        popUpDetailsView.getClass();
        final AnimationSpec animationSpec = new AnimationSpec();
        animationSpec.setFrom(0.25f);
        animationSpec.setDuration(200.0f);
        // Target scale is 350 divided by the view's diagonal in dp: a 300×400 px view at density 2
        // has a 500 px diagonal, 250 dp, so f = 1.4.
        float f = 350.0f / ((float) Math.hypot(view.getHeight(), view.getWidth()) / popUpDetailsView.context.getResources().getDisplayMetrics().density);
        PanelController panelController = new PanelController(view, PanelController.SCALE_X);
        panelController.interpolator = animationSpec;
        panelController.endValue = f;
        // X and Y controllers share one AnimationSpec and both start from 1.0; only the Y
        // controller is returned, so callers tracking the animation see that axis.
        panelController.start(1.0f);
        PanelController panelController2 = new PanelController(view, PanelController.SCALE_Y);
        panelController2.interpolator = animationSpec;
        panelController2.endValue = f;
        panelController2.start(1.0f);
        return panelController2;
    }

    @Override
    public final void onShowFinished() {
        super.onShowFinished();
        // The flag is cleared right after launching, so later show-finished calls on the same
        // arguments do not populate again.
        if (((ItemOptionsArgs) this.arguments).needsPopulate) {
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PopulateCoroutine(this, null));
            ((ItemOptionsArgs) this.arguments).needsPopulate = false;
        }
    }
}
