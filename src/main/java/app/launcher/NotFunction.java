/*
 * EvalEx function with one parameter, value, which returns the logical negation of its boolean
 * value converted back into an EvaluationValue.
 */
package app.launcher;

import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.functions.AbstractFunction;
import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;

@FunctionParameter(name = "value")
public class NotFunction extends AbstractFunction {
    @Override
    public EvaluationValue evaluate(Expression evaluator, Token sourceFile, EvaluationValue... params) {
        return evaluator.convertValue(!params[0].getBooleanValue());
    }
}
