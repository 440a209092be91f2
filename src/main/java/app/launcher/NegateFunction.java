/*
 * EvalEx prefix operator that negates a numeric operand, rounding with the expression's configured
 * MathContext. A non-numeric operand raises an unsupported-data-type EvaluationException for the
 * operator token.
 */
package app.launcher;

import com.ezylang.evalex.EvaluationException;
import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;
import com.ezylang.evalex.operators.AbstractOperator;
import com.ezylang.evalex.operators.PrefixOperator;

@PrefixOperator(
  leftAssociative = false
)
public class NegateFunction extends AbstractOperator {
  @Override
  public EvaluationValue evaluate(Expression expression, Token functionToken, EvaluationValue... parameterValues) {
    try {
      // Only the first parameter is read, since a prefix operator receives a single operand.
      EvaluationValue parameter = parameterValues[0];
      if (parameter.isNumberValue()) {
        // negate(MathContext) also rounds: with precision 2, negating 1.234 gives -1.2.
        return expression.convertValue(parameter.getNumberValue().negate(expression.getConfiguration().getMathContext()));
      }
      throw EvaluationException.ofUnsupportedDataTypeInOperation(functionToken);
    } catch (Throwable ex) {
      // The override declares no throws clause, so the checked EvaluationException is rethrown
      // unchecked instead of being wrapped.
      throw rethrowUnchecked(ex);
    }
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
