package app.launcher;

@FunctionParams({@FunctionParam(name = "string"), @FunctionParam(name = "substring")})
public class ContainsIgnoreCaseFunction extends Function {
    @Override
    public EvaluationValue evaluate(EvalContext eContext, Token token, EvaluationValue... values) {
        String string = values[0].asString();
        String substring = values[1].asString();
        // Both sides are upper-cased with the default locale; an empty substring always matches.
        return eContext.toValue(string.toUpperCase().contains(substring.toUpperCase()));
    }
}
