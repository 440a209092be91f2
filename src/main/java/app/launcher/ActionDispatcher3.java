/*
 * Runs one of several small actions through a single Function1, chosen by the integer id fixed
 * when the object is built. invoke casts its argument to the type that id expects and then does
 * one of these: runs a SQLite statement on the App, Activity or AppUseId tables, fills in a
 * DialogBuilder, adds a vibration primitive, reads a field, or drives the end and animation steps
 * of the arcade game. The caller must pair each id with the right argument type, or the cast
 * throws ClassCastException. Every throwable from a case leaves invoke unchanged through
 * sneakyThrow, so checked exceptions escape without being declared.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import dralalio.launcher.R;
import dralalio.launcher.icon.anycon_voting.AppVoteRecord;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$AnyconsVariant;
import dralalio.launcher.ui.HomeActivity;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import kotlin.Unit;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * Shared action implementation; {@code actionId} selects which of the bundled actions runs.
 */
public final class ActionDispatcher3 implements Function1 {
    /**
     * Set once in a constructor and read on every invoke; 0 to 28 select a named case, and any
     * other value, negative ones included, runs the default branch.
     */
    public final int actionId;

    /**
     * Accepts any int without checking; an id with no case, such as the 29 that case 25 builds,
     * runs the default vibration.
     */
    public ActionDispatcher3(int actionId) {
        this.actionId = actionId;
    }

    /**
     * Always selects action 20, the full read of the App table.
     */
    public ActionDispatcher3(AppDao dao) {
        this.actionId = 20;
    }

