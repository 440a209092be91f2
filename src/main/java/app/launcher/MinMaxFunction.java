package app.launcher;

import java.math.BigDecimal;

@FunctionParam(name = "value", isVarArg = true)
public abstract class MinMaxFunction extends Function {
    public BigDecimal pickBound(BigDecimal current, BigDecimal value, boolean isMax) {
        // Ties keep current, so an equal value never replaces it; a null current always takes
        // value.
        if (current != null && (!isMax ? value.compareTo(current) <= 0 : value.compareTo(current) >= 0)) {
            return current;
        }
        return value;
    }

    public BigDecimal reduceBounds(BigDecimal current, EvaluationValue value, boolean isMax) {
        // Lists are flattened recursively; an empty list leaves current unchanged.
        if (!value.isList()) {
            return pickBound(current, value.asBigDecimal(), isMax);
        }
        for (EvaluationValue iv : value.asList()) {
            current = reduceBounds(current, iv, isMax);
        }
        return current;
    }
}
