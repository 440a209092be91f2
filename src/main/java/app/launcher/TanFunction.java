package app.launcher;

@FunctionParam(name="value")
public class TanFunction extends Function {
    @Override
    public Value call(Environment env, Token where, Value ... args) {
        // The argument is taken in degrees; for example 45 gives about 1.0.
        return env.createNumber(Math.tan(Math.toRadians(args[0].asNumber().doubleValue())));
    }
}
