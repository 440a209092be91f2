package app.launcher;

/**
 * Operator that returns whether the first operand is greater than the second.
 */
@OperatorInfo(
  precedence = 10
)
public class GreaterThanFunction extends Operator2 {
  @Override
  public EvaluationValue evaluate(EvalContext context, Token token, EvaluationValue... operands) {
    // Only a strictly positive compareTo gives true, so equal operands yield false.
    return context.createBoolean(operands[0].compareTo(operands[1]) > 0);
  }
}
