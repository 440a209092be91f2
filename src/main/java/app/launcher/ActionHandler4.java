/*
 * Bundles many unrelated one-argument callbacks into one Function1, with the constructor's `kind`
 * picking which branch runs on each call: field accessors, deletes on the Feed table, dialog and
 * bottom-sheet content builders, haptic compositions, a constant and character predicates. Each
 * branch casts `obj` to the type it expects, so whoever builds an instance must pair the kind with
 * an argument of that type, or the cast throws ClassCastException. Branches that work by side
 * effect return the shared UnitValue instance, and the others return the value they compute. Any
 * throwable from a branch goes through sneakyThrow and reaches the caller unchanged.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

/**
 * Holds no state besides `kind`, so calls on one instance do not affect each other.
 */
public final class ActionHandler4 implements Function1 {
    /**
     * Selects the branch in invoke; values from 0 to 28 have their own case, and any other value,
     * negative ones included, falls to the default digit test, which expects a Character.
     */
    public final int kind;

    public ActionHandler4(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // One try covers every branch so that exceptions from SQLite, casts or dialog calls all
        // take the same rethrow path.
        try {
            // Fetched once and returned by every side-effect branch as its result.
            UnitValue unitValue = UnitValue.INSTANCE;
            switch (this.kind) {
                case 0:
                    PredictionTarget target = (PredictionTarget) obj;
                    return target.item;
                case 1:
                    SQLiteConnection db = (SQLiteConnection) obj;
                    // Prepares on the connection the caller passes in; this branch closes only the
                    // statement, never the connection.
                    SQLiteStatement operation = db.prepare("DELETE FROM Feed WHERE type = (?)");
                    // The literal is bound as parameter 1 rather than written into the SQL; SQLite
                    // parameter indexes start at 1.
                    long type = 3;
                    // The finally closes the statement even when bind or step throws, so a failed
                    // delete does not leave it open.
                    try {
                        operation.bindLong(1, type);
                        operation.step();
                    } finally {
                        operation.close();
                    }
                    return unitValue;
                case 2:
                    SQLiteConnection db2 = (SQLiteConnection) obj;
                    // With no WHERE clause this removes every Feed row, unlike case 1, which
                    // removes only rows whose type matches the bound value.
                    SQLiteStatement statement = db2.prepare("DELETE FROM Feed");
                    try {
                        statement.step();
                        // Returning inside try is safe: the finally block closes the statement
                        // before the value reaches the caller.
                        return unitValue;
                    } finally {
                        statement.close();
                    }
                case 3:
                    // Boxes the icon's active flag so it fits the Object return type.
                    return Boolean.valueOf(((ComponentIcon) obj).isActive());
                case 4:
                    // Case 4 fills a restore bottom sheet: a title, two action rows each with an
                    // icon from createNumberedItem, then a hint button.
                    SupportDialogState bottomSheetBuilder = (SupportDialogState) obj;
                    Context applicationContext = bottomSheetBuilder.context;
                    bottomSheetBuilder.setTitle(applicationContext.getText(R.string.restore_backup), null);
                    // The ".nlb" extension is wrapped in StyledText and passed into the
                    // description format; each row gets a fresh Object as its second argument, so
                    // no two rows share it.
                    Dialogs.addActionButton(bottomSheetBuilder, new Object(), applicationContext.getText(R.string.backup_restore_dialog_item_file_type_title), ResourceText.format(applicationContext, R.string.backup_restore_dialog_item_file_type_description, new StyledText(".nlb")), bottomSheetBuilder.createNumberedItem(R.drawable.ic_ip_act_file), null, false, 880);
                    Dialogs.addActionButton(bottomSheetBuilder, new Object(), applicationContext.getText(R.string.backup_restore_dialog_item_override_title), applicationContext.getText(R.string.backup_restore_dialog_item_override_description), bottomSheetBuilder.createNumberedItem(R.drawable.ic_ip_act_alert), null, false, 880);
                    Dialogs.showHint(bottomSheetBuilder, applicationContext.getText(R.string.button_open_downloads), null, 6);
                    return unitValue;
                // Case 5 sets a loading title, turns off dismissable on the builder's factory, and
                // only then appends a spacer.
                case 5:
                    ((DialogBuilder) obj).setTitle(((DialogBuilder) obj).context.getText(R.string.create_backup_loading_dialog_title));
                    ((DialogBuilder) obj).dialogFactory.dismissable = false;
                    Dialogs.addSpacer((DialogBuilder) obj);
                    return unitValue;
                case 6:
                    // Case 6 builds a sheet listing three kinds of content, each as an action row
                    // with its own icon, then a hint and a back button.
                    SupportDialogState bottomSheetBuilder2 = (SupportDialogState) obj;
                    Context applicationContext2 = bottomSheetBuilder2.context;
                    bottomSheetBuilder2.setTitle(applicationContext2.getText(R.string.backup_create_and_restore_dialog_item_not_included_title), null);
                    Dialogs.addMessage(bottomSheetBuilder2, applicationContext2.getText(R.string.backup_not_included_dialog_description), false, 14);
                    Dialogs.addActionButton(bottomSheetBuilder2, new Object(), applicationContext2.getText(R.string.pref_wallpapers), applicationContext2.getText(R.string.backup_not_included_dialog_wallpapers_description), bottomSheetBuilder2.createNumberedItem(R.drawable.ic_ip_act_wallpaper), null, false, 880);
                    Dialogs.addActionButton(bottomSheetBuilder2, new Object(), applicationContext2.getText(R.string.widget_section), applicationContext2.getText(R.string.backup_not_included_dialog_widgets_description), bottomSheetBuilder2.createNumberedItem(R.drawable.ic_ip_act_widget), null, false, 880);
                    Dialogs.addActionButton(bottomSheetBuilder2, new Object(), applicationContext2.getText(R.string.category_shortcuts), applicationContext2.getText(R.string.backup_not_included_dialog_shortcuts_description), bottomSheetBuilder2.createNumberedItem(R.drawable.ic_ip_act_link_diagonal), null, false, 880);
                    Dialogs.showHint(bottomSheetBuilder2, applicationContext2.getText(R.string.button_learn_more), null, 6);
                    // The null second argument gives the back button no action of its own beyond
                    // what the builder does by default.
                    bottomSheetBuilder2.addSecondaryButton(applicationContext2.getText(R.string.button_go_back), null);
                    return unitValue;
                case 7:
                    DialogBuilder dialogBuilder = (DialogBuilder) obj;
                    HostActivity hostActivity = dialogBuilder.context;
                    // Case 7 builds the message with DialogActions.bindText from a heading
                    // resource and a cause resource, then sets the OK button text.
                    Dialogs.setMessage(dialogBuilder, DialogActions.bindText(hostActivity, R.string.backup_restore_failed, dialogBuilder, R.string.backup_restore_failed_cause_invalid_file), 6);
                    Dialogs.setTitleAndIcon(dialogBuilder, hostActivity.getText(R.string.button_okay), null, false, false, null, 62);
                    return unitValue;
                case 8:
                    DialogBuilder dialogBuilder2 = (DialogBuilder) obj;
                    HostActivity hostActivity2 = dialogBuilder2.context;
                    // Same shape as case 7, with the success heading and the restart text as the
                    // second resource.
                    Dialogs.setMessage(dialogBuilder2, DialogActions.bindText(hostActivity2, R.string.backup_restore_successful, dialogBuilder2, R.string.restart_launcher_to_apply_changes), 6);
                    Dialogs.setTitleAndIcon(dialogBuilder2, hostActivity2.getText(R.string.button_okay), null, false, false, null, 62);
                    return unitValue;
                // Cases 9 to 14 append primitives to the VibrationPlayer passed in, and each
                // returns Unit once they are queued.
                case 9:
                    ((VibrationPlayer) obj).addPrimitive(0.3f, 7, 0);
                    return unitValue;
                case 10:
                    VibrationPlayer addPrimitive = (VibrationPlayer) obj;
                    addPrimitive.addPrimitive(0.2f, 5, 0);
                    // Queues a second primitive after the first; the two calls differ in their
                    // second and third arguments.
                    addPrimitive.addPrimitive(0.2f, 2, 10);
                    return unitValue;
                case 11:
                    VibrationPlayer addPrimitive2 = (VibrationPlayer) obj;
                    addPrimitive2.addPrimitive(0.2f, 3, 0);
                    return unitValue;
                case 12:
                    VibrationPlayer addPrimitive3 = (VibrationPlayer) obj;
                    addPrimitive3.addPrimitive(0.1f, 3, 0);
                    return unitValue;
                case 13:
                    VibrationPlayer addPrimitive4 = (VibrationPlayer) obj;
                    addPrimitive4.addPrimitive(0.25f, 8, 0);
                    return unitValue;
                case 14:
                    VibrationPlayer addPrimitive5 = (VibrationPlayer) obj;
                    addPrimitive5.addPrimitive(0.1f, 3, 0);
                    // Repeats the previous primitive exactly, except for 500 instead of 0 as the
                    // last argument.
                    addPrimitive5.addPrimitive(0.1f, 3, 500);
                    return unitValue;
                case 15:
                    // Ignores obj and returns a boxed Long.
                    return 400L;
                case 16:
                    SupportDialogState bottomSheetBuilder3 = (SupportDialogState) obj;
                    Context applicationContext3 = bottomSheetBuilder3.context;
                    // Case 16 builds a location picker with a prompt and two switch tiles, keyed
                    // by HomeScreenMode.HOME and HomeScreenMode.ALL.
                    bottomSheetBuilder3.setTitle(applicationContext3.getText(R.string.pop_up_location_selection_title), null);
                    Dialogs.addMessage(bottomSheetBuilder3, applicationContext3.getText(R.string.pop_up_location_selection_prompt), false, 14);
                    Dialogs.addSwitchTile(bottomSheetBuilder3, HomeScreenMode.HOME, applicationContext3.getText(R.string.pop_up_location_selection_favorites), null, bottomSheetBuilder3.createNumberedItem(R.drawable.ic_ip_act_star), null, null, false, false, null, null, 1012);
                    Dialogs.addSwitchTile(bottomSheetBuilder3, HomeScreenMode.ALL, applicationContext3.getText(R.string.pop_up_location_selection_all_apps), null, bottomSheetBuilder3.createNumberedItem(R.drawable.ic_ip_act_alphabet), null, null, false, false, null, null, 1012);
                    return unitValue;
                case 17:
                    DialogBuilder dialogBuilder3 = (DialogBuilder) obj;
                    HostActivity hostActivity3 = dialogBuilder3.context;
                    // Same shape as case 7, with the unknown-error heading and the invalid-font
                    // cause.
                    Dialogs.setMessage(dialogBuilder3, DialogActions.bindText(hostActivity3, R.string.error_unknown, dialogBuilder3, R.string.error_font_invalid), 6);
                    Dialogs.setTitleAndIcon(dialogBuilder3, hostActivity3.getText(R.string.button_okay), null, false, false, null, 62);
                    return unitValue;
                case 18:
                    DialogBuilder dialogBuilder4 = (DialogBuilder) obj;
                    // Title and message here are literal strings rather than resources, so they
                    // are not localized.
                    dialogBuilder4.setTitle("Haptics Playground");
                    Dialogs.setMessage(dialogBuilder4, "No vibrator found", 6);
                    return unitValue;
                case 19:
                    if (obj == null) {
                        HomeActivityCompanion companion = HomeActivity.Companion;
                        throw null;
                    }
                    throw new ClassCastException();
                case 20:
                    PurchaseScreenCallbacks feedCallbacks = (PurchaseScreenCallbacks) obj;
                    // Case 20 only forwards to onShown on the callbacks object passed in.
                    feedCallbacks.onShown();
                    return unitValue;
                case 21:
                    ItemInfo itemInfo = (ItemInfo) obj;
                    return itemInfo.title;
                case 22:
                    CoroutineDelegate delegate = (CoroutineDelegate) obj;
                    // Cases 22 and 23 run identical code: they resolve the drawable against the
                    // delegate's context and then wrap the result.
                    return DrawableUtils.wrapDrawable(ImageTint.resolve(delegate.context, R.drawable.box_background_secondary));
                case 23:
                    CoroutineDelegate delegate2 = (CoroutineDelegate) obj;
                    return DrawableUtils.wrapDrawable(ImageTint.resolve(delegate2.context, R.drawable.box_background_secondary));
                case 24:
                    // Cases 24 to 28 and the default unbox obj as a Character, so a null argument
                    // throws NullPointerException while unboxing.
                    return Boolean.valueOf(((Character) obj).charValue() == '-');
                case 25:
                    return Boolean.valueOf(((Character) obj).charValue() == '-');
                case 26:
                    // Accepts both cases of the letter T and rejects anything else.
                    return Boolean.valueOf(((Character) obj).charValue() == 'T' || ((Character) obj).charValue() == 't');
                case 27:
                    return Boolean.valueOf(((Character) obj).charValue() == ':');
                case 28:
                    return Boolean.valueOf(((Character) obj).charValue() == ':');
                default:
                    char charValue = ((Character) obj).charValue();
                    // ':' is the character right after '9', so this range accepts exactly '0'
                    // through '9': '5' gives true, while '/' and ':' give false.
                    return Boolean.valueOf('0' <= charValue && charValue < ':');
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword here only satisfies the compiler, and
            // the original throwable propagates without being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at runtime and the throwable leaves with
        // its real type.
        throw (T) thrown;
    }
}
