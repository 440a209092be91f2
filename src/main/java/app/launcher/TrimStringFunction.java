/*
 * Adds an EvalEx expression function with one parameter named string that returns the argument's
 * string value with leading and trailing whitespace removed.
 */
package app.launcher;

import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.functions.AbstractFunction;
import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;

@FunctionParameter(name = "string")
public class TrimStringFunction extends AbstractFunction {

    @Override
    public EvaluationValue evaluate(Expression evalContext, Token token,
                                  EvaluationValue... args) {
        // String.trim drops characters at or below the space character from both ends, and the
        // result is wrapped back into an EvaluationValue by the expression.
        return evalContext.convertValue(args[0].getStringValue().trim());
    }

}
