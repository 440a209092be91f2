/*
 * Expression-evaluator function that returns the cotangent of one argument given in degrees, by
 * converting it to radians and taking the reciprocal of the tangent.
 */
package app.launcher;
import com.ezylang.evalex.functions.AbstractFunction;
import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;
import com.ezylang.evalex.functions.FunctionParameter;

/**
 * The single parameter is declared non-zero, so the evaluator checks it before evaluate runs;
 * 1/tan(0) would otherwise be infinity.
 */
@FunctionParameter(
        name = "value",
        nonZero = true
)
public class CotangentFunction extends AbstractFunction {
    @Override
    public EvaluationValue evaluate(Expression context, Token token, EvaluationValue... values) {
        double angleDegrees = values[0].getNumberValue().doubleValue();
        double angleRad = Math.toRadians(angleDegrees);
        // Example: 45 degrees is about 0.785 rad, tan is about 1, so the result is about 1.0; 90
        // degrees gives a tiny value near zero rather than exactly zero because of floating-point
        // rounding.
        return context.convertDoubleValue(1.0 / Math.tan(angleRad));
    }

    public CotangentFunction() {
    }
}
