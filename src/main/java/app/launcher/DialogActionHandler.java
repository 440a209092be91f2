/*
 * Implements a Kotlin one-argument function whose behaviour is picked by an integer kind fixed at
 * construction, with two captured objects whose types depend on that kind. Dialog kinds receive a
 * DialogBuilder or SupportDialogState and fill in titles, descriptions, action buttons, toggles
 * and text inputs from string resources. Database kinds receive an SQLiteConnection and pass the
 * captured pair to a cache, writer or query. View kinds run a click reaction. Kinds 6 and 11 build
 * further instances of this class and hand them to DBUtil.performBlocking, so kind 6 runs kind 25
 * and kind 11 runs kind 12 inside write blocks.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;
import app.ProductRepository;
import launcher.TrackerHost;
import kotlin.jvm.internal.Ref;
import android.content.Context;
import android.database.SQLException;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.collections.CollectionsKt;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.DBUtil;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The fields are final, so an instance always takes the same branch and can be invoked many times
 * with different arguments; the caller must pass an argument of the type that branch casts to, or
 * a ClassCastException is raised and rethrown.
 */
public final class DialogActionHandler implements Function1 {
  /**
   * Branch selector: 0 to 28 pick a case, and any other value falls to the default branch, which
   * treats the argument as a connection.
   */
  public final int kind;
  /**
   * Captured context whose type depends on kind, for example a DispatchOwner for kind 0 or a
   * BatchDatabase for kinds 11 and 12.
   */
  public final Object first;
  /**
   * Second captured value, also typed per kind; in kind 6 it is a BooleanRef the branch sets, and
   * in kind 28 a list the branch appends to.
   */
  public final Object second;

