package app.launcher;

import android.view.View;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function3;

/**
 * Button actions of the app categorization request sheet (DialogActionDispatcher case 14): kind 0,
 * Continue, stores the permission as given; any other kind, Cancel, stores it as refused.
 */
public final class PermissionAction extends BaseSuspendFunction implements Function3 {
    public final int kind;
    public final PermissionPrefs prefs;

    public PermissionAction(PermissionPrefs prefs, Continuation continuation, int kind) {
        super(3, continuation);
        this.kind = kind;
        this.prefs = prefs;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        prefs.setCategorizationEnabled(kind == 0);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PresentationResult presentation = (PresentationResult) obj;
        View view = (View) obj2;
        PermissionAction action = new PermissionAction(prefs, (Continuation) obj3, kind);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }
}
