/*
 * Binary operator at precedence 10 that yields true when the first operand compares at or above
 * the second.
 */
package app.launcher;

@OperatorPrecedence(
   precedence = 10
)
public class GreaterOrEqual extends Operator2 {
   @Override
   public OperandValue evaluate(EvalContext ctx, OperatorToken token, OperandValue... args) {
      return ctx.ofBoolean(args[0].compareTo(args[1]) >= 0);
   }
}
