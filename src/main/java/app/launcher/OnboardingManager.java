/*
 * Decides which one-time tip cards the launcher shows and builds each card's content. A persisted
 * long bitset, onboardingFlags, holds one bit per prompt, and the prompts list pairs each bit with
 * its BatchEvent so lookups work both ways. The constructor loads the bits, builds a
 * device-dependent mask of candidate prompts and notifies promptNotifier for them. Later, setFlag
 * changes bits, saves them and re-notifies. The host then calls accepts, which checks shouldShow,
 * and provide, which turns an accepted event into a card with a click handler.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.os.Build;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.context.GlobalContext;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

public final class OnboardingManager implements ItemProvider, OnboardingLifecycle, OnActionListener, KoinComponent, Updates {
    public final DeviceCompat config;
    public final RemoteConfig settings;
    public final SharedPreferences prefs;
    public final EmptyMarker7 deviceState;
    public final ListenerRegistry promptNotifier;
    public final AuthService authService;
    public final Analytics3 eventBus;
    public final FeatureSwitches featureSwitches;
    public final SheetHost resources;

    /**
     * Bitset persisted in SharedPreferences under the ONBOARDING_FLAGS key; a set bit makes
     * shouldShow return false for the prompt paired with that bit in prompts.
     */
    public long onboardingFlags;

    /**
     * Pairs of (Long bit, BatchEvent). Lookups scan the whole list, so its order does not matter,
     * but each bit and each event should appear once or only the first match is used.
     */
    public final List prompts;

    public OnboardingManager(final DeviceCompat config,
            final RemoteConfig settings,
            final SharedPreferences prefs,
            final EmptyMarker7 deviceState,
            final ListenerRegistry promptNotifier,
            final AuthService authService,
            final Analytics3 eventBus,
            final FeatureSwitches featureSwitches,
            final SheetHost context) {
        this.config = config;
        this.settings = settings;
        this.prefs = prefs;
        this.deviceState = deviceState;
        this.promptNotifier = promptNotifier;
        this.authService = authService;
        this.eventBus = eventBus;
        this.featureSwitches = featureSwitches;
        this.resources = context;
        // The literal is only used when the key has never been written; after the first setFlag
        // the stored value wins.
        onboardingFlags = prefs.getLong("dralalio.launcher.key.ONBOARDING_FLAGS", 501689L);
        // Fixed-size list backed by the array, so it cannot grow later.
        prompts = ArraysKt.asList(new ObjectPair[]{new ObjectPair(1L, BatchEvent.PRO_ONBOARDING_CALENDAR), new ObjectPair(4L, BatchEvent.PRO_PROMOTION), new ObjectPair(8L, BatchEvent.HIDE_APPS_ONBOARDING), new ObjectPair(16L, BatchEvent.NOTIFICATION_ONBOARDING), new ObjectPair(32L, BatchEvent.LEFT_ALPHABET_ONBOARDING), new ObjectPair(64L, BatchEvent.ONBOARDING_BUNDLE), new ObjectPair(128L, BatchEvent.SEARCH_GESTURE_CHANGED), new ObjectPair(256L, BatchEvent.FAMILIARIZE_ONBOARDING), new ObjectPair(512L, BatchEvent.SETTINGS_ONBOARDING), new ObjectPair(1024L, BatchEvent.PRO_ONBOARDING_WEATHER), new ObjectPair(2048L, BatchEvent.WELLBEING_ANALYTICS_OPT_IN), new ObjectPair(4096L, BatchEvent.XIAOMI_FULL_SCREEN_GESTURES_MIUI_12), new ObjectPair(8192L, BatchEvent.PRO_ONBOARDING_ENABLE_MEDIA_SECTION), new ObjectPair(16384L, BatchEvent.PRO_ONBOARDING_BUNDLE), new ObjectPair(32768L, BatchEvent.PRO_ONBOARDING_ICON_ASSISTANT), new ObjectPair(65536L, BatchEvent.PRO_ONBOARDING_LINK_EMAIL), new ObjectPair(262144L, BatchEvent.PRO_ONBOARDING_THEMES), new ObjectPair(524288L, BatchEvent.FREE_ONBOARDING_THEMES), new ObjectPair(131072L, BatchEvent.INVITE_ACCEPTED)});
        // Local mask of prompts to announce at startup; it is not stored, and later checks go
        // through shouldShow instead.
        long activeFlags;
        // The base mask depends on the device state's supported flag, read once here.
        if (!((ProBadgeController) deviceState).getState().supported) {
            activeFlags = 658424L;
        } else {
            activeFlags = 520185L;
        }
        // The wellbeing prompt bit is dropped unless the remote setting is exactly TRUE; a null
        // (unset) value counts as off.
        if ((activeFlags & 0x800L) == 2048L
                && !Intrinsics.areEqual(settings.getBoolean("allow_wellbeing_opt_in_prompt"), Boolean.TRUE)) {
            activeFlags &= ~0x800L;
        }
        Boolean showLinkEmailTip = settings.getBoolean("show_link_email_tip");
        // A missing remote value is treated as false, so the link-email bit is also dropped when
        // the setting is absent.
        boolean linkEmailTip = showLinkEmailTip != null ? showLinkEmailTip.booleanValue() : false;
        if ((activeFlags & 0x10000L) == 65536L && !linkEmailTip) {
            activeFlags &= ~0x10000L;
        }
        // MIUI reports its version as "V<major>.<...>"; the gesture prompt applies from MIUI 12 on
        if (DeviceCheck.isDevice("xiaomi") && MiuiInfo.isMiui) {
            String version = Build.VERSION.INCREMENTAL;
            if (StringsKt.startsWith(version, 'V', false)) {
                int dot = StringsKt.indexOf(version, '.', 0, false);
                if (dot >= 0) {
                    Integer major = StringsKt.toIntOrNull(version.substring(1, dot));
                    if (major != null && major.intValue() >= 12) {
                        activeFlags |= 0x1000L;
                    }
                }
            }
        }
        // Announce every prompt whose flag is still pending
        if ((onboardingFlags & activeFlags) != activeFlags) {
            for (int i = 0; i < 64; i++) {
                long bit = 1L << i;
                // Stops once the bit passes the highest mask bit. The activeFlags >= 0 guard keeps
                // a negative mask, which has bit 63 set, from ending the scan early.
                if (bit > activeFlags && activeFlags >= 0L) {
                    break;
                }
                // Every bit reached here must have an entry in prompts, because findPromptByFlag
                // throws SwitchCaseException for an unmapped bit and that would abort the
                // constructor.
                if ((bit & activeFlags) == bit) {
                    this.promptNotifier.updateListener(findPromptByFlag(bit), this);
                }
            }
        }
        // Registers this instance with the device state as well, so both deviceState and settings
        // hold a reference to it after construction.
        WorkUtils.addItem((Cache3) deviceState, this);
        settings.listeners.add(this);
    }

    /**
     * Reverse lookup from a single bit to its event by exact equality. A value with several bits
     * set, or with no paired bit, matches nothing and throws SwitchCaseException carrying the
     * value as text.
     */
    public final BatchEvent findPromptByFlag(final long flag) {
        ObjectPair result = null;
        for (Object item : prompts) {
            ObjectPair pair = (ObjectPair) item;
            if (((Number) pair.first).longValue() == flag) {
                result = pair;
                break;
            }
        }
        BatchEvent batchEvent;
        if (result != null && (batchEvent = (BatchEvent) result.second) != null) {
            return batchEvent;
        }
        throw new SwitchCaseException(String.valueOf(flag));
    }

    @Override
    public final BatchActionResult provide(final BatchEvent event, final ProviderCallback session) {
        OnboardingClickHandler onClickListener;
        int i = event.ordinal();
        int actionText = 0;
        int icon = 0;
        int message = 0;
        switch (i) {
            case 16:
                onClickListener = new OnboardingClickHandler(this, 2);
                message = R.string.onboarding_bundle;
                actionText = R.string.button_show_me_how;
                icon = R.drawable.ic_ip_act_light_bulb;
                break;
            case 17:
                onClickListener = new OnboardingClickHandler(this, 3);
                message = R.string.pref_search_gesture_change_message;
                actionText = R.string.button_great;
                icon = R.drawable.ic_ip_act_gesture_swipe_up;
                break;
            case 45:
                onClickListener = new OnboardingClickHandler(this, 18);
                message = R.string.invite_gift_dialog_title;
                actionText = R.string.redeem_invite_title;
                icon = R.drawable.ic_ip_act_ic_fluent_gift;
                break;
            case 19:
                onClickListener = new OnboardingClickHandler(this, 0);
                message = R.string.notification_onboarding_title;
                actionText = R.string.button_enable;
                icon = R.drawable.ic_ip_act_message;
                break;
            case 20:
                onClickListener = new OnboardingClickHandler(this, 10);
                message = R.string.hide_apps_optimize_app_list;
                actionText = R.string.button_sure;
                icon = R.drawable.ic_ip_act_clean_up;
                break;
            case 21:
                onClickListener = new OnboardingClickHandler(this, 1);
                message = R.string.left_alphabet_onboarding_message;
                actionText = R.string.button_okay;
                icon = R.drawable.ic_ip_act_arrow_back;
                break;
            case 22:
                onClickListener = new OnboardingClickHandler(this, 4);
                message = R.string.familiarize_onboarding_message;
                actionText = R.string.button_alright;
                icon = R.drawable.ic_ip_act_trending_up;
                break;
            case 23:
                onClickListener = new OnboardingClickHandler(this, 5);
                message = R.string.settings_onboarding_message;
                actionText = R.string.button_great;
                icon = R.drawable.ic_ip_act_settings;
                break;
            case 24:
                onClickListener = new OnboardingClickHandler(this, 6);
                message = R.string.dialog_xiaomi_gesture_navigation_summary;
                actionText = R.string.button_more;
                icon = R.drawable.ic_ip_act_gesture_swipe_up;
                break;
            default:
                // The nested switches are one lookup split into ordinal ranges; each level's
                // default falls through to the next level.
                switch (i) {
                    case 26:
                        onClickListener = new OnboardingClickHandler(this, 8);
                        message = R.string.weather_enable_prompt;
                        actionText = R.string.button_show_me_how;
                        icon = R.drawable.ic_ip_act_sun;
                        break;
                    case 27:
                        onClickListener = new OnboardingClickHandler(this, 7);
                        message = R.string.pref_calendar_home_events_explanation;
                        actionText = R.string.button_more;
                        icon = R.drawable.ic_ip_act_event;
                        break;
                    case 28:
                        onClickListener = new OnboardingClickHandler(this, 13);
                        message = R.string.wellbeing_research_opt_in;
                        actionText = R.string.button_more;
                        icon = R.drawable.ic_ip_act_volunteer_activism;
                        break;
                    default:
                        switch (i) {
                            case 31:
                                onClickListener = new OnboardingClickHandler(this, 14);
                                message = R.string.music_apps_introduction;
                                actionText = R.string.button_more;
                                icon = R.drawable.ic_ip_cat_music;
                                break;
                            case 33:
                                onClickListener = new OnboardingClickHandler(this, 15);
                                message = R.string.pro_bundle;
                                actionText = R.string.button_show_me_how;
                                icon = R.drawable.ic_ip_act_niagara_pro;
                                break;
                            case 34:
                                onClickListener = new OnboardingClickHandler(this, 16);
                                message = R.string.icon_assistant_benefit;
                                actionText = R.string.button_okay;
                                icon = R.drawable.ic_ip_act_pen_tool;
                                break;
                            case 35:
                                onClickListener = new OnboardingClickHandler(this, 17);
                                message = R.string.account_add_email_dialog_title;
                                actionText = R.string.button_learn_more;
                                icon = R.drawable.ic_ip_act_mail;
                                break;
                            case 36:
                                onClickListener = new OnboardingClickHandler(this, 20);
                                message = R.string.theme_pro_tip_title;
                                actionText = R.string.button_learn_more;
                                icon = R.drawable.ic_ip_act_wide_brush;
                                break;
                            case 37:
                                onClickListener = new OnboardingClickHandler(this, 19);
                                message = R.string.theme_tip_title;
                                actionText = R.string.theme_tip_button;
                                icon = R.drawable.ic_ip_act_wide_brush;
                                break;
                            default:
                                // Any event without a case ends here and makes provide throw
                                // below.
                                onClickListener = null;
                                break;
                        }
                }
        }
        if (onClickListener == null) {
            throw new SwitchCaseException(event);
        }
        // All ids chosen above go to Ads.create along with the session; the null and the trailing
        // constant are passed unchanged for every card.
        return Ads.create((Ads) session.ads, session, message, null, actionText, icon, onClickListener, 212);
    }

    /**
     * Returns false once every bit of flag is set in onboardingFlags. A zero flag always counts as
     * set and therefore always returns false.
     */
    public final boolean shouldShow(final long flag) {
        if ((onboardingFlags & flag) == flag) {
            return false;
        }
        // Flags lying wholly inside this fixed mask are shown only while the device state reports
        // supported, read live on each call.
        if ((0x5e401L & flag) == flag) {
            return ((ProBadgeController) deviceState).getState().supported;
        }
        // Bit 16 is paired with NOTIFICATION_ONBOARDING in prompts, and it follows
        // config.supported.
        if (flag == 16L) {
            return config.supported;
        }
        // Bit 2048, the wellbeing opt-in, repeats the constructor's remote check on every call, so
        // a later settings change takes effect here.
        if (flag == 2048L) {
            return Intrinsics.areEqual(settings.getBoolean("allow_wellbeing_opt_in_prompt"), Boolean.TRUE);
        }
        return true;
    }

    @Override
    public final void onUserStateChanged(final ThemeEvent it) {
        // An enabled event sets bit 524288, which is paired with FREE_ONBOARDING_THEMES, so that
        // tip no longer passes shouldShow.
        if (it.enabled) {
            setFlag(true, 524288L);
        }
        Preconditions.ensure(386049L, new EnsureAction(this, 0));
    }

    /**
     * Sets (flag true) or clears (flag false) every bit of key, and returns whether anything
     * changed. The test reads ((flags & key) == key) == flag. Example: key 8 already set with flag
     * true gives true == true, so it returns false and nothing is written or notified.
     */
    public final boolean setFlag(final boolean flag, final long key) {
        if ((onboardingFlags & key) == key == flag) {
            return false;
        }
        onboardingFlags = flag ? (onboardingFlags | key) : (onboardingFlags & ~key);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putLong("dralalio.launcher.key.ONBOARDING_FLAGS", onboardingFlags);
        // apply() writes asynchronously; the in-memory field is already updated, so the next
        // shouldShow sees the new value at once.
        edit.apply();
        try {
            // Tells listeners the matching prompt changed so they re-query accepts. A key with no
            // single-bit entry makes the lookup throw; that exception is swallowed here, so the
            // saved change still stands.
            promptNotifier.updateListener(findPromptByFlag(key), this);
        } catch (SwitchCaseException exception) {}
        return true;
    }

    @Override
    public final boolean accepts(final BatchEvent event) {
        ObjectPair result = null;
        for (Object item : prompts) {
            ObjectPair pair = (ObjectPair) item;
            if (pair.second == event) {
                result = pair;
                break;
            }
        }
        if (result != null) {
            return shouldShow(((Number) result.first).longValue());
        }
        throw new SwitchCaseException(event);
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final void onAction() {
        promptNotifier.updateListener(findPromptByFlag(2048L), this);
        if (Intrinsics.areEqual(settings.getBoolean("show_link_email_tip"), Boolean.TRUE)) {
            promptNotifier.updateListener(findPromptByFlag(65536L), this);
        }
    }
}
