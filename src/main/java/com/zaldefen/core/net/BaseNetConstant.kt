/*
 * Sets up networking once at startup. init builds the single OkHttpClient and registers it with
 * RxHttp, together with the server address from resources as the default domain. baseUrl then
 * reads that address back from RxHttp on every access. init must run before the first request and
 * before baseUrl is read.
 */
package com.zaldefen.core.net

import android.app.Application
import com.quaremex.mood.R
import com.zaldefen.core.net.interception.AuthInterceptor
import com.zaldefen.core.net.interception.ClientInfoInterceptor
import com.zaldefen.core.net.interception.TokenRefreshAuthenticator
import javax.net.ssl.SSLSession
import okhttp3.OkHttpClient
import okhttp3.internal.tls.OkHostnameVerifier
import rxhttp.RxHttpPlugins

/**
 * 网络初始化：服务器地址（字符串资源 server_base_url）、共享的 OkHttpClient 与 RxHttp。
 */
object BaseNetConstant {

    /** The server every relative API path goes to: R.string.server_base_url, handed to RxHttp by init. */
    @JvmStatic
    val baseUrl: String
        get() = RxHttpPlugins.getDefaultDomain()

    /**
     * Builds the one OkHttpClient (client headers, Bearer token, 401 authenticator, hostname check) and hands it
     * and the base URL to RxHttp; HttpClientProvider serves the same client.
     */
    @JvmStatic
    fun init(app: Application) {
        // Interceptors run in the order they are added, so the client info step runs before the
        // token step. The authenticator is only consulted when a response comes back 401.
        val client = OkHttpClient.Builder()
            .addInterceptor(ClientInfoInterceptor(app))
            .addInterceptor(AuthInterceptor())
            .authenticator(TokenRefreshAuthenticator())
            .hostnameVerifier(NetHostnameVerifier())
            .build()
        // setDefaultDomain is chained on the result of RxHttpPlugins.init, so the client and the
        // domain are registered together.
        RxHttpPlugins.init(client).setDefaultDomain(app.getString(R.string.server_base_url))
    }

    /** The standard check (OkHttp's own) that the server certificate matches the host name. */
    @JvmStatic
    fun verifyHostname(hostname: String, session: SSLSession): Boolean =
        OkHostnameVerifier.verify(hostname, session)
}
