/*
 * Runs the delegate, then sets the returned state's context key to true before returning that
 * state.
 */
package app.launcher

import java.util.concurrent.atomic.AtomicBoolean

internal suspend fun FlagSettingCoroutine(
    input: FlagState,
    delegate: suspend (FlagState) -> FlagState
): FlagState {
    val state = delegate(input)
    (state.context.key as AtomicBoolean).set(true)
    return state
}
