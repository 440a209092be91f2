package app.launcher;

import com.ezylang.evalex.EvaluationException;

@Operator(
  leftAssociative = false
)
public class NegateFunction extends FunctionBase {
  @Override
  public EvaluationValue evaluate(Expression expression, Token functionToken, EvaluationValue... parameterValues) {
    try {
      EvaluationValue parameter = parameterValues[0];
      if (parameter.isNumberValue()) {
        // Negation uses the configured math context, so its precision and rounding match other
        // results.
        return expression.convertValue(parameter.getNumberValue().negate(expression.getConfiguration().getMathContext()));
      }
      // A non-numeric argument is rejected here rather than coerced.
      throw EvaluationException.HwSUh3ZJA4b19(functionToken);
    } catch (Throwable ex) {
      // Checked exceptions pass through unchanged and undeclared, so callers see the original
      // type.
      throw rethrowUnchecked(ex);
    }
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
