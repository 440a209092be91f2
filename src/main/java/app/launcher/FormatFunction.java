package app.launcher;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;

@ParameterList({@Parameter(name = "format"), @Parameter(name = "arguments", isVarArg = true)})
public class FormatFunction extends Function {
    private Object[] formatArguments(EvaluationValue[] evaluationValueArr, ExpressionConfig config) {
        return LocaleListHelper.toArray(LocaleListHelper.range(evaluationValueArr.length).mapToObj(i -> argumentAt(evaluationValueArr, config, i)));
    }

    private Object argumentAt(EvaluationValue[] evaluationValueArr, ExpressionConfig config, int i) {
        return convertArgument(evaluationValueArr[i], config);
    }

    private ZonedDateTime toZonedDateTime(Instant instant, ZoneId zoneId) {
        return DateTimeUtils.toZonedDateTime(instant, zoneId);
    }

    @Override
    public EvaluationValue call(EvalContext evalContext, Token token, EvaluationValue... evaluationValueArr) {
        String asString = evaluationValueArr[0].asString();
        ExpressionConfig config = evalContext.getConfig();
        return evalContext.toValue(String.format(config.getLocale(), asString, evaluationValueArr.length > 1 ? formatArguments(evaluationValueArr, config) : new Object[0]));
    }

    private Object convertArgument(EvaluationValue evaluationValue, ExpressionConfig config) {
        // Date-time values become ZonedDateTime in the configured zone so that %t conversions can
        // format them. All other values pass through as their raw value.
        if (evaluationValue.isDateTime()) {
            return toZonedDateTime(evaluationValue.asInstant(), config.getZoneId());
        }
        return evaluationValue.getValue();
    }
}
