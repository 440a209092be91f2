/*
 * An EvalEx expression function that reports whether the first string argument contains the
 * second, ignoring case, and returns that boolean as an expression value.
 */
package app.launcher;

import com.ezylang.evalex.functions.FunctionParameters;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.functions.AbstractFunction;
import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;

@FunctionParameters({@FunctionParameter(name = "string"), @FunctionParameter(name = "substring")})
public class ContainsIgnoreCaseFunction extends AbstractFunction {
    @Override
    public EvaluationValue evaluate(Expression eContext, Token token, EvaluationValue... values) {
        String string = values[0].getStringValue();
        String substring = values[1].getStringValue();
        // Both sides are upper-cased before the search, so contains("Launcher", "LAUNCH") yields
        // true.
        return eContext.convertValue(string.toUpperCase().contains(substring.toUpperCase()));
    }
}
