/*
 * Casts the controller's source to a ValueSource and runs a CollectLoop over it inside
 * coroutineScope, returning whatever that block returns.
 */
package app.dispatch

import app.animation.FlingController
import app.channels.ValueSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class CollectFlowSuspend(private val dragger: FlingController) {
    suspend fun run(scope: CoroutineScope): Any? {
        val source = dragger.source as ValueSource
        return coroutineScope(CollectLoop(source, null))
    }
}
