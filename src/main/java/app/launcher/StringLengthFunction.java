package app.launcher;

@FunctionInfo(name = "string")
public class StringLengthFunction extends Function {

    @Override
    public EvaluationValue evaluate(EvalContext context, Token token, EvaluationValue... arguments) {
        // Only the first argument is read; none throws. "abc" gives 3.
        EvaluationValue input = arguments[0];
        String instring = input.asString();
        int len = instring.length();
        return context.ofNumber(len);
    }

}
