/*
 * Base for compiled suspend-lambda continuations that also report a fixed arity; while no
 * completion is attached, toString renders the lambda through reflection, otherwise the
 * continuation's own description is used.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class RankedItem extends ContinuationImpl implements FunctionBase {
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
        if (getCompletion() == null) {
            return Reflection.renderLambdaToString(this);
        }
        return super.toString();
    }
}
