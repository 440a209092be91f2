/*
 * A single Function1 whose behaviour is chosen by the integer given to its constructor. invoke
 * casts its argument to the type its case expects. Each case then configures a dialog or bottom
 * sheet, queues vibration primitives, runs a Room SQLite statement, or computes a small value.
 * Cases that only change the passed builder return the shared UnitValue instance, while query and
 * predicate cases return their data. Any Throwable is rethrown unchanged through rethrow,
 * including a ClassCastException from an argument of the wrong type.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

import java.util.ArrayList;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

public final class ActionHandler implements Function1 {
    /**
     * Set once in the constructor and never changed, so each instance always runs the same case.
     */
    public final int classId;

    @Override // app.launcher.Action
    public final Object invoke(Object obj) {
        try {
            // Fetched once so every side-effect case returns the same singleton.
            UnitValue unitValue = UnitValue.INSTANCE;
            switch (this.classId) {
                case 0:
                    // Builds the restore-membership dialog from string resources: a title, a
                    // description with a learn-more link and a continue button.
                    DialogBuilder resetPasswordSuccess = (DialogBuilder) obj;
                    Context context = resetPasswordSuccess.context;
                    CharSequence text = context.getText(R.string.restore_membership);
                    resetPasswordSuccess.setTitle(text);
                    resetPasswordSuccess.setMessageWithLearnMore(context.getText(R.string.restore_purchase_description), "https://help.app.example/article/138-restore-purchase");
                    Dialogs.setTitleAndIcon(resetPasswordSuccess, context.getText(R.string.button_continue), null, false, false, null, 62);
                    resetPasswordSuccess.setCancelButton(null);
                    return unitValue;
                case 1:
                    DialogBuilder purchaseFailedNoAccess = (DialogBuilder) obj;
                    final HostActivity context2 = purchaseFailedNoAccess.context;
                    Dialogs.setMessage(purchaseFailedNoAccess, DialogActions.bindText(context2, R.string.purchase_failed_button_contact, purchaseFailedNoAccess, R.string.restore_purchase_contact_support), 6);
                    Dialogs.setTitleAndIcon(purchaseFailedNoAccess, context2.getText(R.string.button_okay), null, false, false, null, 62);
                    return unitValue;
                case 2:
                    return ((PendingEvent) obj).getSummary();
                case 3:
                    DialogBuilder signOut2 = (DialogBuilder) obj;
                    HostActivity context3 = signOut2.context;
                    Dialogs.setMessage(signOut2, DialogActions.bindText(context3, R.string.are_you_sure, signOut2, R.string.account_sign_out_description), 6);
                    Dialogs.setTitleAndIcon(signOut2, context3.getText(R.string.account_sign_out), null, true, false, null, 58);
                    signOut2.setCancelButton(null);
                    return unitValue;
                case 4:
                    DialogBuilder removeAccount = (DialogBuilder) obj;
                    HostActivity context4 = removeAccount.context;
                    Dialogs.setMessage(removeAccount, DialogActions.bindText(context4, R.string.account_remove_email_confirmation_dialog_title, removeAccount, R.string.account_remove_email_confirmation_dialog_text), 6);
                    Dialogs.setTitleAndIcon(removeAccount, context4.getText(R.string.account_remove_email), null, true, false, null, 58);
                    removeAccount.setCancelButton(null);
                    return unitValue;
                case 5:
                    SupportDialogState bottomSheetBuilder = (SupportDialogState) obj;
                    final Context context5 = bottomSheetBuilder.context;
                    bottomSheetBuilder.setTitle(context5.getString(R.string.verify_select_method_title), null);
                    Dialogs.addActionButton(bottomSheetBuilder, VerifyMethod.GOOGLE, context5.getString(R.string.verify_method_google), null, bottomSheetBuilder.createNumberedItem(R.drawable.ic_ip_app_com_google_android_googlequicksearchbox), null, false, 1012);
                    Dialogs.addActionButton(bottomSheetBuilder, VerifyMethod.EMAIL, context5.getString(R.string.verify_method_email), null, bottomSheetBuilder.createNumberedItem(R.drawable.ic_ip_cat_email), null, false, 1012);
                    return unitValue;
                case 6:
                    DialogBuilder dialog2 = (DialogBuilder) obj;
                    // The tag identifies this loading dialog, and cancelable is switched off on
                    // its factory so the loading state cannot be cancelled away.
                    dialog2.tag = "SIGN_IN";
                    dialog2.setTitle(dialog2.context.getText(R.string.loading));
                    dialog2.setLoadingContent(new LoadingContent(3, 1, null));
                    dialog2.dialogFactory.cancelable = false;
                    return unitValue;
                case 7:
                    DialogBuilder showGoogleSignInUnavailable = (DialogBuilder) obj;
                    HostActivity context6 = showGoogleSignInUnavailable.context;
                    Dialogs.setMessage(showGoogleSignInUnavailable, DialogActions.bindText(context6, R.string.account_signin_with_google_unavailable_dialog_title, showGoogleSignInUnavailable, R.string.account_signin_with_google_unavailable_dialog_text), 6);
                    Dialogs.setTitleAndIcon(showGoogleSignInUnavailable, context6.getText(R.string.account_signin_with_google_unavailable_dialog_button), null, false, false, null, 62);
                    return unitValue;
                case 8:
                    // Identity case: the argument is cast and returned unchanged, so a
                    // non-CharSequence argument fails with ClassCastException.
                    return (CharSequence) obj;
                case 9:
                    SQLiteConnection database = (SQLiteConnection) obj;
                    // Removes each NotificationChannel row that no Notification row references
                    // through channel_internal_id; a channel used by at least one notification is
                    // kept.
                    SQLiteStatement deleteChannels = database.prepare("\n        DELETE FROM NotificationChannel\n        WHERE NOT EXISTS (\n            SELECT 1 FROM Notification WHERE channel_internal_id = internal_id\n        )\n        ");
                    try {
                        // A DELETE runs in one step; the finally block closes the statement even
                        // when step throws.
                        deleteChannels.step();
                    } finally {
                        deleteChannels.close();
                    }
                    return unitValue;
                case 10:
                    PendingEvent event = (PendingEvent) obj;
                    return event.getSummary();
                case 11:
                    VibrationPlayer addPrimitives5 = (VibrationPlayer) obj;
                    // Each addPrimitive call appends one primitive to the player, and the two
                    // calls here run in order. The vibration cases differ only in their literal
                    // arguments and in how many primitives they add.
                    addPrimitives5.addPrimitive(0.1f, 4, 0);
                    addPrimitives5.addPrimitive(0.33f, 1, 10);
                    return unitValue;
                case 12:
                    VibrationPlayer addPrimitives6 = (VibrationPlayer) obj;
                    addPrimitives6.addPrimitive(0.2f, 7, 0);
                    return unitValue;
                case 13:
                    VibrationPlayer addPrimitives = (VibrationPlayer) obj;
                    addPrimitives.addPrimitive(0.1f, 3, 0);
                    return unitValue;
                case 14:
                    VibrationPlayer addPrimitives2 = (VibrationPlayer) obj;
                    // Two primitives are queued in sequence, with the first carrying a nonzero
                    // third argument and the second zero.
                    addPrimitives2.addPrimitive(0.1f, 5, 100);
                    addPrimitives2.addPrimitive(0.1f, 6, 0);
                    return unitValue;
                case 15:
                    VibrationPlayer addPrimitives7 = (VibrationPlayer) obj;
                    addPrimitives7.addPrimitive(0.3f, 7, 180);
                    return unitValue;
                case 16:
                    VibrationPlayer addPrimitives3 = (VibrationPlayer) obj;
                    addPrimitives3.addPrimitive(0.1f, 1, 10);
                    return unitValue;
                case 17:
                    VibrationPlayer addPrimitives4 = (VibrationPlayer) obj;
                    addPrimitives4.addPrimitive(0.1f, 3, 100);
                    return unitValue;
                case 18:
                    VibrationPlayer addPrimitives8 = (VibrationPlayer) obj;
                    addPrimitives8.addPrimitive(0.2f, 2, 0);
                    return unitValue;
                case 19:
                    SQLiteConnection database2 = (SQLiteConnection) obj;
                    SQLiteStatement prepare = database2.prepare("SELECT * FROM Purchase");
                    try {
                        // Column indexes are resolved by name once before the loop, so row reads
                        // do not depend on the table's column order.
                        int purchaseTokenIndex = SQLiteStatementUtil.getColumnIndex(prepare, "purchase_token");
                        int skuIndex = SQLiteStatementUtil.getColumnIndex(prepare, "sku");
                        int purchaseTimeIndex = SQLiteStatementUtil.getColumnIndex(prepare, "purchase_time");
                        int orderIdIndex = SQLiteStatementUtil.getColumnIndex(prepare, "order_id");
                        int jwtIndex = SQLiteStatementUtil.getColumnIndex(prepare, "jwt");
                        int flagsIndex = SQLiteStatementUtil.getColumnIndex(prepare, "flags");
                        ArrayList arrayList = new ArrayList();
                        // Each step advances one row; an empty Purchase table skips the loop and
                        // returns an empty list.
                        while (prepare.step()) {
                            String purchaseToken = prepare.getText(purchaseTokenIndex);
                            String sku = prepare.getText(skuIndex);
                            long purchaseTime = prepare.getLong(purchaseTimeIndex);
                            String orderId = prepare.getText(orderIdIndex);
                            // jwt is the only column checked for SQL NULL, so a NULL there becomes
                            // a null field instead of a text read.
                            String jwt = prepare.isNull(jwtIndex) ? null : prepare.getText(jwtIndex);
                            // flags is read as a 64-bit long and narrowed with an int cast, which
                            // keeps only its low 32 bits.
                            arrayList.add(new PendingEvent(purchaseToken, sku, purchaseTime, orderId, jwt, (int) prepare.getLong(flagsIndex)));
                        }
                        return arrayList;
                    } finally {
                        // Closing in finally releases the statement whether the loop finishes
                        // normally or a read throws.
                        prepare.close();
                    }
                case 20:
                    SQLiteConnection database3 = (SQLiteConnection) obj;
                    // The same full-table read of Purchase, building a new list of PendingEvent
                    // rows on each call.
                    SQLiteStatement prepare2 = database3.prepare("SELECT * FROM Purchase");
                    try {
                        int purchaseTokenIndex2 = SQLiteStatementUtil.getColumnIndex(prepare2, "purchase_token");
                        int skuIndex2 = SQLiteStatementUtil.getColumnIndex(prepare2, "sku");
                        int purchaseTimeIndex2 = SQLiteStatementUtil.getColumnIndex(prepare2, "purchase_time");
                        int orderIdIndex2 = SQLiteStatementUtil.getColumnIndex(prepare2, "order_id");
                        int jwtIndex2 = SQLiteStatementUtil.getColumnIndex(prepare2, "jwt");
                        int flagsIndex2 = SQLiteStatementUtil.getColumnIndex(prepare2, "flags");
                        ArrayList arrayList2 = new ArrayList();
                        while (prepare2.step()) {
                            String purchaseToken2 = prepare2.getText(purchaseTokenIndex2);
                            String sku2 = prepare2.getText(skuIndex2);
                            long purchaseTime2 = prepare2.getLong(purchaseTimeIndex2);
                            String orderId2 = prepare2.getText(orderIdIndex2);
                            String jwt2 = prepare2.isNull(jwtIndex2) ? null : prepare2.getText(jwtIndex2);
                            arrayList2.add(new PendingEvent(purchaseToken2, sku2, purchaseTime2, orderId2, jwt2, (int) prepare2.getLong(flagsIndex2)));
                        }
                        return arrayList2;
                    } finally {
                        prepare2.close();
                    }
                case 21:
                    SQLiteConnection database4 = (SQLiteConnection) obj;
                    // Clears every Purchase row; the return inside try still runs the finally
                    // close before the method exits.
                    SQLiteStatement prepare3 = database4.prepare("DELETE FROM Purchase");
                    try {
                        prepare3.step();
                        return unitValue;
                    } finally {
                        prepare3.close();
                    }
                case 22:
                    VibrationPlayer addPrimitives9 = (VibrationPlayer) obj;
                    addPrimitives9.addPrimitive(0.1f, 3, 0);
                    return unitValue;
                case 23:
                    DialogBuilder dialog4 = (DialogBuilder) obj;
                    Dialogs.setMessage(dialog4, DialogActions.bindText(dialog4.context, R.string.invite_gift_redeeming_success_pro_dialog_title, dialog4, R.string.invite_gift_redeeming_success_pro_dialog_message), 6);
                    return unitValue;
                case 24:
                    // Threshold test on the wrapper's second value: 0.99 gives false, while 1.0 or
                    // 2.5 gives true. Any Number subtype works through doubleValue.
                    return Boolean.valueOf(((Number) ((ValueWrapper) obj).second).doubleValue() >= 1.0d);
                case 25:
                    double doubleValue = ((Double) obj).doubleValue();
                    // Seventh-power curve with a small floor: 0 maps to 0.00128, 0.5 maps to
                    // 0.0078125 * 0.34 + 0.00128 = 0.00393625, and 1 maps to 0.34128.
                    return Double.valueOf((Math.pow(doubleValue, 7) * 0.34d) + 0.00128d);
                case 26:
                    ((OnActionListener) obj).onAction();
                    return unitValue;
                case 27:
                    ShortcutAction2 shortcutAction2 = (ShortcutAction2) obj;
                    // True only when the shortcut has the pinned flag and isHidden2 reports false;
                    // because && short-circuits, isHidden2 is not called for unpinned shortcuts.
                    return Boolean.valueOf(shortcutAction2.hasPinnedFlag() && !shortcutAction2.isHidden2());
                case 28:
                    ValueWrapper2 it = (ValueWrapper2) obj;
                    ClassFileEntry entry = ClassFileRegistry.defaultEntry;
                    // The result depends only on it.value passed to isNotClassFile.
                    return Boolean.valueOf(ClassFilesKt.isNotClassFile(it.value));
                default:
                    // Reached for any classId not matched above, including negative values and
                    // values above 28.
                    DialogBuilder dialog5 = (DialogBuilder) obj;
                    HostActivity context7 = dialog5.context;
                    dialog5.setTitle(context7.getText(R.string.restricted_settings_title));
                    Dialogs.scheduleUpdate(dialog5, R.drawable.ic_ip_act_lock, 6);
                    // The message is built around a linked read_article string, and an
                    // ArticleClickListener is passed in the same call.
                    Dialogs.setTitleAndIcon(dialog5, DialogActions.bindTextWithLink(context7, R.string.restricted_settings_message, dialog5, 6, R.string.read_article), null, false, false, new ArticleClickListener(3, 6, null), 30);
                    Dialogs.setMessageText(dialog5, context7.getText(R.string.i_read_the_article), null, 6);
                    return unitValue;
            }
        } catch (Throwable throwable) {
            // rethrow is declared to return RuntimeException only so that this throw statement
            // compiles; it never returns normally.
            throw rethrow(throwable);
        }
    }

    public ActionHandler(int i) {
        this.classId = i;
    }

    // Passes checked exceptions (e.g. from close()) through without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable object is thrown without
        // wrapping.
        throw (T) thrown;
    }
}
