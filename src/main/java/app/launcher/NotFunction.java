package app.launcher;

import com.ezylang.evalex.functions.FunctionParameter;

@FunctionParameter(name = "value")
public class NotFunction extends AbstractFunction {
    @Override
    public Argument evaluate(Evaluator evaluator, Token sourceFile, Argument... params) {
        // Requires at least one argument and returns its negation as a boolean.
        return evaluator.newBoolean(!params[0].isTrue());
    }
}
