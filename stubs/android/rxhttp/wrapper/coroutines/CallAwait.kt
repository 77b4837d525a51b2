// Stand-in for rxhttp.wrapper.coroutines.Await / CallAwait of the RxHttp library (JitPack only, not on Maven Central;
// see rxhttp/RxHttp.kt): await() sends the call on OkHttp's dispatcher, parses the response there and resumes the
// coroutine with the result or the failure; cancelling the coroutine cancels the call.
package rxhttp.wrapper.coroutines

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.parse.Parser

interface Await<T> {
    suspend fun await(): T
}

class CallAwait<T>(
    private val callFactory: CallFactory,
    private val parser: Parser<T>,
) : Await<T> {

    override suspend fun await(): T {
        val call = callFactory.newCall()
        return suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onResponse(call: Call, response: Response) {
                    val result = try {
                        response.use { parser.onParse(it) }
                    } catch (t: Throwable) {
                        continuation.resumeWithException(t)
                        return
                    }
                    continuation.resume(result)
                }

                override fun onFailure(call: Call, e: IOException) {
                    continuation.resumeWithException(e)
                }
            })
        }
    }
}
