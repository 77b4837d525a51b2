package app.scroll

import androidx.compose.runtime.MutableState

// Scrolls back to the starting position, clears the requesting flag and runs the completion callback.
internal suspend fun resetScrollState(holder: ScrollHolder, onComplete: Runnable) {
    val scroller = holder.scroller
    // Scrolls back by the current amount, so an amount of 120 gives scrollBy(-120).
    scroller.scrollBy(0.0f - scroller.scrollAmount)
    @Suppress("UNCHECKED_CAST")
    val wasRequesting = holder.captureState.isRequesting as MutableState<Boolean>
    // If scrollBy throws, the flag stays set and onComplete never runs.
    wasRequesting.value = false

    onComplete.run()
}
