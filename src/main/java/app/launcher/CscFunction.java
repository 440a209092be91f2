/*
 * Adds a cosecant function to EvalEx expressions: it takes the argument in degrees, converts it to
 * radians and returns 1 divided by its sine.
 */
package app.launcher;
import com.ezylang.evalex.functions.AbstractFunction;
import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;
import com.ezylang.evalex.functions.FunctionParameter;

@FunctionParameter(name = "value", nonZero = true)
public class CscFunction extends AbstractFunction {
    @Override public EvaluationValue evaluate(Expression ctx, Token src, EvaluationValue... v) {
        // For 30 degrees the sine is about 0.5, so the result is about 2.
        return ctx.convertDoubleValue(1 / Math.sin(Math.toRadians(v[0].getNumberValue().doubleValue())));
    }
}
