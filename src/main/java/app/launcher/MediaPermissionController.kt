/*
 * Decides when to offer a nearby-devices permission prompt for the music section and when to
 * expose the inbox node as an entry. The controller is active only while the inbox node has
 * children and the permission state store reports enabled. While active, it seeds its wired and
 * Bluetooth headset flags from the current audio devices and listens for device broadcasts. The
 * prompt is visible when the controller is active and either kind of headset is connected. Each
 * active-state change or permission request asks the dispatcher to re-check the prompt through
 * accepts, and a granted request sets a settings flag so the prompt is not offered again.
 */
package app.launcher

import android.Manifest
import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import dralalio.launcher.R
import dralalio.launcher.util.SwitchCaseException
import kotlinx.coroutines.CoroutineScope

class MediaPermissionController(
    panelManager: HomeWidgetsFragment,
    provider: TaskExecutor,
    scope: CoroutineScope,
    private val context: Context,
    private val scope2: AuthService,
    private val permissionState: EmptyMarker7,
    private val dialogHost: DialogHost,
    private val permissionChecker: PermissionChecker,
    activityLauncher: ActivityLauncher,
    private val screenStack: ScreenStackController,
    private val dispatcher: ListenerRegistry,
    private val settings: Updates,
    private val constants: Timers
) : AbstractBinding(panelManager, scope), OnboardingLifecycle, PermissionContract, ItemProvider {

    /**
     * The provider must be an AppListManager, because this cast throws for any other type.
     */
    private val inboxNode: AppListNode = (provider as AppListManager).inboxNode
    /**
     * When this is null, registerAudioReceiver finds no devices and both headset flags stay false
     * until a broadcast arrives.
     */
    private val audioManager: AudioManager? = if (BuildFlags.audioSupported) {
        context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
    } else null
    private val deviceStateReceiver = DeviceStateReceiver(4, this)
    /**
     * Holds the last result computed by updateActiveState, and the receiver is registered only
     * while it is true.
     */
    private var isActive = false
    var bluetoothA2dpConnected = false
        private set
    var wiredHeadsetConnected = false
        private set
    var promptVisible = false
        private set
    var receiverRegistered = false
        private set

    init {
        WorkUtils.addItem(permissionState, this)
        (activityLauncher as EasterEggHost).eventDispatcher.listeners.add(this)
    }

    /**
     * Any caller sees the inbox node only while the prompt is visible.
     */
    override fun entries(): Collection<*> = if (promptVisible) inboxNode else emptyList<Any>()

    override fun onEvent(node: AppListNode) {
        if (node == inboxNode) {
            updateActiveState()
        }
    }

    fun updateVisibility() {
        // For example, an active controller with only a wired headset gives true, and an inactive
        // one gives false whatever is plugged in.
        val desired = isActive && (bluetoothA2dpConnected || wiredHeadsetConnected)
        // The home widgets are refreshed only when visibility actually flips, not on every device
        // event.
        if (promptVisible != desired) {
            promptVisible = desired
            WidgetCallback.updateHome(inboxNode)
        }
    }

    fun isBluetoothConnectDenied(): Boolean {
        // Without Bluetooth support the permission counts as granted, so accepts never offers the
        // prompt.
        if (!BuildFlags.bluetoothSupported) return false
        return !(permissionChecker as AppSettings).isGranted(Manifest.permission.BLUETOOTH_CONNECT)
    }

    override fun resolve(item: ItemInfo): Resolution? {
        if (promptVisible) {
            // A negative index means the item is not under the inbox node, so the method returns
            // null.
            val idx = AppPreferences.indexOf(inboxNode, item)
            if (idx >= 0) return IndexedResolution(idx, item)
        }
        return null
    }

    override fun provide(
        event: BatchEvent,
        owner: ProviderCallback
    ): BatchActionResult {
        return when (event) {
            BatchEvent.MEDIA_SECTION_PERMISSION_PROMPT -> Ads.create(
                owner.ads as Ads,
                owner,
                R.string.dialog_permission_required_nearby_devices_music,
                null,
                R.string.button_more,
                R.drawable.ic_ip_cat_music,
                ButtonActionCallback(18, this),
                212
            )
            else -> throw SwitchCaseException(event)
        }
    }

    override fun onUserStateChanged(change: ThemeEvent) = updateActiveState()

    override fun accepts(event: BatchEvent): Boolean {
        return when (event) {
            BatchEvent.MEDIA_SECTION_PERMISSION_PROMPT -> {
                // The flag bit checked here is the one checkAndPromptPermission sets after a
                // successful request, which stops the prompt from being offered again.
                isActive && isBluetoothConnectDenied() &&
                    !(settings as DefaultUpdates).hasFlag(8192L)
            }
            else -> throw SwitchCaseException(event)
        }
    }

    override fun onStart() = registerAudioReceiver()

    override fun onStop() {
        // Android throws if a receiver that is not registered gets unregistered, so this guard is
        // needed.
        if (!receiverRegistered) return
        context.unregisterReceiver(deviceStateReceiver)
        receiverRegistered = false
    }

    fun updateActiveState() {
        // Both conditions must hold: an empty inbox or a disabled state makes the controller
        // inactive.
        val active = !inboxNode.childNodes.isEmpty() &&
            (permissionState as PermissionStateStore).getState().enabled
        if (isActive != active) {
            isActive = active
            // Becoming active registers the receiver, and becoming inactive drops it, so device
            // broadcasts are only handled while the prompt could matter.
            if (active) {
                registerAudioReceiver()
            } else if (receiverRegistered) {
                context.unregisterReceiver(deviceStateReceiver)
                receiverRegistered = false
            }
            dispatcher.updateListener(BatchEvent.MEDIA_SECTION_PERMISSION_PROMPT, this)
        }
    }

    fun registerAudioReceiver() {
        // This guard prevents a second registration, and onStart does nothing while the controller
        // is inactive.
        if (receiverRegistered || !isActive) return
        val devices = if (BuildFlags.audioSupported) {
            audioManager?.let { ColorUtils.getDevices(it) }
        } else null
        var bluetooth = false
        var wired = false
        // Device types: 3 and 4 are wired headset/headphones, 8 is Bluetooth A2DP
        devices?.forEach { device ->
            when (ColorUtils.typeOf(device)) {
                4, 3 -> wired = true
                8 -> bluetooth = true
            }
        }
        // The flags are seeded from the devices present now, so visibility is correct before any
        // broadcast arrives.
        if (wired != wiredHeadsetConnected) {
            wiredHeadsetConnected = wired
            updateVisibility()
        }
        if (bluetooth != bluetoothA2dpConnected) {
            bluetoothA2dpConnected = bluetooth
            updateVisibility()
        }
        val filter = IntentFilter().apply {
            addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            addAction(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED)
            addAction(Intent.ACTION_HEADSET_PLUG)
        }
        context.registerReceiver(deviceStateReceiver, filter)
        receiverRegistered = true
    }

    suspend fun shouldRequestNearby(interactive: Boolean): Boolean {
        val enabled = (permissionState as PermissionStateStore).getState().enabled
        // The permission is requested directly only when the controller's prerequisites hold and
        // the permission is still denied; otherwise the fallback action runs.
        val result = if (enabled && !inboxNode.childNodes.isEmpty() && isBluetoothConnectDenied()) {
            requestNearbyPermission(interactive)
        } else {
            CoroutineLauncher.run(scope2, NearbyPermissionAction(enabled, this, interactive))
        }
        // The method returns true only if the state is enabled, the permission is now granted and
        // the action gave POSITIVE.
        return enabled && !isBluetoothConnectDenied() && result == SignValue.POSITIVE
    }

    suspend fun requestNearbyPermission(interactive: Boolean) = CoroutineLauncher.run(
        scope2,
        MultiActionCallback(this, interactive, 4)
    ) == SignValue.POSITIVE

    suspend fun requestBluetoothConnect(): Boolean {
        // Without Bluetooth support the method returns true without asking. The dispatcher update
        // runs after a real request, whatever its outcome.
        return !BuildFlags.bluetoothSupported || (permissionChecker as AppSettings).requestPermission(
            Manifest.permission.BLUETOOTH_CONNECT
        ).also {
            dispatcher.updateListener(BatchEvent.MEDIA_SECTION_PERMISSION_PROMPT, this)
        }
    }

    suspend fun checkAndPromptPermission(interactive: Boolean) {
        // A refused permission stops here, so no event is posted and the flag stays clear.
        if (!requestBluetoothConnect()) return
        screenStack.post(PermissionEvent(interactive, constants.clock))
        (settings as DefaultUpdates).setFlag(true, 8192L)
        dispatcher.updateListener(BatchEvent.MEDIA_SECTION_PERMISSION_PROMPT, this)
    }
}
