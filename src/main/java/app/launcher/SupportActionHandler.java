/*
 * Selects one of thirty behaviours by an integer fixed at construction, and runs it when invoked
 * with a single state object. Index 0 expects a SupportDialogState and fills it with a title, two
 * action buttons, a hint built from the yes label and a secondary no button, with all text read
 * through the state's own Context. Every other index expects a SupportSettingsState and replaces
 * its excludedTypes collection with a copy lacking one Kotlin class. Each path returns
 * UnitValue.INSTANCE, and the caller must pass the state type that matches the index.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

import java.util.Collection;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Raw Function1, so invoke takes and returns Object; the argument's real type is only checked by
 * the cast inside the chosen branch, which throws ClassCastException on a mismatch.
 */
public final class SupportActionHandler implements Function1 {
    /**
     * Branch selector read on every invoke; values 1 through 28 each map to their own excluded
     * class, while 29 and anything outside 0 to 28, including negatives, fall to the default
     * branch.
     */
    public final int index;

    /**
     * No range check is done here, so an out-of-range index only shows up as the default branch
     * when invoke runs.
     */
    public SupportActionHandler(int i) {
        this.index = i;
    }

    // Case 0 fills the support dialog; every other case takes one type out of the excluded types.
    @Override
    public final Object invoke(Object obj) {
        // The index is final, so repeated calls on one handler always take the same branch.
        int i = this.index;
        switch (i) {
            case 0:
                // Case 0 requires a SupportDialogState; its context supplies every label and
                // description below.
                SupportDialogState state = (SupportDialogState) obj;
                Context ctx = state.context;
                // The title comes from a string resource, and the second argument is passed as
                // null.
                state.setTitle(ctx.getText(R.string.support_dialog_multiple_google_accounts_question), null);
                // First action button: label, description, and an item built by createNumberedItem
                // from a drawable resource, followed by null, false and 880, exactly as in the
                // second button. The new Object() gives this button a first argument distinct from
                // every other call.
                Dialogs.addActionButton(state, new Object(), ctx.getText(R.string.support_dialog_multiple_google_accounts), ctx.getText(R.string.support_dialog_multiple_google_accounts_description), state.createNumberedItem(R.drawable.ic_ip_app_com_google_android_googlequicksearchbox), null, false, 880);
                // Second action button, built the same way as the first but with the past
                // purchases text and a credit card drawable.
                Dialogs.addActionButton(state, new Object(), ctx.getText(R.string.support_dialog_past_purchases), ctx.getText(R.string.support_dialog_past_purchases_description), state.createNumberedItem(R.drawable.ic_ip_act_credit_card), null, false, 880);
                // The yes label goes through Dialogs.showHint with null and 6, not through a
                // button call like the no label below.
                Dialogs.showHint(state, ctx.getText(R.string.button_yes), null, 6);
                // The no label is added directly on the state as its secondary button, after the
                // hint.
                state.addSecondaryButton(ctx.getText(R.string.button_no), null);
                // Case 0 returns as soon as the dialog is filled and does not touch any excluded
                // types.
                return UnitValue.INSTANCE;
            case 1:
                SupportSettingsState changeState = (SupportSettingsState) obj;
                // CollectionsKt.minus returns a new list without the first occurrence of the
                // class, and the result is assigned back to the field, so the old collection is
                // not changed. If the class is absent, the field still gets a fresh copy with the
                // same contents; if it appears twice, one entry survives this call.
                changeState.excludedTypes = CollectionsKt.minus((Collection) changeState.excludedTypes, Reflection.getOrCreateKotlinClass(EmptyMarker7.class));
                return UnitValue.INSTANCE;
            case 2:
                SupportSettingsState changeState2 = (SupportSettingsState) obj;
                // Same removal as case 1 with a different class; each case from 2 to 28 differs
                // only in the class it takes out.
                changeState2.excludedTypes = CollectionsKt.minus((Collection) changeState2.excludedTypes, Reflection.getOrCreateKotlinClass(SuspendAction.class));
                return UnitValue.INSTANCE;
            case 3:
                SupportSettingsState changeState3 = (SupportSettingsState) obj;
                changeState3.excludedTypes = CollectionsKt.minus((Collection) changeState3.excludedTypes, Reflection.getOrCreateKotlinClass(SupportItem03.class));
                return UnitValue.INSTANCE;
            case 4:
                SupportSettingsState changeState4 = (SupportSettingsState) obj;
                changeState4.excludedTypes = CollectionsKt.minus((Collection) changeState4.excludedTypes, Reflection.getOrCreateKotlinClass(ProductSource.class));
                return UnitValue.INSTANCE;
            case 5:
                SupportSettingsState changeState5 = (SupportSettingsState) obj;
                changeState5.excludedTypes = CollectionsKt.minus((Collection) changeState5.excludedTypes, Reflection.getOrCreateKotlinClass(SupportItem05.class));
                return UnitValue.INSTANCE;
            case 6:
                SupportSettingsState changeState6 = (SupportSettingsState) obj;
                changeState6.excludedTypes = CollectionsKt.minus((Collection) changeState6.excludedTypes, Reflection.getOrCreateKotlinClass(EventFlag.class));
                return UnitValue.INSTANCE;
            case 7:
                SupportSettingsState changeState7 = (SupportSettingsState) obj;
                changeState7.excludedTypes = CollectionsKt.minus((Collection) changeState7.excludedTypes, Reflection.getOrCreateKotlinClass(Session.class));
                return UnitValue.INSTANCE;
            case 8:
                SupportSettingsState changeState8 = (SupportSettingsState) obj;
                changeState8.excludedTypes = CollectionsKt.minus((Collection) changeState8.excludedTypes, Reflection.getOrCreateKotlinClass(Updates.class));
                return UnitValue.INSTANCE;
            case 9:
                SupportSettingsState changeState9 = (SupportSettingsState) obj;
                changeState9.excludedTypes = CollectionsKt.minus((Collection) changeState9.excludedTypes, Reflection.getOrCreateKotlinClass(Repository.class));
                return UnitValue.INSTANCE;
            case 10:
                SupportSettingsState changeState10 = (SupportSettingsState) obj;
                changeState10.excludedTypes = CollectionsKt.minus((Collection) changeState10.excludedTypes, Reflection.getOrCreateKotlinClass(CallbackHook.class));
                return UnitValue.INSTANCE;
            case 11:
                SupportSettingsState changeState11 = (SupportSettingsState) obj;
                changeState11.excludedTypes = CollectionsKt.minus((Collection) changeState11.excludedTypes, Reflection.getOrCreateKotlinClass(Badges.class));
                return UnitValue.INSTANCE;
            case 12:
                SupportSettingsState changeState12 = (SupportSettingsState) obj;
                changeState12.excludedTypes = CollectionsKt.minus((Collection) changeState12.excludedTypes, Reflection.getOrCreateKotlinClass(TaskExecutor.class));
                return UnitValue.INSTANCE;
            case 13:
                SupportSettingsState changeState13 = (SupportSettingsState) obj;
                changeState13.excludedTypes = CollectionsKt.minus((Collection) changeState13.excludedTypes, Reflection.getOrCreateKotlinClass(BroadcastHandler.class));
                return UnitValue.INSTANCE;
            case 14:
                SupportSettingsState changeState14 = (SupportSettingsState) obj;
                changeState14.excludedTypes = CollectionsKt.minus((Collection) changeState14.excludedTypes, Reflection.getOrCreateKotlinClass(SupportItem14.class));
                return UnitValue.INSTANCE;
            case 15:
                SupportSettingsState changeState15 = (SupportSettingsState) obj;
                changeState15.excludedTypes = CollectionsKt.minus((Collection) changeState15.excludedTypes, Reflection.getOrCreateKotlinClass(SupportItem15.class));
                return UnitValue.INSTANCE;
            case 16:
                SupportSettingsState changeState16 = (SupportSettingsState) obj;
                changeState16.excludedTypes = CollectionsKt.minus((Collection) changeState16.excludedTypes, Reflection.getOrCreateKotlinClass(ConfigMarker.class));
                return UnitValue.INSTANCE;
            case 17:
                SupportSettingsState changeState17 = (SupportSettingsState) obj;
                changeState17.excludedTypes = CollectionsKt.minus((Collection) changeState17.excludedTypes, Reflection.getOrCreateKotlinClass(Badges2.class));
                return UnitValue.INSTANCE;
            case 18:
                SupportSettingsState changeState18 = (SupportSettingsState) obj;
                changeState18.excludedTypes = CollectionsKt.minus((Collection) changeState18.excludedTypes, Reflection.getOrCreateKotlinClass(DefaultsHolder.class));
                return UnitValue.INSTANCE;
            case 19:
                SupportSettingsState changeState19 = (SupportSettingsState) obj;
                changeState19.excludedTypes = CollectionsKt.minus((Collection) changeState19.excludedTypes, Reflection.getOrCreateKotlinClass(Rules.class));
                return UnitValue.INSTANCE;
            case 20:
                SupportSettingsState changeState20 = (SupportSettingsState) obj;
                changeState20.excludedTypes = CollectionsKt.minus((Collection) changeState20.excludedTypes, Reflection.getOrCreateKotlinClass(WeatherSession.class));
                return UnitValue.INSTANCE;
            case 21:
                SupportSettingsState changeState21 = (SupportSettingsState) obj;
                changeState21.excludedTypes = CollectionsKt.minus((Collection) changeState21.excludedTypes, Reflection.getOrCreateKotlinClass(LocationProvider.class));
                return UnitValue.INSTANCE;
            case 22:
                SupportSettingsState changeState22 = (SupportSettingsState) obj;
                changeState22.excludedTypes = CollectionsKt.minus((Collection) changeState22.excludedTypes, Reflection.getOrCreateKotlinClass(Stats.class));
                return UnitValue.INSTANCE;
            case 23:
                SupportSettingsState changeState23 = (SupportSettingsState) obj;
                changeState23.excludedTypes = CollectionsKt.minus((Collection) changeState23.excludedTypes, Reflection.getOrCreateKotlinClass(Sync.class));
                return UnitValue.INSTANCE;
            case 24:
                SupportSettingsState changeState24 = (SupportSettingsState) obj;
                changeState24.excludedTypes = CollectionsKt.minus((Collection) changeState24.excludedTypes, Reflection.getOrCreateKotlinClass(Marker4.class));
                return UnitValue.INSTANCE;
            case 25:
                SupportSettingsState changeState25 = (SupportSettingsState) obj;
                changeState25.excludedTypes = CollectionsKt.minus((Collection) changeState25.excludedTypes, Reflection.getOrCreateKotlinClass(EventLogger.class));
                return UnitValue.INSTANCE;
            case 26:
                SupportSettingsState changeState26 = (SupportSettingsState) obj;
                changeState26.excludedTypes = CollectionsKt.minus((Collection) changeState26.excludedTypes, Reflection.getOrCreateKotlinClass(ActionsHelper.class));
                return UnitValue.INSTANCE;
            case 27:
                SupportSettingsState changeState27 = (SupportSettingsState) obj;
                changeState27.excludedTypes = CollectionsKt.minus((Collection) changeState27.excludedTypes, Reflection.getOrCreateKotlinClass(Sensors.class));
                return UnitValue.INSTANCE;
            case 28:
                SupportSettingsState changeState28 = (SupportSettingsState) obj;
                changeState28.excludedTypes = CollectionsKt.minus((Collection) changeState28.excludedTypes, Reflection.getOrCreateKotlinClass(ItemSorter.class));
                return UnitValue.INSTANCE;
            // Covers index 29 and every index outside 0 to 28, so a negative or too large index
            // removes this class instead of failing.
            default:
                // As in every removal branch, this cast throws ClassCastException before anything
                // changes if obj is not a SupportSettingsState.
                SupportSettingsState changeState29 = (SupportSettingsState) obj;
                // Reassigning the field means any caller still holding the previous collection
                // will not see the class removed.
                changeState29.excludedTypes = CollectionsKt.minus((Collection) changeState29.excludedTypes, Reflection.getOrCreateKotlinClass(Analytics3.class));
                return UnitValue.INSTANCE;
        }
    }
}
