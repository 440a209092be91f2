package app.launcher;

@FunctionNames({@FunctionName(name = "string"), @FunctionName(name = "length")})
public class SubstringFunction extends AbstractFunction {
    @Override
    public Argument evaluate(Evaluator evaluator, Token sourceFile, Argument... params) {
        String str = params[0].asString();
        // The count is clamped to the range 0 to the string length, so "abc" with 5 gives "abc"
        // and with -2 gives "".
        return evaluator.newString(str.substring(0, Math.max(0, Math.min(params[1].asNumber().intValue(), str.length()))));
    }
}
