/*
 * Hands out the single OkHttpClient that RxHttp holds, so code outside RxHttp sends requests
 * through the same client.
 */
package network

import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins

/**
 * 共享的 OkHttpClient：BaseNetConstant.init 建好并交给 RxHttp 的那一个。
 */
object HttpClientProvider {
    @JvmStatic
    fun getOkHttpClient(): OkHttpClient = RxHttpPlugins.getOkHttpClient()
}
