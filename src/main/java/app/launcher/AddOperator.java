/*
 * Implements an EvalEx infix addition operator that picks its result by the operand types: numbers
 * add, a date-time or duration plus a duration adds time, a date-time plus a number adds
 * milliseconds, and anything else is joined as strings.
 */
package app.launcher;

import java.time.Duration;
import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;
import com.ezylang.evalex.operators.AbstractOperator;
import com.ezylang.evalex.operators.InfixOperator;

@InfixOperator(
   precedence = 20
)
public class AddOperator extends AbstractOperator {
   @Override
   public EvaluationValue evaluate(Expression context, Token token, EvaluationValue... operands) {
      EvaluationValue left = operands[0];
      EvaluationValue right = operands[1];
      if(left.isNumberValue() && right.isNumberValue()) {
         // The numeric sum is rounded with the configured MathContext, so its precision follows
         // the expression's configuration.
         return context.convertValue(left.getNumberValue().add(right.getNumberValue(), context.getConfiguration().getMathContext()));
      } else if(left.isDateTimeValue() && right.isDurationValue()) {
         return context.convertValue(left.getDateTimeValue().plus(right.getDurationValue()));
      } else if(left.isDurationValue() && right.isDurationValue()) {
         return context.convertValue(left.getDurationValue().plus(right.getDurationValue()));
      } else {
         // A number added to a date-time counts as milliseconds, truncated by longValue, so 1.9
         // adds 1 ms; every other pairing, such as a number plus a string, falls back to joining
         // both string forms.
         return (EvaluationValue)(left.isDateTimeValue() && right.isNumberValue() ? context.convertValue(left.getDateTimeValue().plus(Duration.ofMillis(right.getNumberValue().longValue()))) : context.convertValue(left.getStringValue() + right.getStringValue()));
      }
   }
}
