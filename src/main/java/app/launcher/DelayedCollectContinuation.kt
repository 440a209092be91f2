/*
 * Animates state.sheetRoot to state.showCallbacks from a suspending context.
 */
package app.launcher

suspend fun delayedCollect(state: BackupSection) {
                state.sheetRoot.animateToState(state.showCallbacks)
            }
