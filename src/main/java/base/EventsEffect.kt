/*
 * Bridges BaseViewModel events and lifecycle callbacks into composable effects that start and stop
 * with the screen.
 */
package base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * Collects the events of [viewModel] for as long as the screen is in composition and hands each to
 * [handler].
 */
@Composable
fun <E> EventsEffect(
    viewModel: BaseViewModel<*, *, E>,
    handler: suspend (E) -> Unit,
) {
    // A new handler lambda takes effect without restarting collection, so recomposition does not
    // interrupt event delivery.
    val currentHandler by rememberUpdatedState(handler)
    // Keyed on the view model: a different instance restarts collection, and leaving composition
    // cancels it; events sent meanwhile stay queued in the channel.
    LaunchedEffect(viewModel) {
        viewModel.eventFlow.collect { event -> currentHandler(event) }
    }
}

/**
 * Calls [onEvent] with every lifecycle event of the current lifecycle owner while the screen is in
 * composition.
 */
@Composable
fun LifecycleEventEffect(
    onEvent: (owner: LifecycleOwner, event: Lifecycle.Event) -> Unit,
) {
    // Lets a new callback take effect without re-registering the observer.
    val currentOnEvent by rememberUpdatedState(onEvent)
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner, so the observer moves when the owner changes; a newly added observer
    // first receives the events up to the owner's current state.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { owner, event -> currentOnEvent(owner, event) }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removes the observer on dispose so it stops firing once the screen leaves composition.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
