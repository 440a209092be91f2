/*
 * Expression function substring(string, start[, end]) that returns the text from start to end, or
 * to the end of the string when no end is given. Its parameter annotations require start and end
 * to be non-negative. validate rejects an end lower than start.
 */
package app.launcher;

import com.ezylang.evalex.EvaluationException;

@ParamSpecs(
        {
                @ParamSpec(name = "string"),
                @ParamSpec(name = "start", nonNegative = true),
                @ParamSpec(isVarArg = true, name = "end", nonNegative = true),
        })
public class SubstringFunction2 extends BaseFunction {

    @Override
    public void validate(Token token, EvalValue... parameters) throws EvaluationException {
        super.validate(token, parameters);
        // With only two arguments there is no end to compare against start.
        if (parameters.length > 2) {
            if (parameters[2].getNumberValue().intValue() < parameters[1].getNumberValue().intValue()) {
                throw new EvaluationException(token, "End index must be greater than or equal to start index");
            }
        }
    }

    @Override
    public EvalValue evaluate(
            ExpressionContext expressionLexer,
            Token functionToken,
            EvalValue... parameterValues) {
        String string = parameterValues[0].getStringValue();
        int start = parameterValues[1].getNumberValue().intValue();
        // A too-large end is clamped to the length: substring("hello", 1, 10) uses min(10, 5) = 5
        // and gives "ello". Only the third argument is read as the end.
        String value = parameterValues.length > 2 ? string.substring(start, Math.min(parameterValues[2].getNumberValue().intValue(), string.length())) : string.substring(start);
        return expressionLexer.convertValue(value);
    }
}
