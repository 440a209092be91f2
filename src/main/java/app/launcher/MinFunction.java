package app.launcher;

import java.math.BigDecimal;

@FunctionParams({@FunctionParam(name = "firstValue"), @FunctionParam(name = "value", isVarArg = true)})
public class MinFunction extends MinMaxFunction {
    @Override
    public EvaluationValue evaluate(EvalContext eContext, Token token, EvaluationValue... values) {
        // Stays null until a value is seen; all arguments, nested lists included, fold into one
        // minimum.
        BigDecimal min = null;
        for (EvaluationValue value : values) {
            min = reduceBounds(min, value, false);
        }
        return eContext.toValue(min);
    }
}
