/*
 * Implements an EvalEx function with one parameter, "value", that returns the inverse hyperbolic
 * tangent of its number. Inputs whose magnitude is 1 or more raise an EvaluationException tied to
 * the calling token instead of returning a value.
 */
package app.launcher;

import com.ezylang.evalex.EvaluationException;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.functions.AbstractFunction;
import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;

@FunctionParameter(name = "value")
public class AtanhFunction extends AbstractFunction {
    @Override
    public EvaluationValue evaluate(Expression evaluator, Token token, EvaluationValue... evalValueArr) throws EvaluationException {
        double doubleValue = evalValueArr[0].getNumberValue().doubleValue();
        // At x = 1 the log formula divides by zero, at x = -1 it takes log 0, and beyond that
        // range the ratio goes negative and gives NaN.
        if (Math.abs(doubleValue) >= 1.0d) {
            throw new EvaluationException(token, "Absolute value must be less than 1");
        }
        // atanh(x) = 0.5 * ln((1 + x) / (1 - x))
        return evaluator.convertDoubleValue(Math.log((doubleValue + 1.0d) / (1.0d - doubleValue)) * 0.5d);
    }
}
