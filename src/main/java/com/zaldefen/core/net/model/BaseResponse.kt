/*
 * A generic envelope that pairs a status code and message with a payload of type T.
 */
package com.zaldefen.core.net.model

import com.google.gson.annotations.SerializedName

data class BaseResponse<T>(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: T
){
    /**
     * Only exactly 200 counts as success, so 201 returns false.
     */
    fun isSuccess() = code == 200
}
