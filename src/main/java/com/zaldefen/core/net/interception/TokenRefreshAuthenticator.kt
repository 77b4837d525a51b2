/*
 * Acts as an OkHttp Authenticator that answers an authentication challenge by asking for a new
 * token. On success it stores the token as ACCESS_TOKEN and resends the original request with a
 * Bearer header. Returning null makes OkHttp give the failing response back to the caller.
 */
package com.zaldefen.core.net.interception

import app.core.AppLogger
import crypto.kdf.PrefsStore
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenRefreshAuthenticator() : Authenticator {

    // 同步获取新 token（目前只读取 REFRESH_TOKEN，不执行实际刷新，始终返回 null）
    private fun fetchNewTokenSynchronously(): String? = runBlocking {
        return@runBlocking try {
            PrefsStore.getString("REFRESH_TOKEN", "")
            null
        } catch (e: Exception) {
            AppLogger.logError(e, "Token 刷新失败")
            null
        }
    }
    override fun authenticate(route: Route?, response: Response): Request? {

        // 防重复尝试
        if (response.priorResponse != null) {
            // A prior response means this challenge already came after a retry, so at most one
            // re-authentication attempt is made per call.
            AppLogger.logAuthRetryExceeded()
            return null
        }

        val newToken = fetchNewTokenSynchronously()

        return if (newToken != null) {
            // ✅ 刷新成功，更新 token
            PrefsStore.putString("ACCESS_TOKEN", newToken)

            // 使用新的 token 重试请求
            response.request.newBuilder()
                .header("Authorization", "Bearer $newToken")
                .build()
        } else {
            // ❌ 刷新失败
            null
        }
    }
}
