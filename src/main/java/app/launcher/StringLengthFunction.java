/*
 * Defines an EvalEx function with one parameter named string that returns its length, converted to
 * an EvaluationValue by the expression.
 */
package app.launcher;
import com.ezylang.evalex.functions.AbstractFunction;
import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;
import com.ezylang.evalex.functions.FunctionParameter;

@FunctionParameter(name = "string")
public class StringLengthFunction extends AbstractFunction {

    @Override
    public EvaluationValue evaluate(Expression context, Token token, EvaluationValue... arguments) {
        EvaluationValue input = arguments[0];
        String instring = input.getStringValue();
        // The length is counted in UTF-16 code units, so "héllo" gives 5, and a character outside
        // the Basic Multilingual Plane counts as 2.
        int len = instring.length();
        return context.convertValue(len);
    }

}
