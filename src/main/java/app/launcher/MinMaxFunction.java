/*
 * Shared helpers for minimum and maximum functions: reduceBounds walks a value, recursing into
 * nested arrays, and folds each number into a running bound through pickBound.
 */
package app.launcher;

import java.math.BigDecimal;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.functions.AbstractFunction;
import com.ezylang.evalex.data.EvaluationValue;

@FunctionParameter(name = "value", isVarArg = true)
public abstract class MinMaxFunction extends AbstractFunction {
    public BigDecimal pickBound(BigDecimal current, BigDecimal value, boolean isMax) {
        // Ties keep the current value; a null current means no bound yet, so the new value is
        // taken.
        if (current != null && (!isMax ? value.compareTo(current) <= 0 : value.compareTo(current) >= 0)) {
            return current;
        }
        return value;
    }

    public BigDecimal reduceBounds(BigDecimal current, EvaluationValue value, boolean isMax) {
        if (!value.isArrayValue()) {
            return pickBound(current, value.getNumberValue(), isMax);
        }
        for (EvaluationValue iv : value.getArrayValue()) {
            current = reduceBounds(current, iv, isMax);
        }
        return current;
    }
}
