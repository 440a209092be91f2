package app.launcher;

/**
 * The nonZero flag applies to the argument, since coth is undefined at 0.
 */
@FunctionSignature(name = "value", nonZero = true)
public class CothFunction extends BaseFunction {
    @Override
    public Value invoke(EvalContext context, Token from, Value... params) {
        double value = params[0].getNumber().doubleValue();
        // Computed as 1/tanh; for example an input of 1 gives about 1.313.
        return context.createNumber(1 / Math.tanh(value));
    }
}
