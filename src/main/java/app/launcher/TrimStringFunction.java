package app.launcher;

@FunctionName(name = "string")
public class TrimStringFunction extends Function {

    @Override
    public EvaluationValue invoke(EvalContext evalContext, Token token,
                                  EvaluationValue... args) {
        // Only the first argument is read, so it throws when there are no arguments.
        return evalContext.ofString(args[0].asString().trim());
    }

}
