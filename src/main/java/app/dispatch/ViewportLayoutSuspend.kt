/*
 * Wraps the layout position in a new AnimatedProperty and runs the stored block with the owner
 * press scope and that property.
 */
package app.dispatch

import app.text.LayoutProps
import kotlinx.coroutines.CoroutineScope

class ViewportLayoutSuspend(
    private val block: suspend (PressScope, AnimatedProperty) -> Unit,
    private val owner: PressScope,
    private val layoutProps: LayoutProps
) {
    suspend fun run(scope: CoroutineScope) {
        val animatableProperty = AnimatedProperty(layoutProps.position)
        block(owner, animatableProperty)
    }
}
