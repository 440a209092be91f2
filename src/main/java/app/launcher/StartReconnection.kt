package app.launcher

suspend fun BillingConnector.startReconnection() {
    // A null result means there is nothing to do, so the function returns early.
    val result = updateEmitter.connect() ?: return
    if (result) {
        val listeners = listenerRegistry.listeners
        // Listeners are notified from the last one to the first one.
        for (index in listeners.lastIndex downTo 0) listeners[index].onConnected()
    }
    // Runs after any listener notification, whether or not the connection succeeded.
    connectOnIoDispatcher()
}
