package app.launcher;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Operator {
  /**
   * The operator precedence
   *
   * @return The precedence as int
   */
  int precedence() default 60;

  /**
   * Is the operator left associative?
   *
   * @return Is operator left associative?
   */
  boolean leftAssociative() default true;
}
