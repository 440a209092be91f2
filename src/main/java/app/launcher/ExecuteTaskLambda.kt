/*
 * Calls fetch on the host with the stored input and a fixed second argument of 1.
 */
package app.launcher

class ExecuteTaskLambda(private val host: FontHostRef, private val input: CoroutineDelegate) {

  suspend fun execute(): Any {
    return host.fetch(input, 1)
  }
}
