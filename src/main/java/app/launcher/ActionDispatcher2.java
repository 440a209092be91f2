/*
 * Implements one Kotlin Function1 whose behaviour is chosen by the integer passed to the
 * constructor. Kinds 0 to 2 and 4 to 11 run SQLite schema and data migration statements on a
 * SupportSQLiteDatabase, and kind 3 formats one CASE branch that kind 8 builds with. The remaining
 * kinds build dialogs, survey sheets, icon renders and labels from a Context, a dialog object or a
 * data holder. The only state is the immutable kind, and each call casts its argument to the type
 * its branch expects, so the caller must pair each kind with the matching argument type.
 */
package app.launcher;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.database.SQLException;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationCategory;
import dralalio.launcher.usage.survey.SurveyQuestionType;
import dralalio.launcher.usage.survey.SurveyResponseType;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;

// One function object for several unrelated callbacks; kind selects which one runs.
public final class ActionDispatcher2 implements Function1 {
    /**
     * Fixed at construction and read on every invoke. Kinds 0 through 28 each have a branch, and
     * any other value, negative ones included, falls to the default branch.
     */
    public final int kind;

    /**
     * No range check is made here, so an unlisted kind is only noticed at invoke time, where it
     * takes the default branch.
     */
    public ActionDispatcher2(int i) {
        this.kind = i;
    }

