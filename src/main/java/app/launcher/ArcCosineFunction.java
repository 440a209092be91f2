/*
 * Implements an EvalEx function that takes one numeric argument. Values outside the closed range
 * -1 to 1 raise an EvaluationException tied to the calling token. Any other value returns its arc
 * cosine in radians as an expression value.
 */
package app.launcher;

import com.ezylang.evalex.EvaluationException;

import java.math.BigDecimal;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.functions.AbstractFunction;
import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;

@FunctionParameter(name = "cosine")
public class ArcCosineFunction extends AbstractFunction {
    @Override
    public EvaluationValue evaluate(Expression zero, Token one,
                                    EvaluationValue... evaluationValues) throws EvaluationException {
        BigDecimal bigDecimal = evaluationValues[0].getNumberValue();
        // The bounds are checked on the exact BigDecimal before it is converted, so 1.0000001 is
        // rejected even if it would round toward 1 as a double.
        if (bigDecimal.compareTo(BigDecimal.ONE) > 0) {
            throw new EvaluationException(one, "Illegal acosr(x) for x > 1: x = " + bigDecimal);
        } else if (bigDecimal.compareTo(AbstractFunction.MINUS_ONE) < 0) {
            throw new EvaluationException(one, "Illegal acosr(x) for x < -1: x = " + bigDecimal);
        } else {
            // Math.acos returns a value between 0 and pi, so 0.5 gives about 1.0472 and -1 gives
            // pi.
            double cosR = Math.acos(bigDecimal.doubleValue());
            EvaluationValue result = zero.convertDoubleValue(cosR);
            return result;
        }
    }
}
