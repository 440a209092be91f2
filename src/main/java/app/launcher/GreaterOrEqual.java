/*
 * Adds an EvalEx infix operator, at precedence 10, that yields true when its left operand compares
 * greater than or equal to its right.
 */
package app.launcher;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.operators.AbstractOperator;
import com.ezylang.evalex.operators.InfixOperator;
import com.ezylang.evalex.parser.Token;

@InfixOperator(
   precedence = 10
)
public class GreaterOrEqual extends AbstractOperator {
   @Override
   public EvaluationValue evaluate(Expression ctx, Token token, EvaluationValue... args) {
      // Equal operands compare as 0 and so pass; convertValue wraps the boolean as a result value.
      return ctx.convertValue(args[0].compareTo(args[1]) >= 0);
   }
}
