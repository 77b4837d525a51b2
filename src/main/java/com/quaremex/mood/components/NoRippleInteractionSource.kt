/*
 * An interaction source that drops every interaction: emit does nothing, tryEmit reports success,
 * and interactions is always an empty flow, so collectors never receive press, hover or focus
 * events.
 */
package com.quaremex.mood.components

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class NoRippleInteractionSource : MutableInteractionSource {

    override suspend fun emit(interaction: Interaction) {
    }

    override val interactions: Flow<Interaction>
        get() = emptyFlow()

    override fun tryEmit(interaction: Interaction): Boolean {
        return true
    }
}
