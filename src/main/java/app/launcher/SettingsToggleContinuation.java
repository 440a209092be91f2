/*
 * Applies one settings toggle, chosen by caseIndex, to the object held in target: each case writes
 * the boolean flag to a preference, an observable value or a field. invoke is the Function3 entry
 * point: it builds a fresh instance with the same case and target, fills its flag, and runs
 * invokeSuspend at once, so the work finishes before invoke returns. invokeSuspend has no
 * suspension points; it rethrows a failed result, casts target to the type its case expects and
 * performs the write.
 */
package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.text.PreferenceStore;
import dralalio.launcher.text.UdsClient;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class SettingsToggleContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Selects which settings toggle this continuation handles
    public final int caseIndex;
    /**
     * Not final because the three-argument constructor leaves it false and invoke sets it from the
     * incoming value right after construction.
     */
    public boolean flag;
    /**
     * Its runtime type must match caseIndex, or the cast in invokeSuspend throws
     * ClassCastException.
     */
    public final Object target;

    @Override
    public final Object invokeSuspend(Object result) {
        UnitValue unitValue = UnitValue.INSTANCE;
        Object target = this.target;
        switch (caseIndex) {
            case 0:
                // Rethrows if the resumed result is a failure, before any write happens.
                ResultKt.throwOnFailure(result);
                CalendarFilterState calendarFilterState = (CalendarFilterState) target;
                // Only a true flag touches the preference, and it writes false to the
                // calendar-events-enabled key; the onboarding flag below is set in either case.
                if (this.flag) {
                    CoroutineLauncher.setPreference(calendarFilterState.settings, "dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", false);
                }
                ((OnboardingManager) calendarFilterState.onboardingManager).setFlag(true, 1L);
                return unitValue;
            case 1:
                ActionScope actionScope = (ActionScope) target;
                ResultKt.throwOnFailure(result);
                SharedPreferences.Editor fabEditor = actionScope.preferences.edit();
                // A true flag stores icon type 2, false stores 1.
                fabEditor.putInt("dralalio.launcher.key.FAB_ICON_TYPE", this.flag ? 2 : 1);
                fabEditor.apply();
                return unitValue;
            case 2:
                UdsClient udsClient = (UdsClient) target;
                ResultKt.throwOnFailure(result);
                PreferenceStore preferenceStore = (PreferenceStore) udsClient.sessionIdStore;
                boolean hybridMode = this.flag;
                SharedPreferences.Editor edit = preferenceStore.preferences.edit();
                edit.putBoolean("dralalio.launcher.key.CUSTOM_FONT_USE_HYBRID_MODE", hybridMode);
                // commitSynchronously selects a blocking commit over an asynchronous apply.
                if (preferenceStore.commitSynchronously) {
                    edit.commit();
                } else {
                    edit.apply();
                }
                // Called after the write so listeners observe the new hybrid-mode value.
                preferenceStore.notifyChanged();
                return unitValue;
            case 3:
                EventMapper eventMapper = (EventMapper) target;
                ResultKt.throwOnFailure(result);
                PropertyRef[] eventProperties = EventMapper.properties;
                eventMapper.getClass();
                PropertyRef eventProperty = EventMapper.properties[0];
                Boolean valueOf = Boolean.valueOf(this.flag);
                eventMapper.enabledEvent.setValue(valueOf);
                return unitValue;
            case 4:
                ToggleHolder toggleHolder = (ToggleHolder) target;
                ResultKt.throwOnFailure(result);
                toggleHolder.checked = Boolean.valueOf(this.flag);
                return unitValue;
            case 5:
                IconPackEntry iconPackEntry = (IconPackEntry) target;
                ResultKt.throwOnFailure(result);
                // A true flag calls setEnabled(true); a false flag instead sets enabledEvent to
                // TRUE.
                if (this.flag) {
                    IconPackEntryCompanion companion = IconPackEntry.Companion;
                    iconPackEntry.setEnabled(true);
                } else {
                    PropertyRef scrimProperty = IconPackEntry.scrim[0];
                    iconPackEntry.enabledEvent.setValue(Boolean.TRUE);
                }
                return unitValue;
            case 6:
                EmojiLookup emojiLookup = (EmojiLookup) target;
                ResultKt.throwOnFailure(result);
                boolean showBattery = this.flag;
                // Writes the flag as the show-battery preference through the target's
                // cooldownCheck store.
                CoroutineLauncher.setPreference(emojiLookup.cooldownCheck, "dralalio.launcher.key.SHOW_BATTERY", showBattery);
                return unitValue;
            default:
                ZonedSystemClock zonedSystemClock = (ZonedSystemClock) target;
                ResultKt.throwOnFailure(result);
                boolean weatherEnabled = this.flag;
                // The preference is written whether the flag is on or off; the steps below run
                // only when weather is enabled.
                CoroutineLauncher.setPreference(zonedSystemClock.notificationManager, "dralalio.launcher.key.WEATHER_ENABLED", weatherEnabled);
                if (weatherEnabled) {
                    OnboardingManager onboardingManager = (OnboardingManager) zonedSystemClock.context;
                    onboardingManager.setFlag(true, 1024L);
                    zonedSystemClock.refresh();
                    // Both lookups may return null; each is checked before the link is changed.
                    ChainNode currentNode = ((DownstreamConfig) zonedSystemClock.clock).currentNode();
                    if (currentNode != null) {
                        ChainNode nextEnabled = currentNode.nextEnabled();
                        if (nextEnabled != null) {
                            // The current node's next link becomes the result of calling
                            // nextEnabled on current's own nextEnabled result, two nextEnabled
                            // steps ahead; if that second call returns null, next becomes null.
                            currentNode.next = nextEnabled.nextEnabled();
                        }
                    }
                }
                return unitValue;
        }
    }

    @Override
    public final Object invoke(Object receiver, Object value, Object continuation) {
        // Cases 0 and 5 copy this instance's flag and ignore value; every other case unboxes
        // value, which must be a non-null Boolean.
        switch (caseIndex) {
            case 0:
                SettingsToggleContinuation settingsToggleContinuation = new SettingsToggleContinuation(this.flag, (CalendarFilterState) target, (Continuation) continuation, 0);
                settingsToggleContinuation.invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 1:
                SettingsToggleContinuation settingsToggleContinuation2 = new SettingsToggleContinuation((ActionScope) target, (Continuation) continuation, 1);
                settingsToggleContinuation2.flag = ((Boolean) value).booleanValue();
                settingsToggleContinuation2.invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 2:
                SettingsToggleContinuation settingsToggleContinuation3 = new SettingsToggleContinuation((UdsClient) target, (Continuation) continuation, 2);
                settingsToggleContinuation3.flag = ((Boolean) value).booleanValue();
                settingsToggleContinuation3.invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 3:
                SettingsToggleContinuation settingsToggleContinuation4 = new SettingsToggleContinuation((EventMapper) target, (Continuation) continuation, 3);
                settingsToggleContinuation4.flag = ((Boolean) value).booleanValue();
                settingsToggleContinuation4.invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 4:
                SettingsToggleContinuation settingsToggleContinuation5 = new SettingsToggleContinuation((ToggleHolder) target, (Continuation) continuation, 4);
                settingsToggleContinuation5.flag = ((Boolean) value).booleanValue();
                settingsToggleContinuation5.invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 5:
                SettingsToggleContinuation settingsToggleContinuation6 = new SettingsToggleContinuation(this.flag, (IconPackEntry) target, (Continuation) continuation, 5);
                settingsToggleContinuation6.invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 6:
                SettingsToggleContinuation settingsToggleContinuation7 = new SettingsToggleContinuation((EmojiLookup) target, (Continuation) continuation, 6);
                settingsToggleContinuation7.flag = ((Boolean) value).booleanValue();
                settingsToggleContinuation7.invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            default:
                // Any caseIndex of 7 or more lands here and the copy is built with 7, which
                // invokeSuspend also handles in its default branch.
                SettingsToggleContinuation settingsToggleContinuation8 = new SettingsToggleContinuation((ZonedSystemClock) target, (Continuation) continuation, 7);
                settingsToggleContinuation8.flag = ((Boolean) value).booleanValue();
                settingsToggleContinuation8.invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Used by cases 0 and 5 in invoke, which carry the flag over from the instance being invoked.
     */
    public SettingsToggleContinuation(boolean flag, Object target, Continuation continuation, int caseIndex) {
        // Arity 3 matches the Function3 interface that invoke implements.
        super(3, continuation);
        this.caseIndex = caseIndex;
        this.flag = flag;
        this.target = target;
    }

    public SettingsToggleContinuation(Object target, Continuation continuation, int caseIndex) {
        super(3, continuation);
        this.caseIndex = caseIndex;
        this.target = target;
    }
}
