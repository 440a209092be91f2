package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Base for suspend lambdas that report a fixed arity.
 */
public abstract class RankedItem extends ContinuationImpl implements ArityFunction {
    public final int arity;

    public RankedItem(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return arity;
    }

    @Override
    public final String toString() {
        // Not yet bound to a completion: describe the lambda itself
        if (completion == null) {
            return LambdaStrings.render(this);
        }
        return super.toString();
    }
}
