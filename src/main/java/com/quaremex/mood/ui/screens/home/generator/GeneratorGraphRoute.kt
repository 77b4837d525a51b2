package com.quaremex.mood.ui.screens.home.generator

import kotlinx.serialization.Serializable

/**
 * The statistics tab's graph, which opens on GeneratorRoute.
 */
@Serializable
data object GeneratorGraphRoute {
    /** The route serializer, for ComponentProvider(22). */
    fun createSerializer() = serializer()
}
