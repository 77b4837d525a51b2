/*
 * Calls reset on the given press scope and does nothing else.
 */
package app.dispatch

class UnlockWaitSuspend(private val source: PressScope) {
    suspend fun wait() {
        source.reset()
    }
}
