/*
 * EvalEx function that formats a date-time value as text. evaluate picks a formatter and a time
 * zone, converts the instant to a zoned date-time and wraps the formatted string as a new value.
 * validate rejects more than three arguments and rejects a first argument that is not a date-time.
 */
package app.launcher;

import com.ezylang.evalex.EvaluationException;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

@FunctionParameters({@FunctionParameter(name = "value"), @FunctionParameter(name = "parameters", isVarArg = true)})
public class DateFormatFunction extends AbstractFunction {
    @Override
    public EvaluationValue evaluate(EvaluationContext evaluationContext, Token token, EvaluationValue... evaluationValueArr) {
        ZoneId zoneId;
        // The default formatter comes from the first configured date-time format and is used when
        // only the value is passed.
        DateTimeFormatter formatterOf = DateFormatterFactory.formatterOf(evaluationContext.getConfiguration().getDateTimeFormats().get(0));
        // A second argument replaces that default with a formatter built from its pattern, using
        // the configured locale.
        if (evaluationValueArr.length > 1) {
            formatterOf = DateFormatterFactory.formatterOfPattern(evaluationValueArr[1].asString());
            formatterOf = DateTimeUtils.withLocale(formatterOf, evaluationContext.getConfiguration().getLocale());
        }
        ZoneId zoneId2 = evaluationContext.getConfiguration().getZoneId();
        // Only a third argument overrides the configured zone; for example (value, "yyyy-MM-dd",
        // "UTC") formats in UTC, while (value, "yyyy-MM-dd") uses the configuration's zone with
        // that pattern.
        if (evaluationValueArr.length == 3) {
            zoneId = ZoneIdParser.parseZoneId(token, evaluationValueArr[2].asString());
        } else {
            zoneId = zoneId2;
        }
        return evaluationContext.createValue(DateTimeUtils.formatZoned(DateTimeUtils.toZonedDateTime(evaluationValueArr[0].asInstant(), zoneId), formatterOf));
    }

    @Override
    public void validate(Token token, EvaluationValue... evaluationValueArr) throws EvaluationException {
        super.validate(token, evaluationValueArr);
        if (evaluationValueArr.length > 3) {
            throw new EvaluationException(token, "Too many parameters");
        } else if (!evaluationValueArr[0].isDateTime()) {
            throw new EvaluationException(token, CoroutineLauncher.concat3("Unable to format a '", evaluationValueArr[0].getDataType().name(), "' type as a date-time"));
        }
    }
}
