/*
 * Adds a Bearer Authorization header, built from the ACCESS_TOKEN held in PrefsStore, to each
 * request it sees. A request with an empty token is sent unchanged.
 */
package com.zaldefen.core.net.interception

import crypto.kdf.PrefsStore
import okhttp3.Interceptor
import okhttp3.Response

/** 请求拦截：统一注入 Authorization */
class AuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val token = PrefsStore.getString("ACCESS_TOKEN", "")
        // No-Auth is only a local marker. It is removed so it never reaches the server, and the
        // token is not attached.
        if (originalRequest.header("No-Auth") != null) {
            val newRequest = originalRequest.newBuilder().removeHeader("No-Auth").build()
            return chain.proceed(newRequest)
        }
        val newRequest = if (!token.isNullOrEmpty()) {
            originalRequest.newBuilder().header("Authorization", "Bearer $token").build()
        } else {
            originalRequest
        }
        val response = chain.proceed(newRequest)

        return response
    }
}
