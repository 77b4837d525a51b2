// Stand-in for rxhttp.wrapper.parse.SmartParser of the RxHttp library (JitPack only, not on Maven Central; see
// rxhttp/RxHttp.kt): reads the response body as JSON into the given (generic) type with Gson. A non-2xx HTTP status
// or an empty body is an IOException, as in the library.
package rxhttp.wrapper.parse

import com.google.gson.Gson
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Response

open class SmartParser<T>(private val type: Type) : Parser<T> {

    @Throws(IOException::class)
    override fun onParse(response: Response): T {
        val text = response.body?.string()
        if (!response.isSuccessful) throw IOException("HTTP ${response.code} ${response.request.url}: $text")
        if (text.isNullOrEmpty()) throw IOException("empty response body: ${response.request.url}")
        return GSON.fromJson<T>(text, type) ?: throw IOException("null response: ${response.request.url}")
    }

    companion object {
        private val GSON = Gson()

        @JvmStatic
        fun <T> wrap(type: Type): Parser<T> = SmartParser(type)
    }
}
