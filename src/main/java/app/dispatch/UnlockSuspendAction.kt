/*
 * Waits for the given job to finish, then resets the press scope.
 */
package app.dispatch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class UnlockSuspendAction(private val job: Job, private val pressScope: PressScope) {
    suspend fun run(scope: CoroutineScope) {
        job.join()
        pressScope.reset()
    }
}
