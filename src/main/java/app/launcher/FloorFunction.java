/*
 * Expression function that rounds its single numeric argument down to a whole number.
 */
package app.launcher;

import java.math.RoundingMode;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.functions.AbstractFunction;
import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;

@FunctionParameter(name = "value")
public class FloorFunction extends AbstractFunction {
    @Override 
    public EvaluationValue evaluate(Expression evalContext, Token token, EvaluationValue... valueArr) {
        // FLOOR rounds toward negative infinity, so 2.7 gives 2 and -2.3 gives -3.
        return evalContext.convertValue(valueArr[0].getNumberValue().setScale(0, RoundingMode.FLOOR));
    }
}
