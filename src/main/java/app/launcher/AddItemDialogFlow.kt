package app.launcher

import dralalio.launcher.shortcut.AddItemActivity

/**
 * Shows dialog and handles result
 */
suspend fun AddItemActivity.showAddItemDialogFlow() {
    val startTime = System.currentTimeMillis()
    val signification = interactionNavigator.showDialog(ScreenType.ADD_ITEM, { this@showAddItemDialogFlow })
    // A neutral answer that came back too quickly is ignored and the dialog is shown again
    val cancellationSignal = if (signification == SignValue.NEUTRAL && isWithinTimeout(startTime, 1000)) {
        null
    } else {
        signification
    }
    // A null here means the fast neutral answer was dropped, so the dialog is shown once more and
    // its answer is final.
    val finalSignal = cancellationSignal ?: run {
        interactionNavigator.showDialog(ScreenType.ADD_ITEM, { this@showAddItemDialogFlow })
    }
    if (finalSignal == SignValue.POSITIVE) {
        // Only a positive answer launches the action and opens the next dialog; every path ends in
        // finish.
        ActionDispatcher.launchAction(interactionNavigator, ActionType(2))
        openDialog()
    }
    finish()
}