    /**
     * Returns a Boolean, CharSequence, Integer or null, an array, a list, or Unit.INSTANCE,
     * depending on the case, so callers must cast the result to match the id they chose.
     */
    @Override
    public final Object invoke(Object obj) {
        // The whole switch sits inside this try so that any throwable, checked or not, goes
        // through sneakyThrow at the end.
        try {
            switch (this.actionId) {
                case 0:
                    // Case 0 reports whether any Activity row has type 8; EXISTS always yields
                    // exactly one row holding 0 or 1.
                    SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT EXISTS(SELECT * FROM Activity WHERE type = (?))");
                    boolean z = false;
                    try {
                        // Placeholder indices are 1-based, so index 1 binds the single ? in the
                        // query.
                        statement.bindLong(1, 8L);
                        // If step() returns no row, z stays false; a stored 1 makes it true.
                        if (statement.step() && ((int) statement.getLong(0)) != 0) {
                            z = true;
                        }
                    } finally {
                        // Closing in finally releases the statement even when binding or stepping
                        // throws.
                        statement.close();
                    }
                    return Boolean.valueOf(z);
                case 1:
                    // Case 1: if the activity has already been collected, get() returns null and
                    // nothing is finished.
                    WeakReference it2 = (WeakReference) obj;
                    HostActivity activity = (HostActivity) it2.get();
                    if (activity != null) {
                        HostActivity it3 = activity;
                        // Every host activity except HomeActivity is finished; the home screen
                        // stays open.
                        if (!(it3 instanceof HomeActivity)) {
                            it3.finish();
                        }
                    }
                    return Unit.INSTANCE;
                case 2:
                    DialogBuilder dialog = (DialogBuilder) obj;
                    // Case 2 only sets the title and adds a spacer, with no buttons.
                    dialog.setTitle(dialog.context.getText(R.string.app_options_add_to_home_screen));
                    Dialogs.addSpacer(dialog);
                    return Unit.INSTANCE;
                case 3:
                    DialogBuilder dialog2 = (DialogBuilder) obj;
                    HostActivity activity2 = dialog2.context;
                    // Case 3 builds a thank-you dialog with the heart icon and a single okay
                    // button.
                    dialog2.setTitle(activity2.getText(R.string.thank_you));
                    Dialogs.scheduleUpdate(dialog2, R.drawable.ic_ip_act_heart, 2);
                    Dialogs.setTitleAndIcon(dialog2, DialogTexts.updateTextSpan(activity2, R.string.wellbeing_initiative_thank_you, dialog2, 6, R.string.button_okay), null, false, false, null, 62);
                    return Unit.INSTANCE;
                case 4:
                    DialogBuilder dialog3 = (DialogBuilder) obj;
                    dialog3.setTitle(dialog3.context.getText(R.string.share_error_and_usage_reports));
                    // Case 4 shows the restart-to-apply message under the reports title, with one
                    // okay button.
                    Dialogs.setTitleAndIcon(dialog3, DialogTexts.updateTextSpan(dialog3.context, R.string.restart_launcher_to_apply_changes, dialog3, 6, R.string.button_okay), null, false, false, null, 62);
                    return Unit.INSTANCE;
                case 5:
                    LottieAnimationView it4 = (LottieAnimationView) obj;
                    return Unit.INSTANCE;
                case 6:
                    AnyconsConfig$AnyconsVariant it5 = (AnyconsConfig$AnyconsVariant) obj;
                    // Case 6 maps a variant to its serialized form and returns it as a
                    // CharSequence.
                    return (CharSequence) it5.getSerialized();
                case 7:
                    VibrationBuilder vibration = (VibrationBuilder) obj;
                    // Cases 7, 8 and 9 add the same primitive with the same arguments 0.33f, 1 and
                    // 10.
                    vibration.addPrimitive(0.33f, 1, 10);
                    return Unit.INSTANCE;
                case 8:
                    VibrationBuilder vibration2 = (VibrationBuilder) obj;
                    vibration2.addPrimitive(0.33f, 1, 10);
                    return Unit.INSTANCE;
                case 9:
                    VibrationBuilder vibration3 = (VibrationBuilder) obj;
                    vibration3.addPrimitive(0.33f, 1, 10);
                    return Unit.INSTANCE;
                case 10:
                    AppVoteRecord it6 = (AppVoteRecord) obj;
                    // Cases 10 and 14 both return the record's value field unchanged.
                    return it6.value;
                case 11:
                    DialogBuilder dialog4 = (DialogBuilder) obj;
                    HostActivity activity3 = dialog4.context;
                    // Case 11 shows the voting title with the pack-selection prompt and one
                    // acknowledge button.
                    Dialogs.setMessage(dialog4, DialogTexts.titledMessage(activity3, R.string.anycons_voting_title, dialog4, R.string.select_anycons_pack_prompt_dialog_description), 6);
                    Dialogs.setTitleAndIcon(dialog4, activity3.getText(R.string.button_i_understand), null, false, false, null, 62);
                    return Unit.INSTANCE;
                case 12:
                    DialogBuilder dialog5 = (DialogBuilder) obj;
                    // Case 12 joins the voting title and the now-live text with the dot resource,
                    // then adds a large cover image, a tip with a learn-more link, and vote and
                    // dismiss buttons.
                    dialog5.setTitle(ShapeBase.concatenate(dialog5.context, R.string.concatenation_dot, R.string.anycons_voting_title, R.string.now_live, null, null, 24));
                    dialog5.setContentView(R.layout.dialog_content_large_image, new ImageContent(R.drawable.anycons_voting_cover, 1));
                    Context activity4 = dialog5.context;
                    dialog5.setMessageWithLearnMore(activity4.getText(R.string.voting_tip_description), "https://help.example/article/154-anycons-voting");
                    Dialogs.setTitleAndIcon(dialog5, activity4.getText(R.string.button_vote), null, false, false, null, 62);
                    Dialogs.setMessageText(dialog5, activity4.getText(R.string.button_dismiss), null, 6);
                    return Unit.INSTANCE;
                case 13:
                    DialogBuilder dialog6 = (DialogBuilder) obj;
                    // Cases 13 and 15 each set a tag and skipDismiss on the factory before adding
                    // content, and differ only in tag and strings.
                    dialog6.tag = "confirm_individual_vote";
                    dialog6.dialogFactory.skipDismiss = true;
                    HostActivity activity5 = dialog6.context;
                    Dialogs.setMessage(dialog6, DialogTexts.titledMessage(activity5, R.string.too_many_votes_dialog_title, dialog6, R.string.too_many_votes_dialog_description), 6);
                    Dialogs.setTitleAndIcon(dialog6, activity5.getText(R.string.button_okay), null, false, false, null, 62);
                    return Unit.INSTANCE;
                case 14:
                    AppVoteRecord voteRecord = (AppVoteRecord) obj;
                    return voteRecord.value;
                case 15:
                    DialogBuilder dialog7 = (DialogBuilder) obj;
                    dialog7.tag = "confirm_vote";
                    dialog7.dialogFactory.skipDismiss = true;
                    HostActivity activity6 = dialog7.context;
                    Dialogs.setMessage(dialog7, DialogTexts.titledMessage(activity6, R.string.already_voted_title, dialog7, R.string.voting_screen_info_one_vote), 6);
                    Dialogs.setTitleAndIcon(dialog7, activity6.getText(R.string.button_i_understand), null, false, false, null, 62);
                    return Unit.INSTANCE;
                case 16:
                    AppEntry it7 = (AppEntry) obj;
                    // Case 16 returns the entry's title.
                    return it7.title;
                case 17:
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // Case 17 gives the largest App id, or null for an empty table: MAX over no
                    // rows yields one NULL row, and isNull is checked before getLong so that row
                    // does not read as 0.
                    SQLiteStatement stmt = connection.prepare("SELECT MAX(id) FROM App");
                    try {
                        // The cast narrows the long to int, so an id above Integer.MAX_VALUE would
                        // wrap.
                        return stmt.step() && !stmt.isNull(0) ? Integer.valueOf((int) stmt.getLong(0)) : null;
                    } finally {
                        stmt.close();
                    }
                case 18:
                    SQLiteConnection connection2 = (SQLiteConnection) obj;
                    // Case 18 deletes every App row; a single step runs the statement.
                    SQLiteStatement stmt2 = connection2.prepare("DELETE FROM App");
                    try {
                        stmt2.step();
                    } finally {
                        stmt2.close();
                    }
                    return Unit.INSTANCE;
                case 19:
                    SQLiteConnection connection3 = (SQLiteConnection) obj;
                    // Case 19 keeps only rows whose flags share no bit with 768: flags 256 gives
                    // 256 & 768 = 256 and is left out, while flags 1 gives 0 and is kept.
                    SQLiteStatement stmt3 = connection3.prepare("\n        SELECT package_name, class_name, flags, version_code, last_updated_date, user, install_date\n        FROM App\n        WHERE flags & 768 = 0\n        ");
                    try {
                        ArrayList entries = new ArrayList();
                        while (stmt3.step()) {
                            // Column indices follow the select list, from 0 for package_name to 6
                            // for install_date.
                            String packageName = stmt3.getText(0);
                            String className = stmt3.getText(1);
                            int large = (int) stmt3.getLong(2);
                            long versionCode = stmt3.getLong(3);
                            long lastUpdated = stmt3.getLong(4);
                            long user = stmt3.getLong(5);
                            long installDate = stmt3.getLong(6);
                            // Array order follows the order rows come back, which the query does
                            // not fix because it has no ORDER BY.
                            MediaSnapshot snapshot = new MediaSnapshot();
                            snapshot.packageName = packageName;
                            snapshot.className = className;
                            snapshot.user = user;
                            snapshot.flags = large;
                            snapshot.versionCode = versionCode;
                            snapshot.lastUpdatedDate = lastUpdated;
                            snapshot.installDate = installDate;
                            entries.add(snapshot);
                        }
                        // Passing a zero-length array makes toArray allocate one of the right
                        // size, so no rows gives an empty array, never null.
                        return (MediaSnapshot[]) entries.toArray(new MediaSnapshot[0]);
                    } finally {
                        stmt3.close();
                    }
                case 20:
                    SQLiteConnection connection4 = (SQLiteConnection) obj;
                    // Case 20 reads all seventeen listed App columns into one AppDetailRecord per
                    // row, passing them to the constructor in select-list order.
                    SQLiteStatement stmt4 = connection4.prepare("\n        SELECT id, package_name, class_name, user, flags, icon_color, version_code, install_date, added_to_db_date, last_updated_date, usage, store_cat, categories, label, normalized_label, section_label, custom_icon_id\n        FROM App\n        ");
                    try {
                        ArrayList entries2 = new ArrayList();
                        while (stmt4.step()) {
                            int large2 = (int) stmt4.getLong(0);
                            String packageName = stmt4.getText(1);
                            String className = stmt4.getText(2);
                            long j2 = stmt4.getLong(3);
                            int large3 = (int) stmt4.getLong(4);
                            int medium = (int) stmt4.getLong(5);
                            long versionCode2 = stmt4.getLong(6);
                            long lastUpdated2 = stmt4.getLong(7);
                            long lastUpdated3 = stmt4.getLong(8);
                            long j3 = stmt4.getLong(9);
                            int medium2 = (int) stmt4.getLong(10);
                            int medium3 = (int) stmt4.getLong(11);
                            long j4 = stmt4.getLong(12);
                            String label = stmt4.getText(13);
                            String normalizedLabel = stmt4.getText(14);
                            // The AppCategory argument comes from parsing the normalized_label
                            // text at index 14.
                            AppCategory parse = CategoryParser.parse(normalizedLabel);
                            String sectionLabel = stmt4.getText(15);
                            // custom_icon_id at index 16 may be NULL, and isNull turns it into a
                            // null Long rather than 0.
                            entries2.add(new AppDetailRecord(large2, packageName, className, j2, large3, medium, versionCode2, lastUpdated2, lastUpdated3, j3, medium2, medium3, j4, label, parse, sectionLabel, stmt4.isNull(16) ? null : Long.valueOf(stmt4.getLong(16))));
                        }
                        return (AppDetailRecord[]) entries2.toArray(new AppDetailRecord[0]);
                    } finally {
                        stmt4.close();
                    }
                case 21:
                    DialogBuilder dialog8 = (DialogBuilder) obj;
                    HostActivity activity7 = dialog8.context;
                    // Case 21 shows an unknown-error title over the invalid-link message, with an
                    // okay button.
                    Dialogs.setMessage(dialog8, DialogTexts.titledMessage(activity7, R.string.error_unknown, dialog8, R.string.invalid_app_link), 6);
                    Dialogs.setTitleAndIcon(dialog8, activity7.getText(R.string.button_okay), null, false, false, null, 62);
                    return Unit.INSTANCE;
                case 22:
                    SQLiteConnection connection5 = (SQLiteConnection) obj;
                    // Case 22 uses SELECT *, so positions are found by column name; a change to
                    // the table's column order does not break the reads.
                    SQLiteStatement stmt5 = connection5.prepare("\n        SELECT * FROM AppUseId\n        ");
                    ArrayList list;
                    try {
                        int internalIdIndex = SQLiteStatementUtil.getColumnIndex(stmt5, "internal_id");
                        int packageNameIndex = SQLiteStatementUtil.getColumnIndex(stmt5, "package_name");
                        list = new ArrayList();
                        while (stmt5.step()) {
                            long internalId = stmt5.getLong(internalIdIndex);
                            String packageName = stmt5.getText(packageNameIndex);
                            // The constructor takes the package name first and the id second, the
                            // reverse of the lookup order above.
                            list.add(new AppUseIdEntity(packageName, internalId));
                        }
                    } finally {
                        stmt5.close();
                    }
                    return list;
                case 23:
                    SQLiteConnection connection6 = (SQLiteConnection) obj;
                    // Case 23 removes AppUseId rows that no AppUseSession row points to; under SQL
                    // NOT IN rules, a single NULL app_id makes the condition unknown for every row
                    // and nothing is deleted.
                    SQLiteStatement stmt6 = connection6.prepare("\n        DELETE FROM AppUseId\n        WHERE internal_id NOT IN (SELECT app_id FROM AppUseSession)\n        ");
                    try {
                        stmt6.step();
                    } finally {
                        stmt6.close();
                    }
                    return Unit.INSTANCE;
                case 24:
                    VibrationBuilder vibration4 = (VibrationBuilder) obj;
                    // Case 24 adds a longer primitive, with 650 as the third argument.
                    vibration4.addPrimitive(0.15f, 5, 650);
                    return Unit.INSTANCE;
                case 25:
                    ArcadeGameDialog game = (ArcadeGameDialog) obj;
                    // Case 25 ends a game: it animates the dialog, plays a task whose callback is
                    // action 29, removes the game view, notifies the listener and marks the game
                    // active on the page indicator.
                    ArcadeGameDialog.animateDialog(game, 5, 0.0f, 6);
                    AnimationTask animationTask = ((AnimationHost) game.animationHost).createTask(3, new ActionDispatcher3(29));
                    HomeActivity homeActivity = game.activity;
                    animationTask.perform(homeActivity.rootContainer);
                    // The game-over coroutine is launched before the view is removed and the
                    // listener is called, so it runs alongside the steps below.
                    BuildersKt.launch(game.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ArcadeGameOverTask(game, null));
                    homeActivity.rootContainer.removeView(game.gameView);
                    ArcadeGameState state = game.state;
                    state.listener.onGameOver(game);
                    homeActivity.overlayView.pageIndicator.setActiveGame(game);
                    SharedPreferences preferences = game.preferences;
                    // A missing stored score counts as 0, so any positive first score is a new
                    // high score.
                    int storedHighScore = preferences.getInt("dralalio.launcher.key.ARCADE_GAME_HIGH_SCORE", 0);
                    int newHighScore = state.score;
                    // The test is strict: matching the stored score is not a new record and leaves
                    // the preferences untouched.
                    boolean isNewHighScore = newHighScore > storedHighScore;
                    Bundle bundle = new Bundle();
                    bundle.putInt("score", newHighScore);
                    ((AnalyticsTracker) game.analytics).logEvent("arcade_game_played", bundle);
                    if (isNewHighScore) {
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putInt("dralalio.launcher.key.ARCADE_GAME_HIGH_SCORE", newHighScore);
                        // apply() writes to disk in the background; the new value is visible to
                        // readers of these preferences at once.
                        editor.apply();
                    }
                    Context context = game.context;
                    // Scores of 9 or less add the locked widget-stack text: a score of 9 adds it,
                    // 10 does not.
                    String widgetStackLocked = newHighScore <= 9 ? context.getString(R.string.arcade_game_dialog_widget_stack_not_unlocked_text) : null;
                    String scoreText;
                    if (isNewHighScore) {
                        // A new record shows only the new score, formatted into its string.
                        scoreText = context.getString(R.string.arcade_game_dialog_new_high_score_text, Integer.valueOf(newHighScore));
                    } else {
                        // Without a record, the formatted stored high score and the no-new-record
                        // string are joined with the space resource.
                        scoreText = ShapeBase.concatenate(context, R.string.concatenation_space, 0, 0, ArcadeGameDialog.formatHighScore(storedHighScore), context.getString(R.string.arcade_game_dialog_no_new_high_score_text, Integer.valueOf(storedHighScore)), 6);
                    }
                    String str4 = scoreText;
                    if (widgetStackLocked != null) {
                        // The locked text is appended after a blank line; for example, score 5
                        // against a stored 12 gives the no-record text, a blank line, then the
                        // locked text.
                        scoreText = ShapeBase.concatenate(context, R.string.concatenation_double_newline, 0, 0, str4, widgetStackLocked, 6);
                    }
                    // The result coroutine gets the final text along with the record flag and the
                    // score.
                    BuildersKt.launch(game.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ArcadeGameResultTask(isNewHighScore, game, newHighScore, scoreText, null));
                    return Unit.INSTANCE;
                case 26:
                    ArcadeGameDialog shownGame = (ArcadeGameDialog) obj;
                    // Case 26 plays the existing animation task, then animates the dialog using
                    // the width-to-height ratio taken from the game state.
                    shownGame.animationTask.perform(shownGame.activity.rootContainer);
                    ArcadeGameState state2 = shownGame.state;
                    ArcadeGameDialog.animateDialog(shownGame, 4, state2.width / state2.height, 4);
                    return Unit.INSTANCE;
                case 27:
                    ArcadeGameDialog animatedGame = (ArcadeGameDialog) obj;
                    animatedGame.animationTask.perform(animatedGame.activity.rootContainer);
                    ArcadeGameState state3 = animatedGame.state;
                    float ratio = state3.width / state3.height;
                    // The target grows by 0.05 per point: a score of 0 gives 1.0, and a score of
                    // 20 gives 20 / 20 + 1 = 2.0.
                    float to = state3.score / 20.0f + 1.0f;
                    // Unlike case 25, this coroutine runs on the default dispatcher and not on the
                    // scope's own context.
                    BuildersKt.launch(animatedGame.scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new ArcadeDispatchAnimation(animatedGame, 3, ratio, to, null));
                    return Unit.INSTANCE;
                case 28:
                    VibrationBuilder vibration5 = (VibrationBuilder) obj;
                    // Case 28 adds one primitive with 0 as the last argument.
                    vibration5.addPrimitive(0.25f, 2, 0);
                    return Unit.INSTANCE;
                default:
                    // Reached by id 29, which case 25 creates, and by any id outside 0 to 28.
                    VibrationBuilder vibration6 = (VibrationBuilder) obj;
                    vibration6.addPrimitive(0.2f, 6, 0);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws before it returns; the throw keyword here only lets this branch
            // end as the compiler requires.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails, and the original throwable
        // propagates with its own type and stack trace.
        throw (T) thrown;
    }
}
