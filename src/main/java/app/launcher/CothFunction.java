/*
 * Expression function that returns the hyperbolic cotangent of its one numeric argument, computed
 * in double precision as 1 / tanh(x).
 */
package app.launcher;
import com.ezylang.evalex.functions.AbstractFunction;
import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;
import com.ezylang.evalex.functions.FunctionParameter;

/**
 * nonZero makes the library reject an argument of 0, where tanh is 0 and the reciprocal would be
 * infinite.
 */
@FunctionParameter(name = "value", nonZero = true)
public class CothFunction extends AbstractFunction {
    @Override
    public EvaluationValue evaluate(Expression context, Token from, EvaluationValue... params) {
        double value = params[0].getNumberValue().doubleValue();
        return context.convertDoubleValue(1 / Math.tanh(value));
    }
}
