package com.quaremex.mood.ui.screens.home.generator

import kotlinx.serialization.Serializable

/**
 * The statistics screen.
 */
@Serializable
data object GeneratorRoute {
    /** The route serializer, for ComponentProvider(23). */
    fun createSerializer() = serializer()
}
