/*
 * Runs a receiver-scoped suspend block on the given coroutine context and returns its result.
 */
package coroutine.support

import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

internal suspend fun <R, T> CoroutineWrapper(
    context: CoroutineContext,
    receiver: R,
    block: suspend R.() -> T,
): T {
    return withContext(context) {
        with(receiver) {
            block()
        }
    }
}
