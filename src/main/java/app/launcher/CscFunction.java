package app.launcher;

/**
 * nonZero keeps the argument away from 0, where sin is 0 and the quotient would be infinite.
 */
@FunctionArg(name = "value", nonZero = true)
public class CscFunction extends FunctionBase {
    @Override public Value csc(EvalContext ctx, Token src, Value... v) {
        // The argument is in degrees; for example 30 gives 1 / sin(30°) = 2.
        return ctx.number(1 / Math.sin(Math.toRadians(v[0].asNumber().doubleValue())));
    }
}
