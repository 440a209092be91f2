/*
 * EvalEx function returning the smallest number among its arguments, where array arguments are
 * searched element by element.
 */
package app.launcher;

import java.math.BigDecimal;
import com.ezylang.evalex.functions.FunctionParameters;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;

@FunctionParameters({@FunctionParameter(name = "firstValue"), @FunctionParameter(name = "value", isVarArg = true)})
public class MinFunction extends MinMaxFunction {
    @Override
    public EvaluationValue evaluate(Expression eContext, Token token, EvaluationValue... values) {
        // Starts at null so the first number becomes the running minimum; e.g. min(3, [1, 5]) ends
        // at 1.
        BigDecimal min = null;
        for (EvaluationValue value : values) {
            min = reduceBounds(min, value, false);
        }
        return eContext.convertValue(min);
    }
}
