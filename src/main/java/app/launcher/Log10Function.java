package app.launcher;

@Argument(name = "value", nonNegative = true, nonZero = true)
public class Log10Function extends Function
{
    @Override
    public EvaluationValue evaluate(final EvalContext evalContext, final Token token, final EvaluationValue... array) {
        return evalContext.ofDouble(Math.log10(array[0].asBigDecimal().doubleValue()));
    }
}
