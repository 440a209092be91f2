/*
 * Binary minus for EvalEx expressions at precedence 20. It tests operand type pairs in a fixed
 * order and converts each result through the expression, so the first matching pair decides the
 * result type.
 */
package app.launcher;

import com.ezylang.evalex.EvaluationException;

import java.time.Duration;
import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;
import com.ezylang.evalex.operators.AbstractOperator;
import com.ezylang.evalex.operators.InfixOperator;

@InfixOperator(precedence = 20)
public class SubtractOperator extends AbstractOperator {

    @Override
    public EvaluationValue evaluate(Expression configuration, Token operatorToken, EvaluationValue... operands)
            throws EvaluationException {

        EvaluationValue o1 = operands[0];
        EvaluationValue o2 = operands[1];

        if (o1.isNumberValue() && o2.isNumberValue()) {
            // Rounding follows the MathContext of the expression's configuration.
            return configuration.convertValue(o1.getNumberValue()
                    .subtract(o2.getNumberValue(), configuration.getConfiguration().getMathContext()));
        }
        if (o1.isDateTimeValue() && o2.isDateTimeValue()) {
            // Two date-times yield the Duration between them in milliseconds; it is negative when
            // the first is earlier.
            return configuration.convertValue(Duration.ofMillis(
                    o1.getDateTimeValue().toEpochMilli() - o2.getDateTimeValue().toEpochMilli()));
        }
        if (o1.isDateTimeValue() && o2.isDurationValue()) {
            return configuration.convertValue(ApiShims.subtractDurationFromInstant(o1.getDateTimeValue(), o2.getDurationValue()));
        }
        if (o1.isDurationValue() && o2.isDurationValue()) {
            return configuration.convertValue(ApiShims.subtractDuration(o1.getDurationValue(), o2.getDurationValue()));
        }
        // A number subtracted from a date-time counts as milliseconds, and longValue drops any
        // fraction, so 1500.7 subtracts 1500 ms.
        if (o1.isDateTimeValue() && o2.isNumberValue()) {
            return configuration.convertValue(
                    ApiShims.subtractDurationFromInstant(o1.getDateTimeValue(),
                            Duration.ofMillis(o2.getNumberValue().longValue())));
        }
        // Every other pair reaches this throw, for example a number minus a date-time or a
        // duration minus a date-time.
        throw EvaluationException.ofUnsupportedDataTypeInOperation(operatorToken);
    }
}
