/*
 * Resumes a suspended animation step for its owning Animations. Each resume stores the outcome,
 * marks the label as resumed and calls back into step. The public fields hold the locals that step
 * keeps across suspension points.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class AnimationStepContinuation extends ContinuationImpl {
    public Object result;
    public Stage stage;
    public ItemInfo itemInfo;
    public Phase phase;
    public StepLock lock;
    public Transition transition;
    public int label;
    public final Animations owner;

    public AnimationStepContinuation(Animations animations, Continuation continuation) {
        super(continuation);
        this.owner = animations;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Set the sign bit so the step function knows it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.step(null, null, null, this);
    }
}
