/*
 * Gives view models a one-way loop. The screen sends actions into an unbounded channel, and a
 * coroutine started at construction passes them to handleAction one by one. handleAction then
 * updates mutableStateFlow or queues events. Because handling is sequential, one action's state
 * change is complete before the next action is read.
 */
package base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The base of the app's view models: state [S] in a StateFlow, actions [A] handled one at a time
 * in the order sent, and one-off events [E] for the screen (navigation, snackbars, dialogs).
 */
abstract class BaseViewModel<S, A, E>(
    initialState: S,
) : ViewModel() {
    /**
     * Protected and mutable only here; screens see the read-only stateFlow.
     */
    protected val mutableStateFlow: MutableStateFlow<S> = MutableStateFlow(initialState)
    /**
     * Unlimited: events sent while no screen collects wait in the channel instead of being
     * dropped, and each event reaches only one collector.
     */
    private val eventChannel: Channel<E> = Channel(capacity = Channel.UNLIMITED)
    /**
     * Also unlimited, so trySend fails only once the channel is cancelled. That happens when the
     * view model is cleared and the consuming collection ends; later actions are then dropped
     * silently.
     */
    private val internalActionChannel: Channel<A> = Channel(capacity = Channel.UNLIMITED)

    /** The current state. */
    protected val state: S get() = mutableStateFlow.value

    /** The state, for the screen to collect. */
    val stateFlow: StateFlow<S> = mutableStateFlow.asStateFlow()

    /** The events, each delivered once to the screen's collector. */
    val eventFlow: Flow<E> = eventChannel.receiveAsFlow()

    /** Where the screen sends its actions; each goes to [handleAction] on the main thread. */
    val actionChannel: SendChannel<A> = internalActionChannel

    init {
        // viewModelScope runs on the main dispatcher, so a slow handleAction delays every later
        // action; consumeAsFlow may be collected only once.
        viewModelScope.launch {
            internalActionChannel
                .consumeAsFlow()
                .collect { action -> handleAction(action) }
        }
    }

    /** Handles one action: updates the state and sends events. */
    protected abstract fun handleAction(action: A)

    /** Sends an action without suspending (the channel is unbounded). */
    fun trySendAction(action: A) {
        // The result is ignored, so an action sent after clearing is lost without an error.
        actionChannel.trySend(action)
    }

    /** Sends an action, typically from a coroutine with a result to feed back. */
    protected suspend fun sendAction(action: A) {
        // Suspends only if the channel is closed, in which case it throws instead.
        actionChannel.send(action)
    }

    /** Sends an event to the screen. */
    protected fun sendEvent(event: E) {
        // Launched in viewModelScope, so an event sent after the view model is cleared is never
        // delivered.
        viewModelScope.launch { eventChannel.send(event) }
    }
}
