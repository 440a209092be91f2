package app.launcher;

import com.ezylang.evalex.EvaluationException;

import java.math.BigDecimal;

@FunctionParameter(
        name = "value"
)
public class AsinFunction extends MathFunction {
    @Override
    public ExpressionValue evaluate(ExpressionEvaluator expressionEvaluator, Token functionToken, ExpressionValue... parameterValues) throws EvaluationException {
        BigDecimal parameter = parameterValues[0].getBigDecimal();
        if (parameter.compareTo(BigDecimal.ONE) > 0) {
            throw new EvaluationException(functionToken, "Illegal asin(x) for x > 1: x = " + parameter);
        } else if (parameter.compareTo(MIN_VALUE) < 0) {
            throw new EvaluationException(functionToken, "Illegal asin(x) for x < -1: x = " + parameter);
        } else {
            // The value goes through double, so BigDecimal precision beyond double is lost.
            return expressionEvaluator.createNumberValue(Math.toDegrees(Math.asin(parameter.doubleValue())));
        }
    }
}
