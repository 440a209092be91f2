/*
 * Describes a coroutine context element that exposes a Dispatcher as its key.
 */
package app.launcher;

import kotlin.coroutines.CoroutineContext;

public interface Keyed extends CoroutineContext {

   Dispatcher getKey();
}
