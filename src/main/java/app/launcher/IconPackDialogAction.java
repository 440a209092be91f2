/*
 * Fills in one of three dialogs when invoked as a Kotlin Function1 on a dialog builder, and
 * returns Unit. Each constructor sets kind and stores its arguments in the shared Object fields.
 * invoke casts those fields back to the types that constructor took. Kind 0 builds the icon pack
 * bottom sheet and kind 1 the icon shape chooser. Any other kind, which here is only ever 2,
 * builds an alert whose action button depends on a PackAction.
 */
package app.launcher;

import kotlin.jvm.internal.Ref;
import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class IconPackDialogAction implements Function1 {
    // Chooses which dialog invoke() fills in; the remaining fields hold different types per kind.
    public final int kind;
    /**
     * Its meaning depends on kind: the missing-icon count for kind 0, the preselected shape for
     * kind 1, and the title string resource id for kind 2.
     */
    public final int missingIconCount;
    public final Object state;
    public final Object extra;
    public final Object context;
    public final Object host;
    public final Object text;
    public final Object source;

    /**
     * Builds a kind-2 alert action. i is the title resource, the spannable text is the message and
     * packAction selects the button. The service, string and provider feed the button and cancel
     * listeners.
     */
    public IconPackDialogAction(int i, SpannableStringBuilder spannableStringBuilder, PackAction packAction,
            Context context, AuthService authService, String str, LazyProvider2 lazyProvider2) {
        kind = 2;
        this.missingIconCount = i;
        this.state = spannableStringBuilder;
        this.extra = packAction;
        this.context = context;
        this.host = authService;
        this.text = str;
        this.source = lazyProvider2;
    }

    /**
     * Builds a kind-0 icon pack sheet. collection holds the IconPackEntry items to list, and a
     * null iconPackEntry leaves the default option checked.
     */
    public IconPackDialogAction(DispatchOwner dispatchOwner, int i, IconPackEntry iconPackEntry,
            Collection collection, Ref.BooleanRef callbackTarget,
            ScreenStackController screenStackController, Ref.ObjectRef iconPackSource) {
        kind = 0;
        this.state = dispatchOwner;
        this.missingIconCount = i;
        this.extra = iconPackEntry;
        this.context = collection;
        this.host = callbackTarget;
        this.text = screenStackController;
        this.source = iconPackSource;
    }

    /**
     * Builds a kind-1 shape chooser. i is the shape value whose tile starts checked, and the
     * collection decides whether a preview adapter is attached.
     */
    public IconPackDialogAction(Collection collection, ShortcutFilter shortcutFilter,
            LaunchScope launchScope, CalendarSelection calendarSelection, int i, GradientBrush gradientBrush,
            Ref.BooleanRef callbackTarget) {
        kind = 1;
        this.context = collection;
        this.state = shortcutFilter;
        this.extra = launchScope;
        this.text = calendarSelection;
        missingIconCount = i;
        this.source = gradientBrush;
        this.host = callbackTarget;
    }

    /**
     * Dispatches on kind and casts obj to the builder that branch needs: SupportDialogState for
     * kinds 0 and 1, AlertDialogBuilder otherwise. A builder of the wrong type fails with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                SupportDialogState bottomSheetBuilder = (SupportDialogState) obj;
                Ref.BooleanRef callbackTarget = (Ref.BooleanRef) host;
                // The custom view, the row listeners and the sheet callback below all share this
                // one callbackTarget holder.
                bottomSheetBuilder.customView = new DismissListener2(callbackTarget, 0);
                Context context2 = bottomSheetBuilder.context;
                bottomSheetBuilder.setTitle(context2.getText(R.string.app_icons), null);
                DispatchOwner dispatchOwner = (DispatchOwner) state;
                boolean z = ((AppSettings2) dispatchOwner.settings).enabled;
                DialogStyle dialogStyle = DialogStyle.DEFAULT;
                IconLoaderService iconLoaderService = dispatchOwner.iconLoader;
                ScreenStackController screenStackController = (ScreenStackController) text;
                int i = missingIconCount;
                // When icons are missing, the edit button goes first and carries a plural
                // subtitle; for example, i = 3 yields the replace_missing_icons text for 3. When i
                // is zero or less, the same button is added after the divider instead, so exactly
                // one edit button appears.
                if (i > 0) {
                    Resources resources = context2.getResources();
                    Object[] objArr = {Integer.valueOf(i)};
                    Dialogs.addActionButton(bottomSheetBuilder, dialogStyle,
                            context2.getText(R.string.edit_icons_individually),
                            resources.getQuantityString(R.plurals.replace_missing_icons, i, objArr),
                            iconLoaderService.resolveIcon(R.drawable.ic_ip_act_edit),
                            new EditIconsListener(callbackTarget, dispatchOwner, screenStackController, 1), false, 976);
                }
                // The default option tile is checked only when no pack entry was passed in, that
                // is when extra is null.
                Dialogs.addSwitchTile(bottomSheetBuilder, new DefaultIconOption(null),
                        context2.getText(R.string.option_default), null,
                        new ClickListener(dispatchOwner, null, 4), null, null,
                        extra == null, false, null, null, 948);
                CharSequence text = context2.getText(R.string.anycons);
                CharSequence text2 = context2.getText(R.string.anycons_description_short);
                ArrayList arrayList = bottomSheetBuilder.buttons;
                // The header records the buttons list size before it is added, which is its own
                // index in that list.
                arrayList.add(new HeaderItem(text, text2, arrayList.size()));
                AnyConVotingState anyConVotingState = (AnyConVotingState) dispatchOwner.votingPeriod;
                // The vote button appears only while the voting period has time left; zero or
                // negative remaining time hides it.
                if ((anyConVotingState.remainingMillis() > 0L ? 1 : 0) != 0) {
                    Dialogs.addActionButton(bottomSheetBuilder, VoteStyle.DEFAULT,
                            context2.getText(R.string.anycons_voting_title),
                            context2.getText(R.string.voting_tip_description),
                            iconLoaderService.resolveIcon(R.drawable.ic_ip_act_vote),
                            new ShareAction(callbackTarget, dispatchOwner, (IconPackEntry) extra, 2), false, 976);
                }
                Boolean flag = anyConVotingState.prefs.getFlag("anycon_voting_show_results");
                // A missing flag is treated as false, so the results button stays hidden until the
                // preference is set.
                if (flag != null ? flag.booleanValue() : false) {
                    Dialogs.addActionButton(bottomSheetBuilder, ResultStyle.DEFAULT,
                            context2.getText(R.string.anycons_voting_title),
                            context2.getText(R.string.voting_results_subtitle),
                            iconLoaderService.resolveIcon(R.drawable.ic_ip_act_vote_sent),
                            new InfoClickListener(callbackTarget, dispatchOwner, 0), false, 976);
                }
                // Supported packs are listed first, in collection order. The help button then
                // separates them from the unsupported ones.
                ArrayList arrayList2 = new ArrayList();
                for (Object obj2 : (Collection) context) {
                    if (((IconPackEntry) obj2).supported) {
                        arrayList2.add(obj2);
                    }
                }
                Ref.ObjectRef iconPackSource = (Ref.ObjectRef) source;
                Iterator it = arrayList2.iterator();
                while (it.hasNext()) {
                    DispatchOwner.addPackEntry(bottomSheetBuilder, iconPackSource, dispatchOwner, (IconPackEntry) it.next());
                }
                Dialogs.addActionButton(bottomSheetBuilder, HelpStyle.DEFAULT,
                        context2.getText(R.string.anycons_explanation_dialog_title),
                        context2.getText(R.string.button_learn_more),
                        iconLoaderService.resolveIcon(R.drawable.ic_ip_act_help),
                        new InfoClickListener(callbackTarget, dispatchOwner, 1), false, 976);
                ArrayList arrayList3 = new ArrayList();
                for (Object obj3 : (Collection) context) {
                    if (!((IconPackEntry) obj3).supported) {
                        arrayList3.add(obj3);
                    }
                }
                // Unsupported packs get their own section header, which is skipped entirely when
                // there are none.
                if (!arrayList3.isEmpty()) {
                    Dialogs.addSectionHeader(bottomSheetBuilder, context2.getText(R.string.installed_icon_packs));
                    Iterator it2 = arrayList3.iterator();
                    while (it2.hasNext()) {
                        DispatchOwner.addPackEntry(bottomSheetBuilder, iconPackSource, dispatchOwner,
                                (IconPackEntry) it2.next());
                    }
                }
                bottomSheetBuilder.addDivider();
                if (i <= 0) {
                    Dialogs.addActionButton(bottomSheetBuilder, dialogStyle,
                            context2.getText(R.string.edit_icons_individually), null,
                            iconLoaderService.resolveIcon(R.drawable.ic_ip_act_edit),
                            new EditIconsListener(callbackTarget, dispatchOwner, screenStackController, 0), false, 980);
                }
                // The icon assistant item is passed the enabled flag read from the settings at the
                // start of this branch.
                Dialogs.showMessageDialog(bottomSheetBuilder, PenStyle.DEFAULT, context2.getText(R.string.icon_assistant),
                        null, iconLoaderService.resolveIcon(R.drawable.ic_ip_act_pen_tool),
                        new DismissListener(callbackTarget, dispatchOwner, screenStackController, 2), z, 292);
                // The sheet callback gets the same holder, owner, stack controller and pack source
                // that the rows use.
                bottomSheetBuilder.callback =
                        new FormFieldValidator(callbackTarget, dispatchOwner, screenStackController, iconPackSource);
                bottomSheetBuilder.hasIcon = true;
                return unit;
            }
            case 1: {
                SupportDialogState bottomSheetBuilder2 = (SupportDialogState) obj;
                Context context = bottomSheetBuilder2.context;
                bottomSheetBuilder2.setTitle(context.getText(R.string.anycons_customize_title), null);
                Collection collection = (Collection) this.context;
                boolean isEmpty = collection.isEmpty();
                ShortcutFilter shortcutFilter = (ShortcutFilter) state;
                LaunchScope launchScope = (LaunchScope) extra;
                // The preview adapter exists only when there are items to show and
                // BuildFlags.enabled is true. Otherwise it stays null, and null is also handed to
                // each ChoiceClickListener.
                IconDialogAdapter iconDialogAdapter = (!isEmpty && BuildFlags.enabled) ?
                        new IconDialogAdapter(
                                new AdapterItems(shortcutFilter, launchScope, collection, (CalendarSelection) text, null)) :
                        null;
                if (iconDialogAdapter != null) {
                    SheetAdapters.attach(bottomSheetBuilder2, iconDialogAdapter, shortcutFilter.dirty);
                }
                int i2 = missingIconCount;
                Ref.BooleanRef callbackTarget2 = (Ref.BooleanRef) host;
                // Offers the shapes 2, 3 and 4 in that order. i3 is each shape's position, 0 to 2,
                // and is passed to IconChoiceListener.
                Iterator it3 = CollectionsKt.listOf(new Integer[] { 2, 3, 4, }).iterator();
                int i3 = 0;
                while (it3.hasNext()) {
                    Object next = it3.next();
                    int i4 = i3 + 1;
                    // This is Kotlin's indexed-loop guard against the counter wrapping negative;
                    // with three shapes it cannot trigger.
                    if (i3 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    int shape = ((Number) next).intValue();
                    int iconRes;
                    // Maps each shape value to its preview drawable. A value outside 2 to 4 throws
                    // SwitchCaseException, which the fixed list here never produces.
                    switch (shape) {
                        case 2:
                            iconRes = R.drawable.ic_ip_act_circle;
                            break;
                        case 3:
                            iconRes = R.drawable.ic_ip_act_squircle;
                            break;
                        case 4:
                            iconRes = R.drawable.ic_ip_act_rounded_rectangle;
                            break;
                        default:
                            Integer valueOf = Integer.valueOf(shape);
                            throw new SwitchCaseException(valueOf);
                    }
                    Integer valueOf2 = Integer.valueOf(shape);
                    // getClass() throws NullPointerException if shortcutFilter is null, before any
                    // tile is added.
                    shortcutFilter.getClass();
                    // A tile starts checked when its shape equals missingIconCount; for example, 3
                    // checks the squircle tile.
                    Dialogs.addSwitchTile(bottomSheetBuilder2, valueOf2,
                            context.getText(ShortcutFilter.labelFor(shape)), null,
                            new IconChoiceListener(iconRes, (GradientBrush) source, i3, shortcutFilter, shape, null),
                            new ChoiceClickListener(launchScope, shape, iconDialogAdapter), null,
                            shape == i2, false, null, null, 932);
                    i3 = i4;
                }
                // After the tiles, the sheet is made non-full-width and given a continue hint
                // wired to the shared callbackTarget holder.
                bottomSheetBuilder2.fullWidth = false;
                Dialogs.showHint(bottomSheetBuilder2, context.getText(R.string.button_continue),
                        new FlagSettingLambda(callbackTarget2, null, 5), 2);
                return unit;
            }
            default: {
                AlertDialogBuilder alertDialogBuilder = (AlertDialogBuilder) obj;
                Context context3 = alertDialogBuilder.context;
                // Here missingIconCount is a string resource id, used as the dialog title.
                alertDialogBuilder.setTitle(context3.getText(missingIconCount));
                Dialogs.setMessage(alertDialogBuilder, (SpannableStringBuilder) state, 4);
                // Branches on the PackAction's ordinal. Ordinals 0 and 1 show the enable-setting
                // layout with a battery or autostart button, 2 opens settings through the
                // AuthService, and 3 shows learn more using the stored string. Any other ordinal
                // throws NoWhenBranchMatchedException.
                int ordinal = ((PackAction) extra).ordinal();
                Context context4 = (Context) context;
                if (ordinal == 0) {
                    alertDialogBuilder.setContentView(R.layout.dialog_content_enable_setting,
                            new EnableSettingListener(25));
                    Dialogs.addButton(alertDialogBuilder, context3.getText(R.string.dialog_notifications_broken_button_battery),
                            null, false, false, new NotificationFixListener(1, context4, null), 30);
                } else if (ordinal == 1) {
                    alertDialogBuilder.setContentView(R.layout.dialog_content_enable_setting,
                            new EnableSettingListener(25));
                    Dialogs.addButton(alertDialogBuilder, context3.getText(R.string.dialog_notifications_broken_button_autostart),
                            null, false, false, new NotificationFixListener(0, context4, null), 30);
                } else if (ordinal == 2) {
                    Dialogs.addButton(alertDialogBuilder, context3.getText(R.string.button_change_settings),
                            null, false, false, new ActionLambda((AuthService) host, context4, null, 10), 30);
                } else if (ordinal == 3) {
                    Dialogs.addButton(alertDialogBuilder, context3.getText(R.string.button_learn_more),
                            null, false, false, new ThemeSetupFunction(context4, (String) text, null), 30);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                // Every branch that does not throw ends with a cancel button bound to the stored
                // LazyProvider2.
                alertDialogBuilder.setCancelButton(new CancelListener((LazyProvider2) source, null, 1));
                return unit;
            }
        }
    }
}
