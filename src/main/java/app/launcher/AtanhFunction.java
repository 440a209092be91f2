package app.launcher;

import com.ezylang.evalex.EvaluationException;

@FunctionName(name = "value")
public class AtanhFunction extends BaseFunction {
    @Override
    public EvalValue evaluate(Evaluator evaluator, ExpressionToken token, EvalValue... evalValueArr) throws EvaluationException {
        double doubleValue = evalValueArr[0].getNumber().doubleValue();
        // At exactly plus or minus 1 the ratio becomes infinite or zero, and beyond it the log is
        // NaN, so both are rejected.
        if (Math.abs(doubleValue) >= 1.0d) {
            throw new EvaluationException(token, "Absolute value must be less than 1");
        }
        // atanh(x) = 0.5 * ln((1 + x) / (1 - x))
        return evaluator.ofNumber(Math.log((doubleValue + 1.0d) / (1.0d - doubleValue)) * 0.5d);
    }
}