  @Override
  public final Object invoke(Object obj) {
    try {
      Object result = null;
      Object write;
      UnitValue unit = UnitValue.INSTANCE;
      Object second = this.second;
      Object first = this.first;
      // Locals first and second are read once before the switch, so each branch casts from the
      // same snapshot of the fields.
      switch (this.kind) {
        case 0:
          SupportDialogState DialogSheet = (SupportDialogState) obj;
          Context context = DialogSheet.context;
          DialogSheet.setTitle(context.getText(R.string.icon_assistant), null);
          Dialogs.addDescription(DialogSheet, context.getText(R.string.icon_assistant_feature_list_title), false, 14);
          DialogSheet.dirty = true;
          DispatchOwner dispatchOwner = (DispatchOwner) first;
          // When auto-correct is off, the first button title is joined with the disabled-state
          // text by the concatenation-dot resource instead of being shown alone.
          boolean isAutoCorrectEnabled = ((PackNameSource) dispatchOwner.settings).isAutoCorrectEnabled();
          Dialogs.addActionButton(DialogSheet, 0, isAutoCorrectEnabled ? context.getText(R.string.icon_assistant_feature_autocorrect_title) : ResourceJoiner.join(DialogSheet.context, R.string.concatenation_dot, R.string.icon_assistant_feature_autocorrect_title, R.string.state_disabled, null, null, 24), context.getText(R.string.icon_assistant_feature_auto_apply_summary), DialogSheet.createNumberedItem(R.drawable.ic_ip_act_magic), null, false, 880);
          Dialogs.addActionButton(DialogSheet, 1, context.getText(R.string.icon_assistant_feature_auto_restore_title), context.getText(R.string.icon_assistant_feature_auto_restore_summary), DialogSheet.createNumberedItem(R.drawable.ic_ip_act_recently_installed), null, false, 880);
          Dialogs.addActionButton(DialogSheet, 2, context.getText(R.string.icon_assistant_feature_suggestions_title), context.getText(R.string.icon_assistant_feature_suggestions_summary), DialogSheet.createNumberedItem(R.drawable.ic_ip_act_flash), null, false, 880);
          boolean suggestionsEnabled = ((PackNameSource) dispatchOwner.settings).suggestionsEnabled;
          FeatureToggleAction featureToggleAction = new FeatureToggleAction(dispatchOwner, null);
          ScreenStackController screenStackController = (ScreenStackController) second;
          IconPackToggleAction iconPackToggleAction = new IconPackToggleAction(dispatchOwner, screenStackController, null, 1);
          // The disable option starts from the suggestions flag and is wired to two actions, one
          // toggling the feature and one holding the screen stack controller.
          DialogSheet.addDisableOption(dispatchOwner.dispatcher, dispatchOwner.listener, suggestionsEnabled, featureToggleAction, iconPackToggleAction);
          return unit;
        case 1:
          DialogBuilder show = (DialogBuilder) obj;
          IconPackMode iconPackMode = IconPackMode.IA_AUTOCORRECT_AND_RESTORE;
          IconPackMode iconPackMode2 = (IconPackMode) second;
          // Only the autocorrect-and-restore mode gets the optimizing title; every other mode,
          // null included, shows the changing title.
          show.setTitle(show.context.getText(iconPackMode2 == iconPackMode ? R.string.optimizing_icon_pack : R.string.changing_icon_pack));
          DispatchOwner packOwner = (DispatchOwner) first;
          String packPackageName = ((IconPackRepository) packOwner.repository).getPackPackageName();
          show.setCheckboxCallback(true, true, new IconPackTask(packPackageName, packOwner, null));
          // The tag is a fixed string, so every dialog built by this kind carries the same tag.
          show.tag = "ICON_PACK";
          show.setLoadingContent(new LoadingTask(3, 0, null));
          show.options.dismissOnTouch = true;
          return unit;
        case 2:
          SupportDialogState DialogSheet2 = (SupportDialogState) obj;
          DialogSheet2.cancelable = true;
          Context context2 = DialogSheet2.context;
          DialogSheet2.setTitle(context2.getText(R.string.invite_a_friend), null);
          Dialogs.addActionButton(DialogSheet2, 0, context2.getText(R.string.invite_dialog_share_launcher_title), context2.getText(R.string.invite_dialog_share_launcher_description), DialogSheet2.createNumberedItem(R.drawable.ic_ip_act_share), null, false, 880);
          ContinuationOwner dialogInviteFriend = (ContinuationOwner) first;
          Integer integer = dialogInviteFriend.remoteConfig.getInt("invite_reward_trial_days");
          // When the remote config has no integer for this key, 50 days is used.
          int trialDays = integer != null ? integer.intValue() : 50;
          Context inviteContext = dialogInviteFriend.context;
          String formatDays = inviteContext.getString(R.string.invite_reward_placeholder, DaysFormatter.formatDays(inviteContext, trialDays));
          Dialogs.addActionButton(DialogSheet2, 1, context2.getText(R.string.invite_dialog_invitee_reward_title), context2.getString(R.string.invite_dialog_invitee_reward_description, formatDays), DialogSheet2.createNumberedItem(R.drawable.ic_ip_act_ic_fluent_gift), null, false, 880);
          SubscriptionType subscriptionType = (SubscriptionType) second;
          int subscriptionCase;
          // A null subscription type maps to -1, which the checks below treat like any value other
          // than 1 or 2.
          if (subscriptionType == null) {
            subscriptionCase = -1;
          } else {
            subscriptionCase = InviteSwitchMaps.$SwitchMap$launcher$SubscriptionType[subscriptionType.ordinal()];
          }
          String string;
          // Case 1 shows the lifetime text with no day count, case 2 reads the trial days again
          // for the active-subscription text, and any other case reuses formatDays in the no-pro
          // text.
          if (subscriptionCase != 1) {
            if (subscriptionCase != 2) {
              string = context2.getString(R.string.invite_dialog_inviter_reward_description_no_pro, formatDays);
            } else {
              Integer activeTrialDays = dialogInviteFriend.remoteConfig.getInt("invite_reward_trial_days");
              string = context2.getString(R.string.invite_dialog_inviter_reward_description_active_subscription, DaysFormatter.formatDays(inviteContext, activeTrialDays != null ? activeTrialDays.intValue() : 50));
            }
          } else {
            string = context2.getString(R.string.invite_dialog_inviter_reward_description_lifetime_subscription);
          }
          Dialogs.addActionButton(DialogSheet2, 2, context2.getText(R.string.invite_dialog_inviter_reward_title), string, DialogSheet2.createNumberedItem(R.drawable.ic_ip_act_clean_up), null, false, 880);
          String string2 = context2.getString(R.string.invite_terms);
          ClickSpan clickSpan = new ClickSpan(new ActionLambda2(29, DialogSheet2));
          String string3 = context2.getString(R.string.invite_dialog_tos_notice, string2);
          // Finds the terms text inside the full notice so the click span covers only that
          // substring; for a notice of 40 characters with the terms starting at 25 and 10 long,
          // the span runs from 25 to 35.
          int indexOf = StringsKt.indexOf(string3, string2, 0, false);
          SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string3);
          // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, which makes the span grow with text
          // inserted at its start but not at its end.
          spannableStringBuilder.setSpan(clickSpan, indexOf, string2.length() + indexOf, 17);
          Dialogs.addDescription(DialogSheet2, spannableStringBuilder, true, 8);
          SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
          spannableStringBuilder2.append(context2.getString(R.string.pro_faq_more_questions_question));
          spannableStringBuilder2.append(" ");
          Drawable drawable = context2.getDrawable(R.drawable.ic_unthemed_launch);
          CenteredImageSpan starSpan = new CenteredImageSpan(drawable, 1.2f, true);
          // Length is taken before the placeholder is appended, so it is the index of the "?"
          // character.
          int length = spannableStringBuilder2.length();
          CharSequence text = context2.getText(R.string.button_learn_more);
          // Appends "?", a narrow no-break space (U+202F) and the link text; with length 20 the
          // "?" sits at 20, the space at 21 and the link at 22.
          spannableStringBuilder2.append("?").append((char) 8239).append(text);
          // The link text starts two characters after length, past the "?" and the space.
          int i2 = length + 2;
          ConfigurableAction learnMoreAction = new ConfigurableAction(5, context2, "https://help.app.example/article/168-invite-friends-earn-rewards");
          ClickSpan clickSpan2 = new ClickSpan(learnMoreAction);
          spannableStringBuilder2.setSpan(clickSpan2, i2, text.length() + i2, 17);
          // The image span covers just the "?" character, replacing it with the launch icon
          // drawable drawn at 1.2 scale.
          spannableStringBuilder2.setSpan(starSpan, length, length + 1, 17);
          Dialogs.addDescription(DialogSheet2, spannableStringBuilder2, true, 8);
          // The invite button runs an ActionLambda holding the dialog owner, and the cancel button
          // is added after it.
          Dialogs.addButton(DialogSheet2, context2.getText(R.string.button_invite), new ActionLambda(dialogInviteFriend, null, 5), 2);
          Dialogs.addCancelButton(DialogSheet2);
          return unit;
        case 3:
          DialogBuilder show2 = (DialogBuilder) obj;
          Context context3 = show2.context;
          show2.setTitle(context3.getText(R.string.update_prompt_outdated_title));
          // The description and the note are joined with the concatenation-space resource into one
          // message.
          Dialogs.setMessage(show2, ResourceJoiner.join(show2.context, R.string.concatenation_space, R.string.update_prompt_outdated_description, R.string.update_prompt_outdated_note, null, null, 24), 6);
          CharSequence positiveText = context3.getText(R.string.update_prompt_positive);
          UpdateChecker updateChecker = (UpdateChecker) second;
          Dialogs.setTitleAndIcon(show2, positiveText, null, false, false, new ActionLambda(updateChecker, null, 6), 30);
          // The cancel button is cleared, leaving the update action as the only button; closing is
          // reported to the ClosedCallback in first.
          show2.setCancelButton(null);
          show2.setOnDialogClosedListener((ClosedCallback) first);
          return unit;
        case 4:
          SQLiteConnection conn = (SQLiteConnection) obj;
          ((TimeSlotProvider) first).cache.store(conn, (ResultHolder) second);
          return unit;
        case 5:
          DialogBuilder show3 = (DialogBuilder) obj;
          FormPresenter formPresenter = (FormPresenter) first;
          show3.setCheckboxCallback(true, true, new RenameDialogAction(formPresenter, null));
          show3.setTitle(show3.context.getString(R.string.app_options_rename, ((ItemInfo) formPresenter.item).title));
          ItemInfo itemInfo = (ItemInfo) formPresenter.item;
          // Input type 1 is plain text, used for shortcuts whose isViewAction is true; 524289 adds
          // TYPE_TEXT_FLAG_NO_SUGGESTIONS to plain text for every other item.
          int inputType = ((itemInfo instanceof ShortcutAction) && ((ShortcutAction) itemInfo).isViewAction()) ? 1 : 524289;
          String currentName = (String) second;
          // The current name is captured by the validator, the submit action and the change
          // listener, so all three compare against the name the dialog opened with.
          Dialogs.addTextInput(show3, itemInfo.title, null, currentName, 0, inputType, null, new InputValidator(6, currentName), new InputSubmitAction(1, formPresenter, currentName), new InputChangeListener(3, currentName), 218);
          return unit;
        case 6:
          // Clears stored shortcut keys, then re-indexes the shortcuts of every user profile.
          ModelWriter outgoing = (ModelWriter) obj;
          ShortcutLoaderHolder2 readFromDatabase = (ShortcutLoaderHolder2) first;
          ShortcutMapper shortcutMapper = ((AppComponents) readFromDatabase.components).createModule();
          ShortcutDatabase shortcutDatabase = ((Database) readFromDatabase.storage).shortcutDao();
          try {
            shortcutDatabase.getClass();
            // Runs KindCallback(6) as a read-only block outside a transaction and expects a list
            // of numbers back.
            List list = (List) DBUtil.performBlocking(shortcutDatabase.source, true, false, new KindCallback(6));
            if (!list.isEmpty()) {
              Iterator it = list.iterator();
              while (it.hasNext()) {
                int intValue = ((Number) it.next()).intValue();
                // Each number is written to the model writer as an Icon2 with second argument 2;
                // an empty list writes nothing.
                outgoing.write(new Icon2(intValue, 2));
              }
            }
            write = unit;
          } catch (SQLException e) {
            ErrorReporter2.log(e);
            write = null;
          }
          if (write != null) {
            // Shortcuts are queried once per user handle and all results are collected into one
            // list before mapping.
            ArrayList userHandles = ((UserProfileCache) readFromDatabase.profiles).getUserHandles();
            ArrayList arrayList = new ArrayList();
            Iterator it2 = userHandles.iterator();
            while (it2.hasNext()) {
              UserHandle userHandle = (UserHandle) it2.next();
              TrackerHost launcherAppsCallback = (TrackerHost) ((ActionsHelper) readFromDatabase.host);
              ListHelper.add(arrayList, TrackerHost.queryShortcuts(launcherAppsCallback, launcherAppsCallback.batchSize, null, userHandle, null, 24));
            }
            // Presizes the mapped list to the collected count, falling back to 10 only for
            // non-collection input.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            Iterator it3 = arrayList.iterator();
            while (it3.hasNext()) {
              arrayList2.add(ShortcutMapper.map(shortcutMapper, (LaunchableItem) it3.next(), 12));
            }
            try {
              shortcutDatabase.getClass();
              // Inserts the mapped shortcuts through kind 25 in a writable transaction block, so
              // either the batch is inserted or the SQL failure is logged.
              DBUtil.performBlocking(shortcutDatabase.source, false, true, new DialogActionHandler(25, shortcutDatabase, arrayList2));
              write = unit;
            } catch (SQLException e2) {
              ErrorReporter2.log(e2);
              write = null;
            }
            // The flag in second becomes true only when both the read and the insert finished
            // without a SQL failure.
            if (write != null) {
              ((Ref.BooleanRef) second).element = true;
            }
          }
          return unit;
        case 7:
          SupportDialogState DialogSheet3 = (SupportDialogState) obj;
          Context context4 = DialogSheet3.context;
          DialogSheet3.setTitle(context4.getText(R.string.morning_mode), null);
          Dialogs.addDescription(DialogSheet3, context4.getText(R.string.notification_summary_experimental_note), false, 14);
          Dialogs.addActionButton(DialogSheet3, 0, context4.getText(R.string.morning_mode_heads_up_title), context4.getText(R.string.morning_mode_heads_up_text), DialogSheet3.createNumberedItem(R.drawable.ic_ip_act_bell), null, false, 880);
          Dialogs.addActionButton(DialogSheet3, 1, context4.getText(R.string.morning_mode_plans_title), context4.getText(R.string.morning_mode_plans_text), DialogSheet3.createNumberedItem(R.drawable.ic_ip_act_home), null, false, 880);
          ToggleHolder toggleHolder = (ToggleHolder) first;
          boolean isEnabled = toggleHolder.setting.isEnabled();
          Ref.ObjectRef iconPackSource = (Ref.ObjectRef) second;
          // The toggle starts from the stored setting and its change is handed to a continuation
          // holding the ObjectRef from second.
          DialogSheet3.addEnableToggle(isEnabled, null, new SettingsToggleContinuation(iconPackSource, null, 4));
          return unit;
        case 8:
          // The throwable is not inspected; any failure simply resets the state flow to null.
          Throwable it4 = (Throwable) obj;
          ((ProStatusTracker) second).getClass();
          ((ProStateFlow) first).setValue(null);
          return unit;
        case 9:
          View it5 = (View) obj;
          ToastHelper.showToast(((DialogBuilder) first).context, (String) second);
          return unit;
        case 10:
          DialogBuilder show4 = (DialogBuilder) obj;
          NotificationStatus notificationStatus = (NotificationStatus) first;
          HostActivity context5 = show4.context;
          // The message is bound from the notification status reason with the
          // please-enable-notifications text.
          Dialogs.setMessage(show4, DialogActions.bindText(context5, notificationStatus.reason, show4, R.string.please_enable_notifications), 6);
          CharSequence changeSettingsText = context5.getText(R.string.button_change_settings);
          Export export = (Export) second;
          // The change-settings button runs a listener holding both the status and the Export
          // object.
          Dialogs.setTitleAndIcon(show4, changeSettingsText, null, false, false, new LearnMoreListener(notificationStatus, export, null), 30);
          show4.setCancelButton(null);
          return unit;
        case 11:
          SQLiteConnection connection = (SQLiteConnection) obj;
          NotificationWithChannel notificationWithChannel = (NotificationWithChannel) second;
          NotificationChannelEntity notificationChannelEntity = notificationWithChannel.channel;
          BatchDatabase batchDatabase = (BatchDatabase) first;
          // Looks up an existing channel row by user, class name and package name in a read-only
          // block; null means no match.
          Long l = (Long) DBUtil.performBlocking(batchDatabase.source, true, false, new LauncherQuery(notificationChannelEntity.userId, notificationChannelEntity.className, notificationChannelEntity.packageName));
          NotificationRecord notificationRecord = notificationWithChannel.notification;
          if (l != null) {
            // A found id is copied into the channel before the update so the update targets the
            // existing row, and the notification then points at that same id.
            notificationChannelEntity.id = l;
            DBUtil.performBlocking(batchDatabase.source, false, true, new ItemUpdater(batchDatabase, notificationChannelEntity, 1));
            notificationRecord.rowId = l;
          } else {
            // Without a match the channel is inserted and the returned row id becomes the
            // notification's link to it.
            notificationRecord.rowId = ((Number) DBUtil.performBlocking(batchDatabase.source, false, true, new ItemUpdater(batchDatabase, notificationChannelEntity, 0))).longValue();
          }
          // Writes the notification through kind 12 only after rowId is set, so the stored record
          // always carries a channel id.
          DBUtil.performBlocking(batchDatabase.source, false, true, new DialogActionHandler(12, batchDatabase, notificationRecord));
          return unit;
        case 12:
          SQLiteConnection conn2 = (SQLiteConnection) obj;
          ((BatchDatabase) first).writer.write(conn2, (NotificationRecord) second);
          return unit;
        case 13:
          DialogBuilder show5 = (DialogBuilder) obj;
          HostActivity context6 = show5.context;
          show5.setTitle(context6.getText(R.string.theme_pro_tip_title));
          SpannableStringBuilder spannableStringBuilder3 = new SpannableStringBuilder();
          spannableStringBuilder3.append(context6.getText(R.string.theme_pro_tip_dialog_message));
          spannableStringBuilder3.append(" (");
          // Appends the settings path to the themes screen in parentheses after the tip message.
          spannableStringBuilder3.append(PreferencePath.join(context6, R.string.pref_title, R.string.pref_category_look, R.string.pref_themes));
          spannableStringBuilder3.append(")");
          Dialogs.setMessage(show5, spannableStringBuilder3, 6);
          CharSequence tipButtonText = context6.getText(R.string.theme_pro_tip_dialog_button);
          ThemeProTip themeProTip = (ThemeProTip) first;
          View anchorView = (View) second;
          Dialogs.setTitleAndIcon(show5, tipButtonText, null, false, false, new ActionLambda(themeProTip, anchorView, null, 8), 30);
          // Cancelling runs a DismissAction on the same ThemeProTip that the main button acts on.
          show5.setCancelButton(new DismissAction(themeProTip, null, 7));
          return unit;
        case 14:
          SQLiteConnection conn3 = (SQLiteConnection) obj;
          ((ProductListProvider) first).cache.storeItems(conn3, (ArrayList) second);
          return unit;
        case 15:
          SQLiteConnection conn4 = (SQLiteConnection) obj;
          ((ProductListProvider) first).cache.storeItem(conn4, (PendingEvent) second);
          return unit;
        case 16:
          View view = (View) obj;
          SelectionHandler selectionHandler = (SelectionHandler) first;
          // A null handler makes the click do nothing.
          if (selectionHandler != null) {
            selectionHandler.onComplete((CompletionHandler) second, null);
          }
          return unit;
        case 17:
          View it6 = (View) obj;
          ((ItemListener) first).onItemEvent((ItemEvent) second);
          return unit;
        case 18:
          View it7 = (View) obj;
          BannerBase bannerBase = (BannerBase) first;
          // Starts a coroutine in the banner's scope with the default start, so the picker action
          // runs asynchronously and this click returns at once.
          BuildersKt.launch(bannerBase.keys, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PickerLaunchAction(bannerBase, (GiftInfo) second, null));
          return unit;
        case 19:
          DialogBuilder showDialog = (DialogBuilder) obj;
          showDialog.setTitle(showDialog.context.getText(R.string.invite_gift_dialog_confirm));
          // The loading content runs a GiftAction for the captured product repository and gift,
          // under the confirm title.
          showDialog.setLoadingContent(new GiftAction((ProductRepository) first, (GiftInfo) second, null));
          return unit;
        case 20:
          SQLiteConnection rw = (SQLiteConnection) obj;
          ((Pager) first).buffer.insert(rw, (RemoteInAppSubscriptionMetadataValue) second);
          return unit;
        case 21:
          String fontId = (String) first;
          String variant = (String) second;
          // Selects the stored scale pair for one font id and variant; the two placeholders are
          // bound below with 1-based indices.
          SQLiteStatement bindPrepared = ((SQLiteConnection) obj).prepare("SELECT scale, alphabet_scale AS alphabetScale FROM RemoteFontMetadata WHERE id = ? AND variant = ?");
          try {
            bindPrepared.bindText(1, fontId);
            bindPrepared.bindText(2, variant);
            // Only the first row is read; with no matching row, result stays null and null is
            // returned.
            if (bindPrepared.step()) {
              float scale = (float) bindPrepared.getDouble(0);
              float alphabetScale = (float) bindPrepared.getDouble(1);
              result = new CustomFontScale(scale, alphabetScale);
            }
          } finally {
            bindPrepared.close();
          }
          return result;
        case 22:
          DialogBuilder show6 = (DialogBuilder) obj;
          Context context7 = show6.context;
          show6.setTitle(context7.getText(R.string.secret_command_dialog_title));
          // Builds the command text as "/" plus the kind followed by each argument after a dot, so
          // a kind "x" with arguments ["a", "b"] gives "/x.a.b"; with no arguments it is just
          // "/x".
          StringBuilder sb = new StringBuilder("/");
          SecretCommand secretCommand = (SecretCommand) first;
          sb.append(secretCommand.command.kind);
          for (String part : (List<String>) secretCommand.arguments) {
            sb.append('.');
            sb.append(part);
          }
          String sb2 = sb.toString();
          show6.setContentView(R.layout.dialog_content_highlighted_text, new HighlightedText(sb2, 1));
          SpannableStringBuilder spannableStringBuilder4 = new SpannableStringBuilder();
          CommandSource commandSource = secretCommand.command;
          String str2 = commandSource.label;
          if (str2 != null) {
            // Style 2 is Typeface.ITALIC, so a non-null label is shown in italics and followed by
            // a blank line.
            StyleSpan styleSpan = new StyleSpan(2);
            int length2 = spannableStringBuilder4.length();
            spannableStringBuilder4.append(str2);
            spannableStringBuilder4.setSpan(styleSpan, length2, spannableStringBuilder4.length(), 17);
            spannableStringBuilder4.append("\n\n");
          }
          // Internal-only commands and commands from the shortcut source get a check-circle icon
          // and the allowed notice before the main message.
          if (commandSource.access == CommandAccess.INTERNAL_ONLY || commandSource == CommandSource.SHORTCUT) {
            Drawable drawable2 = ((SecretCommandHelper) second).activityRef.getDrawable(R.drawable.ic_ip_act_check_circle);
            FontCallback.apply(spannableStringBuilder4, new CenteredImageSpan(drawable2, 1.8f, true));
            spannableStringBuilder4.append(context7.getText(R.string.internal_secret_command_allowed));
            spannableStringBuilder4.append("\n\n");
          }
          spannableStringBuilder4.append(context7.getText(R.string.secret_command_dialog_message));
          Dialogs.setMessage(show6, spannableStringBuilder4, 6);
          // The run button is set with no click action here.
          Dialogs.setTitleAndIcon(show6, context7.getText(R.string.secret_command_dialog_button_run), null, false, false, null, 62);
          Dialogs.setMessageText(show6, context7.getText(R.string.button_learn_more), null, 6);
          return unit;
        case 23:
          SupportDialogState DialogSheet4 = (SupportDialogState) obj;
          DialogSheet4.setTitle(DialogSheet4.context.getText(R.string.button_change_settings), null);
          // Tile ids are 0 and 1, and each listener receives the same index so it can tell battery
          // from autostart.
          Integer firstTileId = 0;
          Context context8 = DialogSheet4.context;
          CharSequence batteryText = context8.getText(R.string.dialog_notifications_broken_button_battery);
          Context targetContext = (Context) second;
          NotificationsBrokenDialog brokenDialog = (NotificationsBrokenDialog) first;
          SettingsShortcutListener listener = new SettingsShortcutListener(brokenDialog, targetContext, 0);
          Dialogs.addSwitchTile(DialogSheet4, firstTileId, batteryText, null, null, listener, null, false, false, null, null, 1004);
          Dialogs.addSwitchTile(DialogSheet4, 1, context8.getText(R.string.dialog_notifications_broken_button_autostart), null, null, new SettingsShortcutListener(brokenDialog, targetContext, 1), null, false, false, null, null, 1004);
          return unit;
        case 24:
          SQLiteConnection conn5 = (SQLiteConnection) obj;
          ((ShortcutDatabase) first).store.insertShortcut(conn5, (ShortcutInfo2) second);
          return unit;
        case 25:
          SQLiteConnection conn6 = (SQLiteConnection) obj;
          ((ShortcutDatabase) first).index.insertAll(conn6, (ArrayList) second);
          return unit;
        case 26:
          SQLiteConnection conn7 = (SQLiteConnection) obj;
          return ((ShortcutDatabase) first).cache.resolve(conn7, (ShortcutResult) second);
        case 27:
          SQLiteConnection conn8 = (SQLiteConnection) obj;
          ((ShortcutLoader) first).cache.store(conn8, (Collection) second);
          return unit;
        case 28:
          Long distractionType = (Long) obj;
          // The value is unboxed only to fail early on null; the lookup below uses the boxed Long.
          distractionType.longValue();
          SQLiteConnection database2 = (SQLiteConnection) first;
          database2.getClass();
          // Category flags and their labels; unknown flags add nothing.
          LinkedHashMap linkedHashMap = new LinkedHashMap();
          linkedHashMap.put(1L, "game");
          linkedHashMap.put(8L, "news");
          linkedHashMap.put(16L, "music");
          linkedHashMap.put(32L, "video player");
          linkedHashMap.put(64L, "web browser");
          linkedHashMap.put(128L, "photography");
          linkedHashMap.put(256L, "photography");
          linkedHashMap.put(512L, "image gallery");
          linkedHashMap.put(1024L, "calling");
          linkedHashMap.put(2048L, "contacts");
          linkedHashMap.put(4096L, "text messaging");
          linkedHashMap.put(8192L, "email");
          linkedHashMap.put(16384L, "calendar");
          linkedHashMap.put(32768L, "clock and sleep");
          linkedHashMap.put(65536L, "launcher");
          linkedHashMap.put(131072L, "icon pack");
          linkedHashMap.put(262144L, "wallpaper");
          linkedHashMap.put(524288L, "maps and navigation");
          linkedHashMap.put(1048576L, "books");
          linkedHashMap.put(2097152L, "app store");
          linkedHashMap.put(4194304L, "settings");
          linkedHashMap.put(8388608L, "keyboard");
          // Flags 128 and 256 both map to the photography label, so either adds the same string.
          String str3 = (String) linkedHashMap.get(distractionType);
          if (str3 != null) {
            ((ArrayList) second).add(str3);
          }
          return unit;
        default:
          // Any kind not matched above lands here and is treated as a connection with an
          // ItemProcessor and a SurveyQuestion.
          SQLiteConnection connection2 = (SQLiteConnection) obj;
          ((ItemProcessor) first).cache.process(connection2, (SurveyQuestion) second);
          return unit;
      }
    } catch (Throwable throwable) {
      // Since invoke declares no checked exceptions, failures from database calls and casts leave
      // through this path with their original type.
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows any throwable unchanged, checked or not.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the method never returns normally and its declared
    // RuntimeException result exists only so callers can write throw.
    throw (T) thrown;
  }

  /**
   * Fixes kind 1, the icon pack dialog branch, with the mode as second and the owner as first.
   */
  public DialogActionHandler(IconPackMode iconPackMode, DispatchOwner dispatchOwner) {
    this.kind = 1;
    this.second = iconPackMode;
    this.first = dispatchOwner;
  }

  /**
   * General form used for every other kind, including the nested instances built in kinds 6 and
   * 11; first and second must match the casts of the chosen branch.
   */
  public DialogActionHandler(int i, Object obj, Object obj2) {
    this.kind = i;
    this.first = obj;
    this.second = obj2;
  }
}
