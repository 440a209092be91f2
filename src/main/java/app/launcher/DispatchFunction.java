/*
 * Holds one captured callback whose behaviour is chosen by an integer kind, so a single class can
 * stand in for many small single-argument functions. The constructor stores up to three captured
 * values, and invoke casts them, plus its own argument, to the types that the selected branch
 * expects. Most branches fill in a dialog or bottom-sheet builder passed as the argument. Others
 * draw an overlay, write a shortcut record, forward a selection, or turn a map entry into a ranked
 * item. Every branch returns Unit except kinds 6, 12, 13 and 14, which return their own value.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntProgression;
import kotlin.jvm.internal.Ref;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.SQLException;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.ContextThemeWrapper;

import dralalio.launcher.R;
import dralalio.launcher.icon.anycon_voting.AppVoteRecord;
import dralalio.launcher.niagarald.NiagaraldAccountManager;
import dralalio.launcher.shortcut.ShortcutCreationException;
import dralalio.launcher.text.FontImporter;
import dralalio.launcher.ui.PermissionUsageActivity;
import dralalio.launcher.weather.NoWeatherDataException;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.Format;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import ninja.sesame.lib.bridge.v1.SesameShortcut;
import ninja.sesame.lib.bridge.v1.ShortcutAction;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/**
 * Shared single-argument callback; {@code kind} selects which of the bundled behaviours runs.
 */
public final class DispatchFunction implements Function1 {

