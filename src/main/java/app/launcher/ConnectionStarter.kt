package app.launcher

import dralalio.launcher.util.exception.BrException

class ConnectionStarter(private val connection: BillingConnector) {

    suspend fun start(attempt: Int) {
        // Returns early without logging or waiting when already connected.
        if (connection.connection.isReady()) return
        ObserverRegistry.LOGGER.log(WorkUtils.formatTriple("Trying to start connection (attempt #", attempt, ")"))
        connection.connection.startConnection(connection)
        val result = connection.setupResult.await()
        // Codes -3, 3 and 5 are only logged and return normally; -1 and any unlisted code throw
        // BrException, and only unlisted codes are also reported.
        when (result.code) {
            -3 -> ObserverRegistry.LOGGER.error(BillingResults.requireNonZero(result))
            3 -> ObserverRegistry.LOGGER.warn(BillingResults.requireNonZero(result))
            5 -> ObserverRegistry.LOGGER.error(BillingResults.requireNonZero(result))
            -1 -> throw BrException(result)
            0 -> ObserverRegistry.LOGGER.log("onConnected")
            else -> throw BrException(result).also { ErrorReporter2.report(it) }
        }
    }
}
