package app.launcher

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The way to whichever host activity is showing. Work that needs an activity is posted to
 * [stateLiveData], which the started HostActivity observes and runs with a WeakReference to
 * itself; activity results come back through [pendingResults], which
 * HostActivity.onActivityResult walks.
 */
class EasterEggHost : ActivityLauncher, ColorPrefs {

    /** Tells its listeners when a host activity starts and when it stops. */
    @JvmField
    val eventDispatcher = StateEventDispatcher()

    @JvmField
    val stateLiveData = SingleEventLiveData()

    @JvmField
    val pendingResults = ListenerList<BindingRecord>()

    @JvmField
    val eventBus = Events()

    /** Emits when the home screen has to redraw with changed theme settings. */
    @JvmField
    val themeSettingsFlow = MutableSharedFlow<Boolean>()

    fun post(action: (WeakReference<HostActivity>) -> Unit) {
        stateLiveData.pending.set(true)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            stateLiveData.setValue(action)
        } else {
            stateLiveData.postValue(action)
        }
    }

    /** Runs [block] in the lifecycle scope of the host activity, unless it is finishing. */
    fun register(block: suspend (HostActivity) -> Unit) {
        post { reference ->
            val activity = reference.get()
            if (activity != null && !activity.isFinishing) {
                activity.lifecycleScope.launch { block(activity) }
            }
        }
    }

    suspend fun awaitActivity(): WeakReference<HostActivity> = suspendCoroutine { continuation ->
        post { reference -> continuation.resume(reference) }
    }

    /** Waits for the result of an activity the caller started with [requestCode]. */
    suspend fun awaitResult(requestCode: Int): WidgetResult? = suspendCancellableCoroutine { continuation ->
        val record = BindingRecord(requestCode, this, continuation)
        pendingResults.add(record)
        continuation.invokeOnCancellation { pendingResults.remove(record) }
    }

    /** Returns null when the host activity is gone before the launch. */
    suspend fun startForResult(intent: Intent, requestCode: Int, options: Bundle?): WidgetResult? {
        val activity = awaitActivity().get() ?: return null
        activity.startActivityForResult(intent, requestCode, options)
        return awaitResult(requestCode)
    }

    fun refresh(scope: CoroutineScope) {
        scope.launch { emitTrue() }
    }

    /** Suspends until the event dispatcher hears of the next host activity start or stop. */
    suspend fun awaitReady() {
        eventDispatcher.awaitNextEvent()
    }

    /** One-off requests to the home screen, kept until it takes them. */
    class Events {
        @JvmField
        val events = Channel<EasterEggEvent>(Channel.UNLIMITED)

        fun post(event: EasterEggEvent) {
            events.trySend(event)
        }
    }
}
