/*
 * Computes the text on the IO dispatcher, then dispatches a dialog action carrying that text and
 * the presenter through the presenter's context.
 */
package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ResultDisplayCoroutine(presenter: FormPresenter) {
    val text = withContext(Dispatchers.IO) { fetchValue(presenter) }
    ActionDispatcher.dispatch<CoroutineScopeHolder>(presenter.context as CoroutineScopeHolder, DialogActionHandler(5, presenter, text))
}
