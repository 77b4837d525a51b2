// Stand-in for rxhttp.RxHttpPlugins of the RxHttp library (com.github.liujingxing.rxhttp), which is published on
// JitPack only, not on Maven Central. Holds the OkHttpClient every request goes out on. The real library bakes the
// default domain (a @DefaultDomain constant) into the RxHttp class its compiler generates; the stand-in RxHttp is not
// generated, so the domain is handed over here (setDefaultDomain) by the app's network setup.
package rxhttp

import okhttp3.OkHttpClient

object RxHttpPlugins {
    private var okClient: OkHttpClient? = null
    private var defaultDomain: String = ""

    @JvmStatic
    fun init(okHttpClient: OkHttpClient): RxHttpPlugins {
        okClient = okHttpClient
        return this
    }

    /** The base URL that relative request paths are resolved against. */
    fun setDefaultDomain(domain: String): RxHttpPlugins {
        defaultDomain = domain
        return this
    }

    @JvmStatic
    fun getOkHttpClient(): OkHttpClient =
        okClient ?: throw IllegalStateException("Please initialize RxHttpPlugins.init(OkHttpClient) first")

    @JvmStatic
    fun getDefaultDomain(): String = defaultDomain
}
