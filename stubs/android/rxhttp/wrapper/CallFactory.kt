// Stand-in for rxhttp.wrapper.CallFactory of the RxHttp library (JitPack only, not on Maven Central; see RxHttp.kt):
// what toAwait / toStreamFlow make their OkHttp call from.
package rxhttp.wrapper

import okhttp3.Call

interface CallFactory {
    fun newCall(): Call
}
