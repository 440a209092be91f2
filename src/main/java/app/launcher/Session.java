/*
 * Closeable session whose openSession runs a suspending two-argument function as a Kotlin
 * coroutine, using the given continuation.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public interface Session extends AutoCloseable {
    Object openSession(boolean flag, Function2 suspendFunction, Continuation childHandle);
}
