package app.launcher;

/**
 * The annotation rejects a zero argument; other multiples of 180 degrees still give a huge or
 * infinite result.
 */
@ArgSpec(
        name = "value",
        nonZero = true
)
public class CotangentFunction extends FunctionBase {
    @Override
    public Value evaluate(EvaluationContext context, Token token, Value... values) {
        // The argument is taken in degrees; 45 gives 1.0.
        double angleDegrees = values[0].getNumber().doubleValue();
        double angleRad = Math.toRadians(angleDegrees);
        return context.numberOf(1.0 / Math.tan(angleRad));
    }

    public CotangentFunction() {
    }
}
