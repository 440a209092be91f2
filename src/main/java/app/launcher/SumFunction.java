/*
 * EvalEx expression function that takes one or more values and folds them through the inherited
 * reduceBounds helper, starting from null.
 */
package app.launcher;

import java.math.BigDecimal;
import com.ezylang.evalex.functions.FunctionParameters;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;

@FunctionParameters(value={@FunctionParameter(name="firstValue"), @FunctionParameter(isVarArg=true, name="value")})
public class SumFunction extends MinMaxFunction {
    @Override
    public EvaluationValue evaluate(Expression instance, Token token, EvaluationValue ... result) {
        BigDecimal bigDecimal = null;
        // Each argument is combined into the running BigDecimal in order.
        for (EvaluationValue value : result) {
            bigDecimal = this.reduceBounds(bigDecimal, value, true);
        }
        // The annotation requires firstValue, so the loop runs at least once before the result is
        // converted back to an expression value.
        return instance.convertValue(bigDecimal);
    }
}
