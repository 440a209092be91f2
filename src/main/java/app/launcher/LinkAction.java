package app.launcher;

import android.view.View;

import app.ProBanner;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Button action of the Pro entry in a sheet (mode 1, SupportDialogState.addLinkOption) or in a
 * dialog (mode 2, DialogBuilder.setSwitchContent): a click goes to the banner's own click target.
 */
public final class LinkAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final ProBanner banner;
    public final int mode;
    public View view;

    public LinkAction(ProBanner banner, Continuation completion, int mode) {
        super(3, completion);
        this.banner = banner;
        this.mode = mode;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        banner.onClick.invoke(view);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object sheet, Object view, Object continuation) {
        LinkAction action = new LinkAction(banner, (Continuation) continuation, mode);
        action.view = (View) view;
        return action.invokeSuspend(Unit.INSTANCE);
    }
}
