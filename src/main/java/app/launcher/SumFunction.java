package app.launcher;

import java.math.BigDecimal;

@FunctionParams(value={@FunctionParam(name="firstValue"), @FunctionParam(isVarArg=true, name="value")})
public class SumFunction extends VarArgFunction {
    @Override
    public Value call(Environment instance, Token token, Value ... result) {
        // Starts at null so the first value seeds the sum; addDecimal receives the running total
        // and each argument in order.
        BigDecimal bigDecimal = null;
        for (Value value : result) {
            bigDecimal = this.addDecimal(bigDecimal, value, true);
        }
        return instance.createDecimal(bigDecimal);
    }
}
