// Stand-in for rxhttp.wrapper.parse.Parser of the RxHttp library (JitPack only, not on Maven Central; see
// rxhttp/RxHttp.kt): turns an OkHttp response into the caller's type.
package rxhttp.wrapper.parse

import java.io.IOException
import okhttp3.Response

interface Parser<T> {
    @Throws(IOException::class)
    fun onParse(response: Response): T
}
