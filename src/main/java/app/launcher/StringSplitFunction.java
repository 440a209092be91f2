package app.launcher;

import java.util.regex.Pattern;

@Parameters({@Param(
   name = "string"
), @Param(
   name = "separator"
)})
public class StringSplitFunction extends Function {
   @Override
   public EvaluationValue call(EvalContext context, Token functionToken, EvaluationValue... args) {
      // The separator is quoted, so it matches literally and not as a regex. split drops trailing
      // empty strings.
      return context.arrayValue(args[0].asString().split(Pattern.quote(args[1].asString())));
   }
}
