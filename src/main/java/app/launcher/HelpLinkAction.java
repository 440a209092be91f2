/*
 * Opens one of two help articles through a VIEW intent; the mode fixed at construction picks which
 * one. As a three-argument function, invoke builds a fresh instance with the same mode and loads
 * the presentation result and host view into it. It then runs invokeSuspend at once with Unit.
 * invokeSuspend reads those two fields, checks the incoming value for failure, and hands the
 * intent, the context's activity and the view to IntentLauncher.
 */
package app.launcher;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function3;

public final class HelpLinkAction extends BaseSuspendFunction implements Function3
{
    public PresentationResult result;
    
    public View hostView;

    // selects which help article is opened
    public final int mode;
    
    public HelpLinkAction(final int arity, final int mode, final CoroutineContinuation continuation) {
        super(arity, continuation);
        this.mode = mode;
    }
    
    /**
     * Arguments are the result, the host view and the continuation, in that order. The receiver's
     * own fields stay untouched, because the work runs on the new instance, and Unit is returned
     * as soon as invokeSuspend finishes.
     */
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        switch (this.mode) {
            case 0: {
                final HelpLinkAction helpLinkAction = new HelpLinkAction(3, 0, (CoroutineContinuation)o3);
                helpLinkAction.result = (PresentationResult)o;
                helpLinkAction.hostView = (View)o2;
                final Unit kotlinUnit = Unit.INSTANCE;
                helpLinkAction.invokeSuspend(kotlinUnit);
                return kotlinUnit;
            }
            // Every mode other than 0 lands here and opens the second article.
            default: {
                final HelpLinkAction helpLinkAction2 = new HelpLinkAction(3, 1, (CoroutineContinuation)o3);
                helpLinkAction2.result = (PresentationResult)o;
                helpLinkAction2.hostView = (View)o2;
                final Unit kotlinUnit2 = Unit.INSTANCE;
                helpLinkAction2.invokeSuspend(kotlinUnit2);
                return kotlinUnit2;
            }
        }
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        switch (this.mode) {
            case 0: {
                final ActionHostState actionHostState = this.result;
                final View hostView = this.hostView;
                // Rethrows if o is a failed Kotlin Result; the Unit passed by invoke lets it
                // return normally.
                ResultKt.throwOnFailure(o);
                final HostActivity activity = actionHostState.context;
                IntentLauncher.launch(new Intent("android.intent.action.VIEW", Uri.parse("https://help.homescreen.example/article/169-anycon-voting-results")), activity, hostView);
                return Unit.INSTANCE;
            }
            default: {
                final ActionHostState actionHostState2 = this.result;
                final View hostView2 = this.hostView;
                ResultKt.throwOnFailure(o);
                final HostActivity activity2 = actionHostState2.context;
                IntentLauncher.launch(new Intent("android.intent.action.VIEW", Uri.parse("https://help.homescreen.example/article/149-anycons")), activity2, hostView2);
                return Unit.INSTANCE;
            }
        }
    }
}
