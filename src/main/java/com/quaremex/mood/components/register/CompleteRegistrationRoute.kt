/*
 * Serializable holder of an email address, name and short id, which kotlinx.serialization encodes
 * and decodes as one value.
 */
package com.quaremex.mood.components.register

import kotlinx.serialization.Serializable

@Serializable
data class CompleteRegistrationRoute(
    val emailAddress: String,
    val name: String,
    val shortId: String,
)
