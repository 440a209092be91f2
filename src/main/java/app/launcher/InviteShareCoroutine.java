package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The invite share (shareInvite in InviteShareCoroutine.kt) as the block that the invite sheet's
 * button launches in the invite manager's scope.
 */
public final class InviteShareCoroutine implements Function2 {
    public final ContinuationOwner owner;
    public final PresentationResult presentation;

    public InviteShareCoroutine(ContinuationOwner owner, PresentationResult presentation, Continuation completion) {
        this.owner = owner;
        this.presentation = presentation;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return InviteShareCoroutineKt.shareInvite(owner, presentation, (Continuation) completion);
    }
}
