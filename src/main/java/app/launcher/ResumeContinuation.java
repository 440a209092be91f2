/*
 * Continuation for UserProfileManager.verifyIfSignedIn: invokeSuspend stores the resumed value and
 * re-enters verifyIfSignedIn on the owning manager, whose progress is carried across suspensions
 * by this object's label and result.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserProfileManager owner;

    public ResumeContinuation(UserProfileManager userProfileManager, Continuation labeler) {
        super(labeler);
        this.owner = userProfileManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.verifyIfSignedIn(this);
    }
}
