package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

import java.util.Collection;

/**
 * One handler class serves many actions; the index picked at construction selects which branch
 * invoke runs, so a single type stands in for thirty separate lambdas.
 */
public final class SupportActionHandler implements Action {
    /**
     * Fixed for the life of the instance; values 0 to 28 pick a named case, and any other value,
     * including negatives, falls to the default branch.
     */
    public final int index;

    public SupportActionHandler(int i) {
        this.index = i;
    }

    // Case 0 fills the support dialog; every other case takes one type out of the excluded types.
    @Override
    public final Object invoke(Object obj) {
        // The argument's expected type depends on this index: index 0 needs a SupportDialogState
        // and every other index needs a SupportSettingsState, and a mismatch fails with
        // ClassCastException at the cast.
        int i = this.index;
        switch (i) {
            case 0:
                SupportDialogState state = (SupportDialogState) obj;
                Context ctx = state.context;
                // The title is set before any buttons are added so the dialog shows the question
                // above its choices.
                state.setTitle(ctx.getText(R.string.support_dialog_multiple_google_accounts_question), null);
                // The trailing 880 is a flags mask passed to the default-argument helper and tells
                // it which optional parameters to fill with defaults; changing the arguments
                // passed may require changing this mask.
                Dialogs.addActionButton$default(state, new Object(), ctx.getText(R.string.support_dialog_multiple_google_accounts), ctx.getText(R.string.support_dialog_multiple_google_accounts_description), state.createNumberedItem(R.drawable.ic_ip_app_com_google_android_googlequicksearchbox), null, false, 880);
                Dialogs.addActionButton$default(state, new Object(), ctx.getText(R.string.support_dialog_past_purchases), ctx.getText(R.string.support_dialog_past_purchases_description), state.createNumberedItem(R.drawable.ic_ip_act_credit_card), null, false, 880);
                // The yes button is added as a hint and the no button as a secondary button, so
                // the two answers get different placements.
                Dialogs.showHint$default(state, ctx.getText(R.string.button_yes), null, 6);
                state.addSecondaryButton(ctx.getText(R.string.button_no), null);
                // Every branch returns the shared unit value, so callers get no result and only
                // the state passed in is changed.
                return UnitValue.INSTANCE;
            case 1:
                SupportSettingsState changeState = (SupportSettingsState) obj;
                // The excluded set is replaced with a new collection rather than edited in place,
                // so anything holding the old collection still sees the type as excluded; if the
                // type is absent, the result holds the same types as before.
                changeState.excludedTypes = CollectionUtils.without((Collection) changeState.excludedTypes, TypeKeys.of(EmptyMarker7.class));
                return UnitValue.INSTANCE;
            case 2:
                SupportSettingsState changeState2 = (SupportSettingsState) obj;
                changeState2.excludedTypes = CollectionUtils.without((Collection) changeState2.excludedTypes, TypeKeys.of(SuspendAction.class));
                return UnitValue.INSTANCE;
            case 3:
                SupportSettingsState changeState3 = (SupportSettingsState) obj;
                changeState3.excludedTypes = CollectionUtils.without((Collection) changeState3.excludedTypes, TypeKeys.of(SupportItem03.class));
                return UnitValue.INSTANCE;
            case 4:
                SupportSettingsState changeState4 = (SupportSettingsState) obj;
                changeState4.excludedTypes = CollectionUtils.without((Collection) changeState4.excludedTypes, TypeKeys.of(ProductSource.class));
                return UnitValue.INSTANCE;
            case 5:
                SupportSettingsState changeState5 = (SupportSettingsState) obj;
                changeState5.excludedTypes = CollectionUtils.without((Collection) changeState5.excludedTypes, TypeKeys.of(SupportItem05.class));
                return UnitValue.INSTANCE;
            case 6:
                SupportSettingsState changeState6 = (SupportSettingsState) obj;
                changeState6.excludedTypes = CollectionUtils.without((Collection) changeState6.excludedTypes, TypeKeys.of(EventFlag.class));
                return UnitValue.INSTANCE;
            case 7:
                SupportSettingsState changeState7 = (SupportSettingsState) obj;
                changeState7.excludedTypes = CollectionUtils.without((Collection) changeState7.excludedTypes, TypeKeys.of(Session.class));
                return UnitValue.INSTANCE;
            case 8:
                SupportSettingsState changeState8 = (SupportSettingsState) obj;
                changeState8.excludedTypes = CollectionUtils.without((Collection) changeState8.excludedTypes, TypeKeys.of(Updates.class));
                return UnitValue.INSTANCE;
            case 9:
                SupportSettingsState changeState9 = (SupportSettingsState) obj;
                changeState9.excludedTypes = CollectionUtils.without((Collection) changeState9.excludedTypes, TypeKeys.of(Repository.class));
                return UnitValue.INSTANCE;
            case 10:
                SupportSettingsState changeState10 = (SupportSettingsState) obj;
                changeState10.excludedTypes = CollectionUtils.without((Collection) changeState10.excludedTypes, TypeKeys.of(CallbackHook.class));
                return UnitValue.INSTANCE;
            case 11:
                SupportSettingsState changeState11 = (SupportSettingsState) obj;
                changeState11.excludedTypes = CollectionUtils.without((Collection) changeState11.excludedTypes, TypeKeys.of(Badges.class));
                return UnitValue.INSTANCE;
            case 12:
                SupportSettingsState changeState12 = (SupportSettingsState) obj;
                changeState12.excludedTypes = CollectionUtils.without((Collection) changeState12.excludedTypes, TypeKeys.of(TaskExecutor.class));
                return UnitValue.INSTANCE;
            case 13:
                SupportSettingsState changeState13 = (SupportSettingsState) obj;
                changeState13.excludedTypes = CollectionUtils.without((Collection) changeState13.excludedTypes, TypeKeys.of(BroadcastHandler.class));
                return UnitValue.INSTANCE;
            case 14:
                SupportSettingsState changeState14 = (SupportSettingsState) obj;
                changeState14.excludedTypes = CollectionUtils.without((Collection) changeState14.excludedTypes, TypeKeys.of(SupportItem14.class));
                return UnitValue.INSTANCE;
            case 15:
                SupportSettingsState changeState15 = (SupportSettingsState) obj;
                changeState15.excludedTypes = CollectionUtils.without((Collection) changeState15.excludedTypes, TypeKeys.of(SupportItem15.class));
                return UnitValue.INSTANCE;
            case 16:
                SupportSettingsState changeState16 = (SupportSettingsState) obj;
                changeState16.excludedTypes = CollectionUtils.without((Collection) changeState16.excludedTypes, TypeKeys.of(ConfigMarker.class));
                return UnitValue.INSTANCE;
            case 17:
                SupportSettingsState changeState17 = (SupportSettingsState) obj;
                changeState17.excludedTypes = CollectionUtils.without((Collection) changeState17.excludedTypes, TypeKeys.of(Badges2.class));
                return UnitValue.INSTANCE;
            case 18:
                SupportSettingsState changeState18 = (SupportSettingsState) obj;
                changeState18.excludedTypes = CollectionUtils.without((Collection) changeState18.excludedTypes, TypeKeys.of(DefaultsHolder.class));
                return UnitValue.INSTANCE;
            case 19:
                SupportSettingsState changeState19 = (SupportSettingsState) obj;
                changeState19.excludedTypes = CollectionUtils.without((Collection) changeState19.excludedTypes, TypeKeys.of(Rules.class));
                return UnitValue.INSTANCE;
            case 20:
                SupportSettingsState changeState20 = (SupportSettingsState) obj;
                changeState20.excludedTypes = CollectionUtils.without((Collection) changeState20.excludedTypes, TypeKeys.of(WeatherSession.class));
                return UnitValue.INSTANCE;
            case 21:
                SupportSettingsState changeState21 = (SupportSettingsState) obj;
                changeState21.excludedTypes = CollectionUtils.without((Collection) changeState21.excludedTypes, TypeKeys.of(LocationProvider.class));
                return UnitValue.INSTANCE;
            case 22:
                SupportSettingsState changeState22 = (SupportSettingsState) obj;
                changeState22.excludedTypes = CollectionUtils.without((Collection) changeState22.excludedTypes, TypeKeys.of(Stats.class));
                return UnitValue.INSTANCE;
            case 23:
                SupportSettingsState changeState23 = (SupportSettingsState) obj;
                changeState23.excludedTypes = CollectionUtils.without((Collection) changeState23.excludedTypes, TypeKeys.of(Sync.class));
                return UnitValue.INSTANCE;
            case 24:
                SupportSettingsState changeState24 = (SupportSettingsState) obj;
                changeState24.excludedTypes = CollectionUtils.without((Collection) changeState24.excludedTypes, TypeKeys.of(Marker4.class));
                return UnitValue.INSTANCE;
            case 25:
                SupportSettingsState changeState25 = (SupportSettingsState) obj;
                changeState25.excludedTypes = CollectionUtils.without((Collection) changeState25.excludedTypes, TypeKeys.of(EventLogger.class));
                return UnitValue.INSTANCE;
            case 26:
                SupportSettingsState changeState26 = (SupportSettingsState) obj;
                changeState26.excludedTypes = CollectionUtils.without((Collection) changeState26.excludedTypes, TypeKeys.of(ActionsHelper.class));
                return UnitValue.INSTANCE;
            case 27:
                SupportSettingsState changeState27 = (SupportSettingsState) obj;
                changeState27.excludedTypes = CollectionUtils.without((Collection) changeState27.excludedTypes, TypeKeys.of(Sensors.class));
                return UnitValue.INSTANCE;
            case 28:
                SupportSettingsState changeState28 = (SupportSettingsState) obj;
                changeState28.excludedTypes = CollectionUtils.without((Collection) changeState28.excludedTypes, TypeKeys.of(ItemSorter.class));
                return UnitValue.INSTANCE;
            // Only index 29 is meant to reach this branch, but any index outside 0 to 28 ends up
            // here too and removes this type from the excluded set.
            default:
                SupportSettingsState changeState29 = (SupportSettingsState) obj;
                changeState29.excludedTypes = CollectionUtils.without((Collection) changeState29.excludedTypes, TypeKeys.of(Analytics3.class));
                return UnitValue.INSTANCE;
        }
    }
}
