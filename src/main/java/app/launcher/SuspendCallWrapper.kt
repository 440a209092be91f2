/*
 * Awaits ResultWaiter for the given item with an empty list.
 */
package app.launcher

class SuspendCallWrapper {
    suspend operator fun invoke(item: PackItem) {
        ResultWaiter.await(emptyList(), item)
    }
}
