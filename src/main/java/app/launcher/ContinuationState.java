package app.launcher;

public final class ContinuationState extends ChildHandle {

    public boolean finished;
    public int labelState;
    public Object result;
    public final WellbeingSurveyInitiator initiator;

    public ContinuationState(WellbeingSurveyInitiator initiator, ChildHandle continuation) {
        super(continuation);
        this.initiator = initiator;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // Setting the sign bit marks this as a resumed call, so maybeShowSurvey continues from the
        // saved label.
        labelState |= Integer.MIN_VALUE;
        return initiator.maybeShowSurvey(this);
    }
}