    /**
     * Selects the branch in invoke. Any value outside 0 to 14 falls through to the
     * weather-location dialog in the default branch.
     */
    public final int kind;
    /**
     * The three captured slots have no fixed type. Each branch casts them differently, so a caller
     * must pass objects that match the kind, or invoke throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The kind is the last parameter, after the three captured values. The constructor only stores
     * them, so a mismatch between the values and the kind is not detected until invoke runs.
     */
    public DispatchFunction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument's type also depends on the kind. It is a builder for the dialog branches, a
        // ModelWriter for 12 and 13, and a Map.Entry for 14. Kinds 3, 6 and 11 ignore it.
        switch (this.kind) {
            // Kinds 0 and 2 are identical apart from the final integer passed to drawOverlay: 16
            // here and 24 in kind 2. They also cast first to different drawable classes.
            case 0:
                ImageTransforms imageTransforms = (ImageTransforms) obj;
                ColorTriple colorTriple = (ColorTriple) this.second;
                ImageTransforms.drawOverlay(imageTransforms, ((WatercolorDrawable) this.first).bitmap, colorTriple.color, (Rect) this.third, 16);
                break;
            // Builds the vote-results sheet. It shows three fixed totals, then, only when the
            // user's vote list is non-empty, rows for voted apps that now have icons and one
            // joined line for those that do not.
            case 1:
                SupportDialogState bottomSheetBuilder = (SupportDialogState) obj;
                Context context = bottomSheetBuilder.context;
                bottomSheetBuilder.setTitle(context.getText(R.string.anycons_voting_title), null);
                bottomSheetBuilder.requestCode = R.drawable.ic_ip_act_vote_sent;
                bottomSheetBuilder.cancelOnOutside = true;
                bottomSheetBuilder.cancelable = true;
                Dialogs.addNote(bottomSheetBuilder, context.getText(R.string.voting_results_subtitle), false, 14);
                IconLoader3 iconLoader3 = (IconLoader3) this.first;
                IconResolver iconResolver = (IconResolver) this.third;
                SheetLoaders.schedule(bottomSheetBuilder, new IconDialogAdapter(new IconLoadingLambda(iconLoader3, iconResolver, null)), iconLoader3.themeProvider);
                // Formats the fixed totals for the default locale, so in a US English locale 52638
                // appears as "52,638".
                Format numberInstance = NumberFormat.getNumberInstance(Locale.getDefault());
                Dialogs.addItem(bottomSheetBuilder, new Object(), numberInstance.format(52638), context.getText(R.string.voting_results_total_votes), new IconSuspendLambda(iconLoader3, iconResolver, null, 0), null, false, 880);
                Dialogs.addItem(bottomSheetBuilder, new Object(), numberInstance.format(12383), context.getText(R.string.voting_results_participants), new IconSuspendLambda(iconLoader3, iconResolver, null, 1), null, false, 880);
                Dialogs.addItem(bottomSheetBuilder, new Object(), numberInstance.format(101), context.getText(R.string.voting_results_added_icons), new IconSuspendLambda(iconLoader3, iconResolver, null, 2), null, false, 880);
                List list = (List) this.second;
                // An empty vote list skips both the "added" note and the "not added" note
                // entirely, rather than showing empty sections.
                if (!list.isEmpty()) {
                    ArrayList arrayList = new ArrayList();
                    ArrayList arrayList2 = new ArrayList();
                    // Splits the votes by whether the package name is a key in
                    // categoryIconsPrimary. For example, votes for packages A (registered) and B
                    // (not registered) give one item row for A and a text mention of B.
                    for (Object next : list) {
                        if (AppIconRegistry.categoryIconsPrimary.containsKey(((AppVoteRecord) next).packageName)) {
                            arrayList.add(next);
                        } else {
                            arrayList2.add(next);
                        }
                    }
                    // This header note is added even when no vote falls into the added group, as
                    // long as the list itself is non-empty.
                    Dialogs.addNote(bottomSheetBuilder, context.getText(R.string.voting_results_user_votes_added_icons), false, 14);
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        AppVoteRecord appVoteRecord = (AppVoteRecord) it.next();
                        Dialogs.addItem(bottomSheetBuilder, new Object(), appVoteRecord.label, null, new IconPackActionCoroutine(iconLoader3, iconResolver, appVoteRecord, null, 9), null, false, 884);
                    }
                    CharSequence text = context.getText(R.string.concatenation_comma_standalone);
                    // The limit of -1 means joinToString never truncates, so the "..." marker is
                    // not used. The separator comes from a localized comma resource rather than a
                    // hard-coded ", ".
                    String joined = CollectionsKt.joinToString(arrayList2, text, "", "", -1, "...", new ActionDispatcher3(14));
                    // Arrays.copyOf on a one-element array yields the same single argument, the
                    // joined names, for the format string.
                    Dialogs.addNote(bottomSheetBuilder, String.format(context.getString(R.string.voting_results_user_votes_not_added_icons), Arrays.copyOf(new Object[]{joined}, 1)), false, 14);
                }
                Dialogs.showHint(bottomSheetBuilder, context.getText(R.string.button_great), null, 6);
                bottomSheetBuilder.addSecondaryButton(context.getText(R.string.button_learn_more), new HelpLinkAction(3, 0, null));
                break;
            case 2:
                ImageTransforms imageTransforms2 = (ImageTransforms) obj;
                ColorTriple colorTriple2 = (ColorTriple) this.second;
                ImageTransforms.drawOverlay(imageTransforms2, ((WatercolorIconDrawable) this.first).bitmap, colorTriple2.color, (Rect) this.third, 24);
                break;
            // Forwards the captured NoWeatherDataException and its message string to the
            // ErrorHandler stored in the adapter's weatherData field. This branch ignores the
            // invoke argument.
            case 3:
                ((ErrorHandler) ((b.ItemAdapter) this.first).weatherData).handle((String) this.third, (NoWeatherDataException) this.second);
                break;
            case 4:
                DialogBuilder dialogBuilder = (DialogBuilder) obj;
                Context context2 = dialogBuilder.context;
                // A null message string falls back to the generic "something went wrong" title.
                CharSequence charSequence = (String) this.first;
                if (charSequence != null) {
                    dialogBuilder.setTitle(charSequence);
                } else {
                    dialogBuilder.setTitle(context2.getText(R.string.error_something_went_wrong));
                }
                ErrorHandler errorHandler = (ErrorHandler) this.second;
                StringBuilder buildReport = ErrorReporter2.buildReport((Throwable) this.third, null, 3);
                String deviceModel = DeviceInfo.getDeviceModel();
                // Chooses which Build.VERSION field describes the OS release. The preview display
                // string is used when isPreview is set, otherwise the codename form when
                // hasCodename is set, otherwise the plain release.
                String str = FeatureFlags.isPreview ? Build.VERSION.RELEASE_OR_PREVIEW_DISPLAY : FeatureFlags.hasCodename ? Build.VERSION.RELEASE_OR_CODENAME : Build.VERSION.RELEASE;
                long currentTimeMillis = System.currentTimeMillis();
                // Formats the current time in GMT with a literal 'Z' suffix. Locale.US keeps the
                // digits and separators fixed whatever the device locale.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                String format = simpleDateFormat.format(Long.valueOf(currentTimeMillis));
                AnalyticsImpl crashReportConfig = (AnalyticsImpl) errorHandler.callback;
                String userId = crashReportConfig.preferences.getString("dralalio.launcher.key.CRASHLYTICS_USER_ID", null);
                // The format arguments are, in order: the stack report, the app version, the
                // device model, the OS release, the timestamp, and the stored user id, which is
                // "none" when no id has been saved.
                Object[] objArr = {buildReport, "1.14.2", deviceModel, str, format, userId == null ? "none" : userId};
                Context context3 = errorHandler.appContext;
                CharSequence string = context3.getString(R.string.exception_message, objArr);
                Integer num = null;
                // At most one upload notice is prepended. It is the enabled text when upload is
                // on, the disabled text when upload is off and not allowed, and nothing when
                // upload is allowed but not enabled.
                if (crashReportConfig.isUploadEnabled()) {
                    num = R.string.error_auto_upload_enabled;
                } else if (!crashReportConfig.isUploadAllowed()) {
                    num = R.string.error_auto_upload_disabled;
                }
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                if (num != null) {
                    spannableStringBuilder.append(context3.getText(num.intValue()));
                    // Two newlines separate the notice from the report. They are omitted when no
                    // notice applies, so the report then starts the message.
                    spannableStringBuilder.append("\n\n");
                }
                if (FeatureFlags.debugMode) {
                    // Show the report in a monospace font
                    SpannableString monospaced = SpannableString.valueOf(string);
                    // Replacing string with the spannable copy is needed so the monospace span
                    // survives the append below. The span runs from 0 to the progression's last
                    // value, which equals the text length.
                    string = monospaced;
                    IntProgression range = new IntProgression(0, string.length(), 1);
                    monospaced.setSpan(SpanFactory.monospace(), 0, range.getLast(), 17);
                }
                spannableStringBuilder.append(string);
                Dialogs.setMessage(dialogBuilder, spannableStringBuilder, 2);
                Dialogs.setTitleAndIcon(dialogBuilder, context2.getText(R.string.button_okay), null, false, false, null, 62);
                break;
            // Builds the backup-success sheet. It names the backup file and offers share, an
            // optional pro-backup step, and open-downloads items. All three item actions share the
            // same Ref.ObjectRef held in third.
            case 5:
                SupportDialogState bottomSheetBuilder2 = (SupportDialogState) obj;
                ContextThemeWrapper context4 = bottomSheetBuilder2.context;
                bottomSheetBuilder2.setTitle(context4.getText(R.string.backup_creation_successful_dialog_title), null);
                bottomSheetBuilder2.requestCode = R.drawable.ic_ip_act_check_circle;
                bottomSheetBuilder2.cancelOnOutside = true;
                Dialogs.addNote(bottomSheetBuilder2, TextFormatter.format(context4, R.string.backup_creation_successful_dialog_description, new StyledText(((File) this.first).getName())), false, 14);
                Dialogs.addHeader(bottomSheetBuilder2, context4.getText(R.string.header_next_steps));
                Dialogs.addItem(bottomSheetBuilder2, new Object(), context4.getText(R.string.share_backup), context4.getText(R.string.backup_creation_successful_item_share_backup_description), bottomSheetBuilder2.createNumberedItem(R.drawable.ic_ip_act_share), new BackupActionLambda((Ref.ObjectRef) this.third, 3), false, 976);
                SheetHost sheetHost = ((BackupRestorer) this.second).flags;
                // The pro-backup item appears only when the user is signed in and the current
                // account is null or has no email. A signed-out user never sees it.
                if (((NiagaraldAccountManager) sheetHost).getUserState().signedIn) {
                    Account account = ((NiagaraldAccountManager) sheetHost).getCurrentAccount();
                    if ((account != null ? account.email : null) == null) {
                        Dialogs.addItem(bottomSheetBuilder2, new Object(), context4.getText(R.string.backup_creation_successful_item_backup_pro_title), context4.getText(R.string.backup_creation_successful_item_backup_pro_description), bottomSheetBuilder2.createNumberedItem(R.drawable.ic_ip_act_niagara_pro), new BackupActionLambda((Ref.ObjectRef) this.third, 4), false, 976);
                    }
                }
                Dialogs.addItem(bottomSheetBuilder2, new Object(), context4.getText(R.string.button_open_downloads), null, bottomSheetBuilder2.createNumberedItem(R.drawable.ic_ip_act_download), new BackupActionLambda((Ref.ObjectRef) this.third, 5), false, 980);
                Dialogs.showHint(bottomSheetBuilder2, context4.getText(R.string.button_okay), null, 6);
                break;
            // Hands the font name and file to the dispatcher of the importer's scaleRepository. It
            // returns Boolean.TRUE instead of Unit, so the caller can treat the call as handled.
            case 6:
                ActionDispatcher.dispatch(((FontImporter) this.first).scaleRepository, new DialogActionDispatcher(24, (String) this.second, (File) this.third));
                return Boolean.TRUE;
            case 7:
                DialogBuilder dialogBuilder2 = (DialogBuilder) obj;
                Object[] objArr2 = {((Account) this.first).email};
                Context context5 = dialogBuilder2.context;
                dialogBuilder2.setTitle(context5.getString(R.string.account_signed_in_as, objArr2));
                SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                spannableStringBuilder2.append(context5.getText(R.string.account_link_purchase_explanation));
                String str2 = (String) this.second;
                // The purchase-manage link is appended after a space only when a purchase string
                // is present. Its click handler receives that string together with the builder.
                if (str2 != null) {
                    spannableStringBuilder2.append(' ');
                    spannableStringBuilder2.append(context5.getText(R.string.purchase_manage), new ClickSpan(new DialogActionHandler(9, dialogBuilder2, str2)), 0);
                }
                Dialogs.setMessage(dialogBuilder2, spannableStringBuilder2, 4);
                Dialogs.setTitleAndIcon(dialogBuilder2, context5.getText(R.string.button_okay), null, false, false, null, 62);
                Dialogs.setMessageText(dialogBuilder2, context5.getText(R.string.account_sign_out), new ViewAnimationContinuation((EmailVerifier) this.third, null, 1), 2);
                break;
            // Shows a loading dialog tagged "SIGN_IN" whose content runs the sign-in coroutine
            // with the verifier and the two captured strings. Setting dialogFactory.enabled to
            // false happens after the content is set.
            case 8:
                DialogBuilder dialogBuilder3 = (DialogBuilder) obj;
                dialogBuilder3.tag = "SIGN_IN";
                dialogBuilder3.setTitle(dialogBuilder3.context.getText(R.string.loading));
                dialogBuilder3.setLoadingContent(new IconPackActionCoroutine((EmailVerifier) this.first, (String) this.second, (String) this.third, null, 10));
                dialogBuilder3.dialogFactory.enabled = false;
                break;
            case 9:
                DialogBuilder dialogBuilder4 = (DialogBuilder) obj;
                Context context6 = dialogBuilder4.context;
                dialogBuilder4.setTitle(context6.getText(R.string.dialog_permission_required_title));
                AppInfo2 appLabelInfo = (AppInfo2) this.first;
                Drawable drawable = appLabelInfo.icon;
                // When the app has no icon, the preview, the tutorial text and the message are all
                // skipped. The dialog then has only its title and the change-settings button.
                if (drawable != null) {
                    AppSettings appSettings = (AppSettings) this.second;
                    PreviewItem previewItem = new PreviewItem(drawable, appSettings, null);
                    CharSequence charSequence2 = appLabelInfo.label;
                    dialogBuilder4.setContentView(R.layout.dialog_content_shortcut_preview, new SwitchCallback(previewItem, charSequence2));
                    // The inner tutorial text names the change-settings button, the permissions
                    // screen and the app label. It is then embedded as an argument in the outer
                    // permission text.
                    Spanned formatWithArgs = TextFormatter.formatWithArgs(context6, R.string.three_steps_tutorial, context6.getText(R.string.button_change_settings), context6.getText(R.string.permissions), charSequence2);
                    SpannableStringBuilder spannableStringBuilder3 = new SpannableStringBuilder();
                    // The formatted setting comes first in the message, and applyStyle is run on
                    // the builder before the tutorial text is appended.
                    spannableStringBuilder3.append(appSettings.formatSetting((String) this.third));
                    KoinHolder.applyStyle(spannableStringBuilder3);
                    spannableStringBuilder3.append(TextFormatter.formatWithArgs(context6, R.string.allow_permission_tutorial_text, formatWithArgs));
                    Dialogs.setMessage(dialogBuilder4, spannableStringBuilder3, 6);
                }
                Dialogs.setTitleAndIcon(dialogBuilder4, context6.getText(R.string.button_change_settings), null, false, false, null, 62);
                // Passing null clears the cancel action, so the dialog offers only the
                // change-settings button.
                dialogBuilder4.setCancelButton(null);
                break;
            case 10:
                DialogBuilder dialogBuilder5 = (DialogBuilder) obj;
                // The title takes the captured feature name as its single format argument, and the
                // body uses the captured text as-is.
                Object[] objArr3 = {(CharSequence) this.first};
                Context context7 = dialogBuilder5.context;
                dialogBuilder5.setTitle(context7.getString(R.string.dialog_feature_and_privacy_title, objArr3));
                Dialogs.scheduleUpdate(dialogBuilder5, R.drawable.ic_ip_act_shield, 6);
                Dialogs.setMessage(dialogBuilder5, (CharSequence) this.second, 4);
                Dialogs.setTitleAndIcon(dialogBuilder5, context7.getText(R.string.button_okay), null, false, false, new ArticleClickListener(3, 5, null), 30);
                PermissionUsageActivity permissionUsageActivity = (PermissionUsageActivity) this.third;
                // The closing listener receives the PermissionUsageActivity, so closing the dialog
                // by any route triggers that handler.
                dialogBuilder5.setOnDialogClosedListener(new ViewActionHandler(23, permissionUsageActivity));
                break;
            case 11:
                SelectionHandler selectionHandler = (SelectionHandler) this.first;
                // When no SelectionHandler was captured, the branch does nothing and still returns
                // Unit.
                if (selectionHandler != null) {
                    ItemInfo itemInfo = (ItemInfo) this.third;
                    selectionHandler.select((CompletionHandler) this.second, itemInfo.id);
                    break;
                }
                break;
            // Maps the Sesame shortcut and its action into a record and writes it, returning the
            // writer's result. A database failure is rethrown as ShortcutCreationException with
            // the SQLException as its cause, so callers see a shortcut-specific error.
            case 12:
                ModelWriter modelWriter = (ModelWriter) obj;
                ShortcutMapper map = ((ShortcutPinManager) this.first).pinnedRegistry.createModule();
                try {
                    return modelWriter.write(ShortcutMapper.map(map, (SesameShortcut) this.second, (ShortcutAction) this.third));
                } catch (SQLException e) {
                    throw new ShortcutCreationException(null, e, 1);
                }
            // Builds a pinned-link record for the URI and writes it. Unlike kind 12, a
            // SQLException here is only logged, and the branch returns null.
            case 13:
                ModelWriter modelWriter2 = (ModelWriter) obj;
                ShortcutMapper map2 = ((ShortcutPinManager) this.first).pinnedRegistry.createModule();
                // Resolves a VIEW intent for the URI and takes the first match. When no activity
                // resolves, the package name becomes the empty string instead of null.
                ResolveInfo resolveInfo = (ResolveInfo) CollectionsKt.firstOrNull(ErrorReporter2.resolveActivity(map2.context.getPackageManager(), new Intent("android.intent.action.VIEW").setData((Uri) this.third), 2));
                ActivityInfo activityInfo = resolveInfo != null ? resolveInfo.activityInfo : null;
                String uri = ((Uri) this.third).toString();
                String str4 = activityInfo != null ? activityInfo.packageName : null;
                if (str4 == null) {
                    str4 = "";
                }
                UserProfileCache userProfileCache = map2.userCache;
                ShortcutLabelProvider shortcutLabelProvider = (ShortcutLabelProvider) map2.labelProvider;
                String targetName = (String) this.second;
                AppCategory category = shortcutLabelProvider.getCategory(targetName);
                String label = shortcutLabelProvider.getLabel(targetName);
                // The record uses the current user's serial number, the URI as its intent string,
                // and the category and label looked up by target name. It is stamped with the
                // current time.
                ItemRecord itemRecord = new ItemRecord(str4, "", userProfileCache.mySerialNumber, uri, "", "", targetName, category, label, 2, null, System.currentTimeMillis(), 4, 0, 0, null, null, 0, 3805440);
                Object written = null;
                try {
                    written = modelWriter2.write(itemRecord);
                } catch (SQLException e2) {
                    ErrorReporter2.log(e2);
                }
                return written;
            case 14:
                // Turns one grouped usage entry into a ranked item, or into null when the entry is
                // rejected.
                Map.Entry entry = (Map.Entry) obj;
                GroupKey groupKey = (GroupKey) entry.getKey();
                ListingItem listingItem = (ListingItem) entry.getValue();
                // An empty package name rejects the entry before any lookup is made.
                if (groupKey.packageName.length() != 0) {
                    LauncherItem launcherItem = ((DependencySnapshot) this.first).itemLookup.get(groupKey);
                    // The entry is also rejected when its key maps to no item, when the item is an
                    // AppInfoItem, or when the item is already in the captured set.
                    if (!(launcherItem == null || (launcherItem instanceof AppInfoItem) || ((Set) this.second).contains(launcherItem))) {
                        // The post-increment gives this item the section's current counter value
                        // and then advances the shared counter. For example, a counter at 0 yields
                        // positions 0, 1, 2 for three accepted entries in call order.
                        int position = ((TopAppsSection) this.third).counter++;
                        return new TopAppInfo(launcherItem, position, listingItem.columnSpan, listingItem.rowSpan, DurationKt.toDuration(listingItem.durationMs, DurationUnit.MILLISECONDS));
                    }
                }
                return null;
            default:
                DialogBuilder dialogBuilder6 = (DialogBuilder) obj;
                Context context8 = dialogBuilder6.context;
                dialogBuilder6.setTitle(context8.getText(R.string.weather_location_fixed));
                dialogBuilder6.tag = "WEATHER_LOCATION";
                ForecastPayload forecastPayload = (ForecastPayload) this.first;
                Address address = forecastPayload.address;
                String addressLine;
                // Uses the first address line when an address exists and that line is non-null.
                // Otherwise it falls back to the payload's preferred name.
                if (address == null || (addressLine = address.getAddressLine(0)) == null) {
                    addressLine = forecastPayload.preferredName();
                }
                Dialogs.setMessage(dialogBuilder6, addressLine, 6);
                WeatherRepository2 weatherRepository = (WeatherRepository2) this.second;
                Dialogs.setTitleAndIcon(dialogBuilder6, context8.getText(R.string.button_okay), null, false, false, new ActionLambda(weatherRepository, forecastPayload, null, 12), 22);
                // The cancel listener gets the repository and the weak reference, while the
                // confirm action gets the repository and the payload. The two buttons therefore
                // run different actions on the same repository.
                dialogBuilder6.setCancelButton(new ClickListener(weatherRepository, (WeakReference) this.third, null, 6));
                break;
        }
        // Every branch that breaks out of the switch ends here, returning Unit as the result of
        // the function.
        return Unit.INSTANCE;
    }
}
