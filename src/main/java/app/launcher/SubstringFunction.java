/*
 * EvalEx function taking a string and a length that returns the prefix of the string with that
 * many characters.
 */
package app.launcher;

import com.ezylang.evalex.functions.FunctionParameters;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.functions.AbstractFunction;
import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;

@FunctionParameters({@FunctionParameter(name = "string"), @FunctionParameter(name = "length")})
public class SubstringFunction extends AbstractFunction {
    @Override
    public EvaluationValue evaluate(Expression evaluator, Token sourceFile, EvaluationValue... params) {
        String str = params[0].getStringValue();
        // The length is clamped to the range 0 to the string's length, so -3 gives "" and 10 on
        // "abc" gives "abc"; intValue truncates fractions, so 2.9 takes two characters.
        return evaluator.convertValue(str.substring(0, Math.max(0, Math.min(params[1].getNumberValue().intValue(), str.length()))));
    }
}
