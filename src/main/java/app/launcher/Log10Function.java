/*
 * EvalEx function giving the base-10 logarithm of its single argument. The parameter annotation
 * has the library reject zero and negative values before evaluate runs.
 */
package app.launcher;
import com.ezylang.evalex.functions.AbstractFunction;
import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;
import com.ezylang.evalex.functions.FunctionParameter;

@FunctionParameter(name = "value", nonNegative = true, nonZero = true)
public class Log10Function extends AbstractFunction
{
    @Override
    public EvaluationValue evaluate(final Expression evalContext, final Token token, final EvaluationValue... array) {
        // Computed in double, so 1000 yields 3.0, then converted back through the expression.
        return evalContext.convertDoubleValue(Math.log10(array[0].getNumberValue().doubleValue()));
    }
}
