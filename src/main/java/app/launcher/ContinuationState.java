/*
 * Holds the suspended state of WellbeingSurveyInitiator.maybeShowSurvey between resumptions, and
 * on resume re-enters that method with this object.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationState extends ContinuationImpl {

    public boolean finished;
    public int labelState;
    public Object result;
    public final WellbeingSurveyInitiator initiator;

    public ContinuationState(WellbeingSurveyInitiator initiator, Continuation continuation) {
        super(continuation);
        this.initiator = initiator;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // Sets the sign bit of labelState as a flag that maybeShowSurvey can read from this
        // object.
        labelState |= Integer.MIN_VALUE;
        return initiator.maybeShowSurvey(this);
    }
}
