/*
 * Asks the repository to update its widget, holding the host activity only through a weak
 * reference.
 */
package app.launcher

import java.lang.ref.WeakReference

private suspend fun weakTargetTask(repository: WeatherRepository, host: HostActivity) { WeatherRepository.updateWidget(repository, WeakReference(host)) }