    /**
     * The argument is cast to the type its branch needs, so a kind paired with the wrong argument
     * type throws ClassCastException at the cast. Migration and dialog branches return
     * Unit.INSTANCE, and the others return the object they build or read.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit kotlinUnit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((SupportSQLiteDatabase) obj).execSQL("DELETE FROM Feed WHERE type = 0 AND id = 9 AND item_type != 0");
                return kotlinUnit;
            case 1: {
                SupportSQLiteDatabase db = (SupportSQLiteDatabase) obj;
                // Clears the flags of every Oc row before the schema changes below.
                db.execSQL("UPDATE Oc SET flags = 0");
                // NOT NULL with DEFAULT 0 lets SQLite add the column to a table that already has
                // rows, and each existing row gets 0.
                db.execSQL("ALTER TABLE Feed ADD COLUMN upload_timestamp INTEGER NOT NULL DEFAULT 0");
                // Survey is keyed by question type and reference together, so one answer row is
                // kept per question. IF NOT EXISTS keeps this step from failing when the table is
                // already present.
                db.execSQL("\n                CREATE TABLE IF NOT EXISTS Survey (\n                    'question_type' INTEGER NOT NULL,\n                    'question_reference' TEXT NOT NULL,\n                    'answer' INTEGER NOT NULL,\n                    'timestamp' INTEGER NOT NULL,\n                    'time_zone_offset' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                     PRIMARY KEY ('question_type', 'question_reference')\n                )\n            ");
                return kotlinUnit;
            }
            case 2:
                ((SupportSQLiteDatabase) obj).execSQL("\n                UPDATE Feed\n                SET id = /* type */ ((id >> 16) << 24) | /* subId */ (id & 0xFFFF)\n                WHERE type = 1 OR type = 3\n             ");
                return kotlinUnit;
            case 3: {
                // One WHEN branch of the category CASE expression used in case 8
                NotificationCategory category = (NotificationCategory) obj;
                // For a category whose string form is s and integer form n, this yields WHEN 's'
                // THEN n, and kind 8 joins one such line per entry with newlines.
                return "WHEN '" + category.getAsString() + "' THEN " + category.getAsInt();
            }
            case 4: {
                SupportSQLiteDatabase db = (SupportSQLiteDatabase) obj;
                // Adds nullable custom_icon_id references to App and Shortcut, creates SimilarApp,
                // and rewrites '~none~' in launcher_icon_pack_package_name to the empty string.
                // The same rewrite for the icon pack column follows, so both columns hold ''
                // before they are copied into the new table.
                WorkUtils.writeStrings(db, "ALTER TABLE App ADD COLUMN custom_icon_id INTEGER DEFAULT NULL REFERENCES CustomIcon(id) ON DELETE SET NULL", "ALTER TABLE Shortcut ADD COLUMN custom_icon_id INTEGER DEFAULT NULL REFERENCES CustomIcon(id) ON DELETE SET NULL", "\n                CREATE TABLE IF NOT EXISTS SimilarApp (\n                    'timestamp' INTEGER NOT NULL,\n                    'original_app_package_name' TEXT NOT NULL,\n                    'similar_app_package_name' TEXT NOT NULL,\n                    'similar_app_index' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                     PRIMARY KEY ('original_app_package_name', 'similar_app_package_name', 'similar_app_index')\n                )\n            ", "UPDATE CustomIcon SET launcher_icon_pack_package_name = '' WHERE launcher_icon_pack_package_name = '~none~'");
                db.execSQL("UPDATE CustomIcon SET icon_icon_pack_package_name = '' WHERE icon_icon_pack_package_name = '~none~'");
                // CustomIconTemp holds the icon data under the new column names source_ippn and
                // launcher_ippn, plus an icon_package_name that the copy below leaves null.
                db.execSQL(StringsKt.trimIndent("\n                CREATE TABLE IF NOT EXISTS CustomIconTemp (\n                    'id' INTEGER NOT NULL,\n                    'item_id' INTEGER NOT NULL,\n                    'item_type' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                    'source_ippn' TEXT NOT NULL,\n                    'icon_package_name' TEXT,\n                    'icon_resource_name' TEXT,\n                    'launcher_ippn' TEXT NOT NULL,\n                    'timestamp' INTEGER NOT NULL,\n                    PRIMARY KEY ('id')\n                )\n            "));
                // The unique index must exist before the copy, so that INSERT OR IGNORE skips any
                // second row for the same item type, item id and launcher_ippn instead of failing.
                // SQLite keeps the index with the table when it is renamed later.
                db.execSQL("CREATE UNIQUE INDEX index_custom_icon_info_id_launcher_ippn ON CustomIconTemp ('item_type', 'item_id', 'launcher_ippn')");
                // Taken once, so every copied row gets the same timestamp.
                long currentTimeMillis = System.currentTimeMillis();
                // When FeatureFlags.enabled is false nothing is copied, so after the drop and
                // rename below CustomIcon is empty and every custom_icon_id becomes NULL.
                if (FeatureFlags.enabled) {
                    try {
                        // A CustomIcon row is copied only when its (item_type, item_id, icon)
                        // matches an App (type 0) or Shortcut (type 2) that has flag bit 64 set
                        // and holds the same icon.
                        db.execSQL("INSERT OR IGNORE INTO CustomIconTemp (item_id, item_type, flags, source_ippn  , icon_package_name, icon_resource_name, launcher_ippn  , timestamp) SELECT item_id, item_type, 0,            icon_icon_pack_package_name, null,                     icon_resource_name, launcher_icon_pack_package_name, " + currentTimeMillis + "              FROM CustomIcon WHERE (item_type, item_id, icon) IN (  SELECT 0, id, icon FROM App WHERE flags & 64 != 0  UNION  SELECT 2, id, icon FROM Shortcut WHERE flags & 64 != 0)");
                    } catch (SQLException e) {
                        // A failing copy is reported and swallowed, so the migration goes on
                        // without that statement's rows.
                        ErrorReporter2.report(e);
                    }
                }
                // Swaps the new table in, then fills custom_icon_id by matching item_type and
                // item_id. An App or Shortcut with no matching icon gets NULL from the subquery.
                WorkUtils.writeStrings(db, "DROP TABLE CustomIcon", "ALTER TABLE CustomIconTemp RENAME TO CustomIcon", "UPDATE App SET custom_icon_id = (SELECT CustomIcon.id FROM CustomIcon WHERE CustomIcon.item_type = 0 AND CustomIcon.item_id = App.id)", "UPDATE Shortcut SET custom_icon_id = (SELECT CustomIcon.id FROM CustomIcon WHERE CustomIcon.item_type = 2 AND CustomIcon.item_id = Shortcut.id)");
                // Bit 64 is cleared in App and Shortcut only after the copy that reads it.
                // Clearing it earlier would leave the copy selecting nothing.
                db.execSQL("UPDATE App SET flags = flags & ~64");
                db.execSQL("UPDATE Shortcut SET flags = flags & ~64");
                return kotlinUnit;
            }
            case 5:
                ((SupportSQLiteDatabase) obj).execSQL("ALTER TABLE CustomIcon ADD COLUMN icon_class_name TEXT DEFAULT NULL");
                return kotlinUnit;
            case 6: {
                SupportSQLiteDatabase db = (SupportSQLiteDatabase) obj;
                // Indexes custom_icon_id on App and Shortcut, deletes shortcuts with flag bit 32
                // set, then drops Post. DROP TABLE without IF EXISTS requires Post and VoteOption
                // to exist, or the statement throws.
                WorkUtils.writeStrings(db, "CREATE INDEX IF NOT EXISTS app_entity_custom_icon_id_index ON App (custom_icon_id)", "CREATE INDEX IF NOT EXISTS shortcut_entity_custom_icon_id_index ON Shortcut (custom_icon_id)", "DELETE FROM Shortcut WHERE flags & 32 != 0", "DROP TABLE Post");
                db.execSQL("DROP TABLE VoteOption");
                return kotlinUnit;
            }
            case 7: {
                SupportSQLiteDatabase db = (SupportSQLiteDatabase) obj;
                // Removes type 0 survey answers, Activity rows of the listed types, and any
                // Activity whose duration is below 1 or above 86400000. It also clears bits 256
                // and 32 in Purchase flags.
                WorkUtils.writeStrings(db, "DELETE FROM Survey WHERE question_type = 0", "DELETE FROM Activity\nWHERE type IN (\n    0,\n    2,\n    3,\n    4,\n    5,\n    6\n)", "DELETE FROM Activity WHERE duration < 1 OR duration > 86400000", "UPDATE Purchase SET flags = flags & ~(256 | 32)");
                // The NOT NULL default gives every existing App, Shortcut and Widget row the
                // section label '#'.
                db.execSQL("ALTER TABLE App ADD COLUMN section_label TEXT NOT NULL DEFAULT '#'");
                db.execSQL("ALTER TABLE Shortcut ADD COLUMN section_label TEXT NOT NULL DEFAULT '#'");
                db.execSQL("ALTER TABLE Widget ADD COLUMN section_label TEXT NOT NULL DEFAULT '#'");
                return kotlinUnit;
            }
            case 8: {
                SupportSQLiteDatabase db = (SupportSQLiteDatabase) obj;
                // Channels move into their own table, whose autoincrement internal_id the rebuilt
                // notification rows point to.
                db.execSQL("CREATE TABLE IF NOT EXISTS NotificationChannel (\n    'internal_id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    'user' INTEGER NOT NULL,\n    'package_name' TEXT NOT NULL,\n    'channel_id' TEXT NOT NULL,\n    'parent_channel_id' TEXT,\n    'channel_name' TEXT\n)");
                // The unique index makes (user, package_name, channel_id) identify exactly one
                // channel row, which the join in the copy step below relies on.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS notification_channel_user_package_cid_index ON NotificationChannel ('user', 'package_name', 'channel_id')");
                // NotificationTemp stores channel_internal_id in place of the user, package and
                // channel columns that the old Notification rows carry.
                db.execSQL(StringsKt.trimIndent("\n            CREATE TABLE IF NOT EXISTS NotificationTemp(\n                'id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n                'key_hash' INTEGER NOT NULL,\n                'channel_internal_id' INTEGER NOT NULL,\n                'post_time' INTEGER NOT NULL,\n                'reference_time' INTEGER NOT NULL,\n                'removed_time' INTEGER NOT NULL,\n                'time_zone_offset' INTEGER NOT NULL,\n                'importance' INTEGER NOT NULL,\n                'user_sentiment' INTEGER NOT NULL,\n                'removal_reason' INTEGER NOT NULL,\n                'category' INTEGER NOT NULL,\n                'flags' INTEGER NOT NULL\n            )\n            "));
                db.execSQL("CREATE INDEX IF NOT EXISTS notification_post_time_index ON NotificationTemp ('post_time')");
                // Creates one channel row per user, package and channel_id. SQLite takes the bare
                // columns of a group from the row holding Max(post_time), so parent_channel_id and
                // channel_name come from the latest notification, and a NULL channel_id is stored
                // as ''.
                db.execSQL("INSERT INTO NotificationChannel (\n    user, package_name, channel_id, parent_channel_id, channel_name\n)\nSELECT\n    user,\n    package,\n    COALESCE(channel_id, ''),\n    parent_channel_id,\n    channel_name\nFROM (\n    SELECT *, Max(post_time)\n    FROM Notification\n    GROUP BY user, package, channel_id\n);");
                // The join applies the same COALESCE to channel_id, so notifications with a NULL
                // id match the '' channel row. key_hash is set to 0, a NULL sentiment becomes -2,
                // and category strings map through the generated CASE, with unlisted ones falling
                // to NONE. Then the old table is dropped, the new one takes its name, and type 1
                // Activity rows with a duration below 1 or above 10800000 are removed.
                WorkUtils.writeStrings(db, StringsKt.trimIndent("\n            INSERT INTO NotificationTemp (\n                key_hash,\n                channel_internal_id,\n                post_time,\n                reference_time,\n                removed_time,\n                time_zone_offset,\n                importance,\n                user_sentiment,\n                removal_reason,\n                category,\n                flags\n            )\n            SELECT 0,\n            nc.internal_id,\n            n.post_time,\n            n.reference_time,\n            n.removed_time,\n            n.time_zone_offset,\n            n.importance,\n            COALESCE(n.sentiment, -2),\n            n.removed_reason,\n            CASE n.category\n                " + CollectionsKt.joinToString(NotificationCategory.getEntries(), "\n", "", "", -1, "...", new ActionDispatcher2(3)) + "\n                ELSE " + NotificationCategory.NONE.getAsInt() + "\n            END,\n            n.flags\n            FROM Notification n, NotificationChannel nc\n            WHERE n.user = nc.user\n                AND n.package = nc.package_name\n                AND COALESCE(n.channel_id, '') = nc.channel_id;\n            "), "DROP TABLE Notification", "ALTER TABLE NotificationTemp RENAME TO Notification", "DELETE FROM Activity\nWHERE type = 1 AND\n    (duration < 1 OR duration > 10800000)");
                return kotlinUnit;
            }
            case 9: {
                SupportSQLiteDatabase db = (SupportSQLiteDatabase) obj;
                // AppUseSession may be created before AppUseId because SQLite checks foreign key
                // targets only when rows are written, not when the table is created. start_time
                // alone is the session key. The old Survey table is dropped.
                WorkUtils.writeStrings(db, "CREATE TABLE IF NOT EXISTS AppUseSession (\n    'app_id' INTEGER NOT NULL REFERENCES AppUseId(internal_id) ON DELETE CASCADE,\n    'start_time' INTEGER PRIMARY KEY NOT NULL,\n    'duration' INTEGER NOT NULL,\n    'time_zone_offset' INTEGER NOT NULL,\n    'flags' INTEGER NOT NULL\n)", "CREATE TABLE IF NOT EXISTS AppUseId (\n    'internal_id' INTEGER PRIMARY KEY NOT NULL,\n    'package_name' TEXT NOT NULL\n)", "CREATE UNIQUE INDEX IF NOT EXISTS app_use_id_package_name_index ON AppUseId ('package_name')", "DROP TABLE IF EXISTS Survey");
                // SurveyResponse is keyed by timestamp alone, so two responses with the same
                // timestamp cannot both be stored.
                db.execSQL("\n                CREATE TABLE IF NOT EXISTS SurveyResponse (\n                    'question_type' TEXT NOT NULL,\n                    'question_text' TEXT NOT NULL,\n                    'question_reference' TEXT NOT NULL,\n                    'response_data' TEXT NOT NULL,\n                    'response_text' TEXT NOT NULL,\n                    'timestamp' INTEGER NOT NULL,\n                    'time_zone_offset' INTEGER NOT NULL,\n                    'upload_timestamp' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                     PRIMARY KEY ('timestamp')\n                )\n            ");
                return kotlinUnit;
            }
            case 10:
                // Reverses kind 9: AppUseId, AppUseSession and SurveyResponse are dropped if
                // present, and Survey is created again with the same columns and key as in kind 1.
                WorkUtils.writeStrings((SupportSQLiteDatabase) obj, "DROP TABLE IF EXISTS AppUseId", "DROP TABLE IF EXISTS AppUseSession", "DROP TABLE IF EXISTS SurveyResponse", "\n                CREATE TABLE IF NOT EXISTS Survey (\n                    'question_type' INTEGER NOT NULL,\n                    'question_reference' TEXT NOT NULL,\n                    'answer' INTEGER NOT NULL,\n                    'timestamp' INTEGER NOT NULL,\n                    'time_zone_offset' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                     PRIMARY KEY ('question_type', 'question_reference')\n                )\n            ");
                return kotlinUnit;
            case 11:
                ((SupportSQLiteDatabase) obj).execSQL("CREATE TABLE IF NOT EXISTS RemoteFontMetadata (\n    'id' TEXT NOT NULL,\n    'variant' TEXT NOT NULL,\n    'scale' REAL NOT NULL,\n    'alphabet_scale' REAL NOT NULL,\n    PRIMARY KEY ('id', 'variant')\n)");
                return kotlinUnit;
            case 12:
                // Returns the icon field of the IconRef as it is.
                return ((IconRef) obj).icon;
            case 13: {
                DialogBuilder dialog = (DialogBuilder) obj;
                // Kinds 13 and 14 give the deep link check dialog the same title and differ only
                // in the fixed English message.
                dialog.setTitle(dialog.context.getText(R.string.deep_links_check_title));
                Dialogs.setMessage(dialog, "Cannot check that on below Android 12", 6);
                return kotlinUnit;
            }
            case 14: {
                DialogBuilder dialog = (DialogBuilder) obj;
                dialog.setTitle(dialog.context.getText(R.string.deep_links_check_title));
                Dialogs.setMessage(dialog, "UserState is null", 6);
                return kotlinUnit;
            }
            case 15: {
                DialogBuilder dialog = (DialogBuilder) obj;
                // The title is a fixed English word, while the button text comes from the okay
                // string resource.
                dialog.setTitle("Success");
                Dialogs.setTitleAndIcon(dialog, dialog.context.getText(R.string.button_okay), null, false, false, null, 62);
                return kotlinUnit;
            }
            case 16: {
                ComponentIcon componentIcon = (ComponentIcon) obj;
                // Builds the title followed by the key id in parentheses. For example, title Clock
                // with id 5 gives "Clock (5)".
                return componentIcon.title + " (" + componentIcon.key.id + ")";
            }
            case 17: {
                Context context = (Context) obj;
                Drawable drawable = context.getDrawable(R.drawable.ic_logo_youtube_foreground);
                // -1 is the ARGB int 0xFFFFFFFF, so the background is opaque white. Kinds 17 and
                // 18 differ only in the foreground drawable.
                ColorDrawable colorDrawable = new ColorDrawable(-1);
                return new RenderResult(colorDrawable, drawable, true, 8);
            }
            case 18: {
                Context context = (Context) obj;
                Drawable drawable = context.getDrawable(R.drawable.ic_logo_google_translate_foreground);
                ColorDrawable colorDrawable = new ColorDrawable(-1);
                return new RenderResult(colorDrawable, drawable, true, 8);
            }
            case 19: {
                Context context = (Context) obj;
                Drawable drawable = context.getDrawable(R.drawable.ic_logo_wolfram_alpha_foreground);
                // Unlike kinds 17 and 18, the background color is read from a color resource
                // through ContextCompat.
                int color = ContextCompat.getColor(context, R.color.wolfram_alpha);
                ColorDrawable colorDrawable = new ColorDrawable(color);
                return new RenderResult(colorDrawable, drawable, true, 8);
            }
            case 20: {
                Context context = (Context) obj;
                int color = ContextCompat.getColor(context, R.color.niagara_ocean);
                ColorDrawable colorDrawable = new ColorDrawable(color);
                Drawable foreground = context.getDrawable(R.drawable.ic_launcher_foreground);
                return new RenderResult(colorDrawable, foreground, true, 8);
            }
            case 21: {
                Context context = (Context) obj;
                // Produces the same result as kind 20.
                int color = ContextCompat.getColor(context, R.color.niagara_ocean);
                ColorDrawable colorDrawable = new ColorDrawable(color);
                Drawable foreground = context.getDrawable(R.drawable.ic_launcher_foreground);
                return new RenderResult(colorDrawable, foreground, true, 8);
            }
            case 22: {
                Context context2 = (Context) obj;
                // Returns the music drawable tinted with the color that the onBackgroundColor
                // theme attribute resolves to in this context.
                return CommonUtilsKt.mutateAndTint(context2.getDrawable(R.drawable.ic_ip_cat_music), ColorResolver2.resolveAttrColor(context2, R.attr.onBackgroundColor, null, 6));
            }
            case 23: {
                SupportDialogState sheet = (SupportDialogState) obj;
                Context context = sheet.context;
                // Builds the survey onboarding sheet: tip title, sapling drawable, dismissal on an
                // outside touch, two described numbered items, an accepting hint button and a
                // declining secondary button.
                sheet.setTitle(context.getText(R.string.wi_survey_onboarding_tip_message), null);
                sheet.requestCode = R.drawable.ic_ip_act_sapling;
                sheet.cancelOnOutside = true;
                Dialogs.addActionButton(sheet, new Object(), context.getText(R.string.wi_survey_onboarding_dialog_opinion_title), context.getText(R.string.wi_survey_onboarding_dialog_opinion_description), sheet.createNumberedItem(R.drawable.ic_ip_cat_text_messaging), null, false, 880);
                Dialogs.addActionButton(sheet, new Object(), context.getText(R.string.wi_survey_onboarding_dialog_surveys_title), context.getText(R.string.wi_survey_onboarding_dialog_surveys_description), sheet.createNumberedItem(R.drawable.ic_ip_act_survey), null, false, 880);
                Dialogs.showHint(sheet, context.getText(R.string.button_count_me_in), null, 6);
                sheet.addSecondaryButton(context.getText(R.string.button_no_thanks), null);
                return kotlinUnit;
            }
            case 24: {
                Context context = (Context) obj;
                // Builds the phone satisfaction question with six answers, ordered from very
                // dissatisfied to very satisfied.
                SurveyQuestionType surveyQuestionType = SurveyQuestionType.PHONE_SATISFACTION;
                CharSequence text = context.getText(R.string.wi_survey_phone_satisfaction_title);
                SurveyResponseType surveyResponseType = SurveyResponseType.VERY_DISSATISFIED;
                CharSequence text2 = context.getText(R.string.wi_survey_phone_satisfaction_option_very_dissatisfied);
                CharSequence text3 = context.getText(R.string.wi_survey_phone_satisfaction_option_very_dissatisfied_description);
                // Only the two extreme answers carry a description text, and the four middle ones
                // use the constructor without one.
                LabelPair labelPair = new LabelPair(surveyResponseType, text2, text3, R.drawable.ic_ip_act_sentiment_very_dissatisfied);
                SurveyResponseType surveyResponseType2 = SurveyResponseType.DISSATISFIED;
                CharSequence text4 = context.getText(R.string.wi_survey_phone_satisfaction_option_dissatisfied);
                LabelPair labelPair2 = new LabelPair(surveyResponseType2, text4, R.drawable.ic_ip_act_sentiment_dissatisfied, 4);
                SurveyResponseType surveyResponseType3 = SurveyResponseType.SLIGHTLY_DISSATISFIED;
                CharSequence text5 = context.getText(R.string.wi_survey_phone_satisfaction_option_slightly_dissatisfied);
                LabelPair labelPair3 = new LabelPair(surveyResponseType3, text5, R.drawable.ic_ip_act_sentiment_slightly_dissatisfied, 4);
                SurveyResponseType surveyResponseType4 = SurveyResponseType.SLIGHTLY_SATISFIED;
                CharSequence text6 = context.getText(R.string.wi_survey_phone_satisfaction_option_slightly_satisfied);
                LabelPair labelPair4 = new LabelPair(surveyResponseType4, text6, R.drawable.ic_ip_act_sentiment_slightly_satisfied, 4);
                SurveyResponseType surveyResponseType5 = SurveyResponseType.SATISFIED;
                CharSequence text7 = context.getText(R.string.wi_survey_phone_satisfaction_option_satisfied);
                LabelPair labelPair5 = new LabelPair(surveyResponseType5, text7, R.drawable.ic_ip_act_sentiment_satisfied, 4);
                SurveyResponseType surveyResponseType6 = SurveyResponseType.VERY_SATISFIED;
                CharSequence text8 = context.getText(R.string.wi_survey_phone_satisfaction_option_very_satisfied);
                CharSequence text9 = context.getText(R.string.wi_survey_phone_satisfaction_option_very_satisfied_description);
                // ArraysKt.asList wraps the array in a fixed-size list that keeps the answer order
                // above.
                return new SurveyState(surveyQuestionType, null, text, null, null, ArraysKt.asList(new LabelPair[]{labelPair, labelPair2, labelPair3, labelPair4, labelPair5, new LabelPair(surveyResponseType6, text8, text9, R.drawable.ic_ip_act_sentiment_very_satisfied)}), 954);
            }
            case 25: {
                DialogBuilder dialog = (DialogBuilder) obj;
                HostActivity context = dialog.context;
                // The message text is produced by DialogActions.bindText from two string resources
                // and the dialog itself.
                Dialogs.setMessage(dialog, DialogActions.bindText(context, R.string.wi_survey_unwanted_overall_app_use_prompt, dialog, R.string.dialog_weather_location_no_results), 6);
                Dialogs.setTitleAndIcon(dialog, context.getText(R.string.button_okay), null, false, false, null, 62);
                return kotlinUnit;
            }
            case 26: {
                DialogBuilder dialog = (DialogBuilder) obj;
                HostActivity context = dialog.context;
                Dialogs.setMessage(dialog, DialogActions.bindText(context, R.string.wi_survey_stop_receiving_surveys_title, dialog, R.string.wi_survey_stop_receiving_surveys_message), 6);
                Dialogs.setTitleAndIcon(dialog, context.getText(R.string.button_confirm), null, false, false, null, 62);
                // Unlike kind 25, this dialog also calls setCancelButton, with null as its
                // argument.
                dialog.setCancelButton(null);
                return kotlinUnit;
            }
            case 27: {
                SupportDialogState sheet = (SupportDialogState) obj;
                Context context = sheet.context;
                sheet.setTitle(context.getText(R.string.dc_survey_how_did_you_discovery_title), null);
                // Each option is a switch tile whose key is a fixed string, so the key stays the
                // same whatever the label's language.
                Dialogs.addSwitchTile(sheet, "PersonalRecommendation", context.getText(R.string.dc_survey_how_did_you_discovery_option_personal_recommendation), null, null, null, null, false, false, null, null, 1020);
                Dialogs.addSwitchTile(sheet, "Advertisement", context.getText(R.string.dc_survey_how_did_you_discovery_option_advertisement), null, null, null, null, false, false, null, null, 1020);
                // Only this tile passes a description, and its last argument differs from the
                // other tiles to match.
                Dialogs.addSwitchTile(sheet, "GooglePlayStore", context.getText(R.string.dc_survey_how_did_you_discovery_option_google_play_store), context.getText(R.string.dc_survey_how_did_you_discovery_option_google_play_store_description), null, null, null, false, false, null, null, 1016);
                Dialogs.addSwitchTile(sheet, "SocialMedia", context.getText(R.string.dc_survey_how_did_you_discovery_option_social_media), null, null, null, null, false, false, null, null, 1020);
                Dialogs.addSwitchTile(sheet, "TechNews", context.getText(R.string.dc_survey_how_did_you_discovery_option_tech_news), null, null, null, null, false, false, null, null, 1020);
                Dialogs.addSwitchTile(sheet, "IDoNotRemember", context.getText(R.string.dc_survey_how_did_you_discovery_option_i_do_not_remember), null, null, null, null, false, false, null, null, 1020);
                sheet.addSecondaryButton(context.getText(R.string.survey_answer_decline), null);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                // Trailing whitespace is trimmed so that the narrow space added next is the only
                // gap before the heart.
                spannableStringBuilder.append(StringsKt.trimEnd(context.getText(R.string.survey_participation_improves_niagara_launcher)));
                // narrow no-break space before the heart icon
                spannableStringBuilder.append('\u202f');
                Drawable drawable = context.getDrawable(R.drawable.ic_ip_act_heart);
                // The heart drawable becomes a centered image span at scale 1.8, applied to the
                // text built so far.
                KoinHolder.applySpan(spannableStringBuilder, new CenteredImageSpan(drawable, 1.8f, true));
                Dialogs.setDescription(sheet, spannableStringBuilder, true, 12);
                return kotlinUnit;
            }
            case 28: {
                DialogBuilder dialog = (DialogBuilder) obj;
                // The title joins several string resources, with the concatenation_space resource
                // as the separator.
                dialog.setTitle(ShapeBase.buildTextSpan(dialog.context, R.string.concatenation_space, R.string.usage_breaker, R.string.state_enabled, null, null, 24));
                Dialogs.scheduleUpdate(dialog, R.drawable.ic_ip_act_timer, 2);
                Dialogs.setTitleAndIcon(dialog, dialog.context.getText(R.string.button_okay), null, false, false, null, 62);
                return kotlinUnit;
            }
            default: {
                // Any kind without its own case lands here, so every such kind expects a
                // ValueHolder and returns its value field.
                ValueHolder holder = (ValueHolder) obj;
                return holder.value;
            }
        }
    }
}
