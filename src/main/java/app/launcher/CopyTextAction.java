/*
 * The text handed to invoke is acted on at once and nothing is suspended: invoke builds a fresh
 * instance with the same text, sets its dialog, then calls invokeSuspend with Unit, which
 * dispatches on the mode and returns Unit.
 */
package app.launcher;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import dralalio.launcher.R;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * Mode 0 copies text to the clipboard and shows a confirmation toast. Any other mode passes the
 * text to ActivityContextProvider.openUrl.
 */
public final class CopyTextAction extends BaseSuspendFunction implements Function3 {
    /**
     * Assigned by invoke after construction rather than by the constructor, and invokeSuspend
     * reads its context.
     */
    public SimpleSheetDialog dialog;
    public final int switching_field;
    public final String text;

    public CopyTextAction(String str, Continuation continuation, int i) {
        super(3, continuation);
        this.switching_field = i;
        this.text = str;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ActionHostState dialog;
        switch (this.switching_field) {
            case 0:
                dialog = this.dialog;
                // Rethrows if the incoming result is a failure; the Unit passed from invoke goes
                // through unchanged.
                ResultKt.throwOnFailure(result);
                Context context = dialog.context;
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService("clipboard");
                String text = this.text;
                // The same string serves as both the clip label and the copied content.
                clipboardManager.setPrimaryClip(ClipData.newPlainText(text, text));
                // The literal 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, R.string.dialog_debug_copied_text_confirmation, 0).show();
                return Unit.INSTANCE;
            default:
                dialog = this.dialog;
                ResultKt.throwOnFailure(result);
                ActivityContextProvider.openUrl(dialog.context, this.text);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.switching_field;
        SimpleSheetDialog dialog = (SimpleSheetDialog) obj;
        View view = (View) obj2;
        Continuation continuation = (Continuation) obj3;
        // Mode 0 keeps mode 0, while any other value becomes mode 1 in the new instance. For
        // example, a receiver built with 5 creates a child with 1, which invokeSuspend also routes
        // to openUrl.
        switch (i) {
            case 0:
                CopyTextAction copyTextAction = new CopyTextAction(this.text, continuation, 0);
                copyTextAction.dialog = dialog;
                Unit kotlinUnit = Unit.INSTANCE;
                copyTextAction.invokeSuspend(kotlinUnit);
                return kotlinUnit;
            default:
                CopyTextAction copyTextAction2 = new CopyTextAction(this.text, continuation, 1);
                copyTextAction2.dialog = dialog;
                Unit kotlinUnit2 = Unit.INSTANCE;
                copyTextAction2.invokeSuspend(kotlinUnit2);
                return kotlinUnit2;
        }
    }
}
