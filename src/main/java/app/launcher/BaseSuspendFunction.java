/*
 * Abstract base for suspend lambdas: a coroutine continuation that also reports a function arity
 * through FunctionBase, taking that arity from its constructor.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class BaseSuspendFunction
    extends ContinuationImpl
    implements FunctionBase {

    public final int stateIndex;


    public BaseSuspendFunction(final int stateIndex, final Continuation continuation) {
        super(continuation);
        this.stateIndex = stateIndex;
    }

    @Override
    public final int getArity() {
        // The constructor value is returned as the arity; FindHomeActivity passes 2, matching its
        // two-argument Function2 (scope, continuation).
        return this.stateIndex;
    }

    @Override
    public final String toString() {
        if (this.getCompletion() == null) {
            // without a completion this is rendered as a lambda
            return Reflection.renderLambdaToString(this);
        }

        return super.toString();
    }

}
