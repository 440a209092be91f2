package app.launcher

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The screen navigator: a chain of nodes (sheets, dialogs, screens) waiting to be shown. The head
 * of the chain is the current node; the resumed activity shows it and the next one follows once
 * it is done.
 */
class EventBus(
    @JvmField val context: Context,
    @JvmField val animationState: AnimationState,
    @JvmField val searchContext: EmptyMarker7,
    @JvmField val controllerRef: ControllerRef,
) : CoroutineScopeHolder, AuthService, KoinComponent {

    private val presenterHost: PresenterHost by inject()

    /** Head of the chain, null when nothing waits to be shown. */
    @JvmField
    val state = MutableLiveData<ChainNode?>()

    /** What the activities observe to show the current node. */
    @JvmField
    val fabState: LiveData<ChainNode?> = state

    /** The pump that shows the current node in the resumed activity. */
    @JvmField
    var job: Job? = null

    fun getCurrent(): ChainNode? = state.value

    /** The node being shown (the head of the chain), null when nothing is shown. */
    fun getActiveNode(): ChainNode? = state.value

    /** The last node of the chain, the one a new node is linked after. */
    fun getLastNode(): ChainNode? {
        var node = state.value ?: return null
        while (true) {
            node = node.nextEnabled() ?: return node
        }
    }

    /** Appends [node] to the chain; it becomes current when the chain is empty. */
    fun post(node: ChainNode, owner: ScreenType?) {
        if (owner != null) node.screenType = owner
        node.next = null
        val tail = getLastNode()
        if (tail == null) {
            state.value = node
        } else {
            tail.next = node
        }
    }

    /** Shows a titled sheet that [configure] fills in. */
    fun post(configure: Function1<*, *>) {
        post(TitledListPresenter(context, presenterHost, configure), null)
    }

    /** Shows a dialog sheet that [configure] fills in (a DialogBuilder). */
    override fun showDialog(configure: Function1<*, *>) {
        post(DialogFactory(context, presenterHost, configure), null)
    }

    /** Shows a titled sheet that [configure] fills in, on the screen [owner]. */
    fun post(owner: ScreenType?, configure: Function1<*, *>) {
        post(TitledListPresenter(context, presenterHost, configure), owner)
    }

    /** Shows a titled sheet that [configure] fills in, on the screen [owner]; returns its node. */
    fun request(owner: ScreenType?, configure: Function1<*, *>): TitledListPresenter {
        val node = TitledListPresenter(context, presenterHost, configure)
        post(node, owner)
        return node
    }

    /**
     * Shows a titled sheet that [configure] fills in and waits for its answer: the sign the sheet
     * reports to its selection callback when it is done.
     */
    suspend fun requestWith(owner: ScreenType?, configure: Function1<*, *>): SignValue =
        suspendCancellableCoroutine { continuation ->
            post(TitledListPresenter(context, presenterHost) { builder ->
                @Suppress("UNCHECKED_CAST")
                (configure as Function1<Any?, Any?>).invoke(builder)
                val state = builder as SupportDialogState
                val callback = state.callback
                state.callback = { node: Any?, sign: Any?, values: Any? ->
                    callback?.invoke(node, sign, values)
                    if (continuation.isActive) continuation.resume(sign as SignValue)
                }
                Unit
            }, owner)
        }

    /**
     * Shows a titled sheet that [configure] fills in and waits for its answer: the sign the sheet
     * reports to its selection callback and the values of the items selected then.
     */
    suspend fun query(configure: Function1<*, *>): SheetAnswer =
        suspendCancellableCoroutine { continuation ->
            post(TitledListPresenter(context, presenterHost) { builder ->
                @Suppress("UNCHECKED_CAST")
                (configure as Function1<Any?, Any?>).invoke(builder)
                val state = builder as SupportDialogState
                val callback = state.callback
                state.callback = { node: Any?, sign: Any?, values: Any? ->
                    callback?.invoke(node, sign, values)
                    val ids = (values as? Iterable<*>)?.filterIsInstance<Int>() ?: emptyList()
                    if (continuation.isActive) continuation.resume(SheetAnswer(sign as SignValue, ids))
                }
                Unit
            }, null)
        }

    /** [handler] hears of every node that becomes current. */
    fun subscribe(handler: Function1<Any?, Any?>) {
        state.observeForever { node -> if (node != null) handler.invoke(node) }
    }

    /** Shows [snapshot] in [activity] if it is still the current node. */
    suspend fun pump(activity: HostActivity, snapshot: ChainNode) {
        if (state.value !== snapshot) return
        dispatch(this, activity as Request, snapshot)
    }

    companion object {
        /**
         * Runs [head] with [request] and, when it completes, moves the chain on to the next node.
         */
        @JvmStatic
        suspend fun dispatch(bus: EventBus, request: Request?, head: ChainNode?): Any? {
            val node = head ?: bus.state.value ?: return null
            val result = node.resolve(request)
            if (bus.state.value === node) {
                bus.state.value = node.nextEnabled()
            }
            return result
        }
    }
}

/** What a sheet shown by [EventBus.query] was closed with: its sign and the selected item values. */
class SheetAnswer(@JvmField val sign: SignValue, @JvmField val ids: List<Int>)
