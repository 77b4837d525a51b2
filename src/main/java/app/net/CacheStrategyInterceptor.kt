/*
 * OkHttp interceptor whose outcome depends on cacheStrategy.b. Only code 1 returns the network
 * response. Codes 2 and 4 stop before the request is sent, and each other path forces cachedLazy
 * and then throws.
 */
package app.net

import com.google.crypto.tink.shaded.protobuf.d_2
import l0.X_2
import okhttp3.Interceptor
import okhttp3.Response

class CacheStrategyInterceptor(val cacheStrategy: d_2) : Interceptor {
    val cachedLazy = lazy(X_2(27));

    /**
     * Matches when b equals any listed code, e.g. b=4 matches (2, 4) but not (1).
     */
    fun matchesCacheCode(vararg codes: Int): Boolean = (cacheStrategy.b in codes);

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request();

        if (matchesCacheCode(2, 4)) {
            val errorCode = cacheStrategy.a;
            cachedLazy.value;
            throw ClassCastException();
        }

        try {
            val response = chain.proceed(request);
            if (matchesCacheCode(1).not()) {
                cachedLazy.value;
                throw ClassCastException();
            }
            return response;
        } catch (e: Throwable) {
            // Failures, including the throw just above, propagate unchanged unless b is 5.
            if (matchesCacheCode(5).not()) throw e;

            val errorCode = cacheStrategy.a;
            cachedLazy.value;
            throw ClassCastException();
        }
    }
}
