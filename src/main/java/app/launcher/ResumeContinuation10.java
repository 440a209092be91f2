/*
 * Continuation for the suspending setQuietMode call on DialogHelper. Its public fields keep the
 * call's intermediate values across a suspension. When resumed, invokeSuspend saves the result,
 * flags the state as a resumption and calls setQuietMode again with this object so the call can
 * carry on.
 */
package app.launcher;

import dralalio.launcher.item_info.SetQuietModeException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation10 extends ContinuationImpl {
    public UserProfileCache collector;
    /**
     * The high bit of this field is set in invokeSuspend to mark a resumption, and the lower bits
     * hold the suspension point.
     */
    public int state;
    public FlowLauncher holder;
    public ErrorReporter reporter;
    public SetQuietModeException error;
    public Object result;
    public ProfileType profileType;
    public Boolean flag;
    public final DialogHelper parent5;

    public ResumeContinuation10(DialogHelper parent5, Continuation continuation) {
        super(continuation);
        this.parent5 = parent5;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks that the suspend function is being resumed
        this.state |= 0x80000000;
        // The null arguments are not used on this path, because the resumed call takes its values
        // from this continuation's fields.
        return this.parent5.setQuietMode(null, null, null, null, null, this);
    }
}
