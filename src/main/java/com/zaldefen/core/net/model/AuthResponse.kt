/*
 * Holds a Gson-mapped reply made of a token string and a message.
 */
package com.zaldefen.core.net.model

import com.google.gson.annotations.SerializedName

data class AuthResponse(
    @SerializedName("token") val token: String,
    @SerializedName("message") val message: String
)
