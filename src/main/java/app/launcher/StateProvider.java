/*
 * Supplies a Deferred Boolean state that callers can await.
 */
package app.launcher;

import kotlinx.coroutines.Deferred;

public interface StateProvider {
    Deferred<Boolean> getState();
}
