/*
 * Serializable route holding the email address, shortId and recovery code.
 */
package com.quaremex.mood.components.register

import kotlinx.serialization.Serializable

@Serializable
data class CheckEmailRoute(
    val emailAddress: String,
    val shortId: String,
    val recoveryCode: String
)
