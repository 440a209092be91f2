/*
 * EvalEx function returning the tangent of its single argument read as degrees; for example, 45
 * becomes π/4 radians, giving about 1.0.
 */
package app.launcher;

import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.functions.AbstractFunction;
import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;

@FunctionParameter(name="value")
public class TanFunction extends AbstractFunction {
    @Override
    public EvaluationValue evaluate(Expression env, Token where, EvaluationValue ... args) {
        return env.convertDoubleValue(Math.tan(Math.toRadians(args[0].getNumberValue().doubleValue())));
    }
}
