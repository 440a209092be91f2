/*
 * Expression function taking a string and a separator that returns the split pieces, converted by
 * the expression into its value type.
 */
package app.launcher;

import java.util.regex.Pattern;
import com.ezylang.evalex.functions.AbstractFunction;
import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.functions.FunctionParameters;

@FunctionParameters({@FunctionParameter(
   name = "string"
), @FunctionParameter(
   name = "separator"
)})
public class StringSplitFunction extends AbstractFunction {
   @Override
   public EvaluationValue evaluate(Expression context, Token functionToken, EvaluationValue... args) {
      // Pattern.quote makes the separator literal, so "." or "|" split as plain text. String.split
      // drops trailing empty pieces, so "a,b,," gives [a, b].
      return context.convertValue(args[0].getStringValue().split(Pattern.quote(args[1].getStringValue())));
   }
}
