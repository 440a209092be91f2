package app.launcher;

import android.content.Intent;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * The closing button of a small dialog (cancel, maybe later, I understand...); kind picks the
 * body and owner is the value it closes over. The dialog closes itself after the button (its
 * auto-dismiss), so most kinds add nothing; kind 5 removes the font file the dialog asked about,
 * kind 8 opens the notification access settings.
 */
public final class DismissAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final Object owner;
    public final int kind;
    // The dialog whose button was pressed, set by invoke().
    public ActionHostState dialog;

    public DismissAction(Object owner, Continuation completion, int kind) {
        super(3, completion);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        ResultKt.throwOnFailure(outcome);
        switch (this.kind) {
            case 5:
                ((File) this.owner).delete();
                break;
            case 8:
                Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                // FLAG_ACTIVITY_NEW_TASK: the dialog's context may not be an activity task.
                intent.addFlags(268435456);
                this.dialog.context.startActivity(intent);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object dialogArg, Object viewArg, Object continuationArg) {
        DismissAction action = new DismissAction(this.owner, (Continuation) continuationArg, this.kind);
        action.dialog = (ActionHostState) dialogArg;
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }
}
