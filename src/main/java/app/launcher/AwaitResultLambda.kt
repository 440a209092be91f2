package app.launcher

class AwaitResultLambda(private val source: Action) {

  /**
   * The result parameter is ignored; only source is invoked.
   */
  suspend fun await(result: LambdaResult): Any {
    return source.invoke()
  }
}
