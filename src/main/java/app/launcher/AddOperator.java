package app.launcher;

import java.time.Duration;

@Precedence(
   precedence = 20
)
public class AddOperator extends Operator {
   @Override
   public Value evaluate(EvaluationContext context, Token token, Value... operands) {
      Value left = operands[0];
      Value right = operands[1];
      if(left.isNumber() && right.isNumber()) {
         return context.createValue(left.asNumber().add(right.asNumber(), context.getSettings().getMathContext()));
      } else if(left.isInstant() && right.isDuration()) {
         return context.createValue(left.asInstant().plus(right.asDuration()));
      } else if(left.isDuration() && right.isDuration()) {
         return context.createValue(Durations.add(left.asDuration(), right.asDuration()));
      } else {
         // Example: instant plus number 1500 adds 1.5 seconds; "a" plus 1 gives the text of both
         // joined.
         return (Value)(left.isInstant() && right.isNumber() ? context.createValue(left.asInstant().plus(Duration.ofMillis(right.asNumber().longValue()))) : context.createValue(left.asText() + right.asText()));
      }
   }
}
