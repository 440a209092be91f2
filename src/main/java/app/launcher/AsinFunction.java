/*
 * Evaluates arcsine for expressions, taking a single numeric argument and returning the angle in
 * degrees. Arguments outside the closed range from -1 to 1 raise an EvaluationException tied to
 * the function's token.
 */
package app.launcher;

import com.ezylang.evalex.EvaluationException;

import java.math.BigDecimal;
import com.ezylang.evalex.functions.AbstractFunction;
import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;
import com.ezylang.evalex.functions.FunctionParameter;

@FunctionParameter(
        name = "value"
)
public class AsinFunction extends AbstractFunction {
    @Override
    public EvaluationValue evaluate(Expression expressionEvaluator, Token functionToken, EvaluationValue... parameterValues) throws EvaluationException {
        BigDecimal parameter = parameterValues[0].getNumberValue();
        // The bounds are inclusive, so exactly 1 or -1 passes and yields 90 or -90.
        if (parameter.compareTo(BigDecimal.ONE) > 0) {
            throw new EvaluationException(functionToken, "Illegal asin(x) for x > 1: x = " + parameter);
        } else if (parameter.compareTo(MINUS_ONE) < 0) {
            throw new EvaluationException(functionToken, "Illegal asin(x) for x < -1: x = " + parameter);
        } else {
            // Math.asin returns radians, which are converted to degrees, so 0.5 gives 30.
            return expressionEvaluator.convertDoubleValue(Math.toDegrees(Math.asin(parameter.doubleValue())));
        }
    }
}
