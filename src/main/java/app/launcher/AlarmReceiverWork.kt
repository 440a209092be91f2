/*
 * Runs the receiver's orderer, cast to ShortcutOrderer, as a suspending call.
 */
package app.launcher

suspend fun AlarmReceiver.doWork() {
    (this.orderer as ShortcutOrderer).run()
}
