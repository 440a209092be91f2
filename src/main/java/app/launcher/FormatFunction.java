/*
 * Adds a printf-style format function to EvalEx expressions. evaluate reads the first parameter as
 * the format string and, when more values follow, converts the parameters to plain Java objects
 * before passing them to String.format under the expression configuration's locale. Date-time
 * values become ZonedDateTime in the configured zone and all others yield their raw value; the
 * formatted string is converted back into an EvaluationValue.
 */
package app.launcher;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import com.ezylang.evalex.functions.AbstractFunction;
import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.functions.FunctionParameters;
import com.ezylang.evalex.config.ExpressionConfiguration;
import java.util.stream.IntStream;

@FunctionParameters({@FunctionParameter(name = "format"), @FunctionParameter(name = "arguments", isVarArg = true)})
public class FormatFunction extends AbstractFunction {
    private Object[] formatArguments(EvaluationValue[] evaluationValueArr, ExpressionConfiguration config) {
        return LocaleListHelper.toArray(IntStream.range(0, evaluationValueArr.length).mapToObj(i -> argumentAt(evaluationValueArr, config, i)));
    }

    private Object argumentAt(EvaluationValue[] evaluationValueArr, ExpressionConfiguration config, int i) {
        return convertArgument(evaluationValueArr[i], config);
    }

    private ZonedDateTime toZonedDateTime(Instant instant, ZoneId zoneId) {
        return DateTimeUtils.toZonedDateTime(instant, zoneId);
    }

    @Override
    public EvaluationValue evaluate(Expression evalContext, Token token, EvaluationValue... evaluationValueArr) {
        String asString = evaluationValueArr[0].getStringValue();
        ExpressionConfiguration config = evalContext.getConfiguration();
        // With only a format string, an empty argument array is passed, so any specifier in it
        // that needs an argument makes String.format throw.
        return evalContext.convertValue(String.format(config.getLocale(), asString, evaluationValueArr.length > 1 ? formatArguments(evaluationValueArr, config) : new Object[0]));
    }

    private Object convertArgument(EvaluationValue evaluationValue, ExpressionConfiguration config) {
        // An Instant lacks calendar fields such as the year, so the zoned form lets %t date
        // conversions succeed and follow the configured zone.
        if (evaluationValue.isDateTimeValue()) {
            return toZonedDateTime(evaluationValue.getDateTimeValue(), config.getZoneId());
        }
        return evaluationValue.getValue();
    }
}
