package app.launcher;

import java.math.RoundingMode;

@FunctionName(name = "value")
public class FloorFunction extends ExpressionFunction {
    @Override 
    public Value evaluate(EvalContext evalContext, Token token, Value... valueArr) {
        // Rounds toward negative infinity to a whole number, so 2.7 gives 2 and -2.3 gives -3.
        return evalContext.createNumber(valueArr[0].asDecimal().setScale(0, RoundingMode.FLOOR));
    }
}
