/*
 * Wraps a supplier so a suspending await returns the supplier's value and ignores the given
 * result.
 */
package app.launcher

class AwaitResultLambda(private val source: () -> Any) {

  suspend fun await(result: LambdaResult): Any {
    return source.invoke()
  }
}
