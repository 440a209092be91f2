/*
 * Implements logical OR for EvalEx expressions as a lazy infix operator at precedence 2,
 * evaluating operand subtrees on demand so the right side runs only when needed.
 */
package app.launcher;

import com.ezylang.evalex.EvaluationException;
import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;
import com.ezylang.evalex.operators.AbstractOperator;
import com.ezylang.evalex.operators.InfixOperator;

/**
 * operandsLazy makes EvalEx pass unevaluated operands whose expression nodes are evaluated here.
 */
@InfixOperator(precedence = 2, operandsLazy = true)
public class OrOperator extends AbstractOperator {

    @Override
    public EvaluationValue evaluate(Expression context, Token token,
            EvaluationValue... operands) throws EvaluationException {
        EvaluationValue rightValue = operands[1];
        // the right operand is only evaluated when the left one is false
        return context.convertValue(
                context.evaluateSubtree(operands[0].getExpressionNode()).getBooleanValue()
                        || context.evaluateSubtree(rightValue.getExpressionNode())
                                .getBooleanValue());
    }

}
