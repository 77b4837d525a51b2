// Stand-in for the RxHttp library's rxhttp.toAwait extensions (CallFactoryExt.kt; the library is on JitPack only, not
// on Maven Central, see RxHttp.kt), plus toStreamFlow, the app's call that reads a reply streamed as server-sent
// events (text/event-stream) from an RxHttp request; the library has no such member and its source is not in the tree.
package rxhttp

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.io.IOException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.CallAwait
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.SmartParser

fun <T> CallFactory.toAwait(parser: Parser<T>): CallAwait<T> = CallAwait(this, parser)

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> CallFactory.toAwait(): CallAwait<T> = toAwait(SmartParser.wrap(typeOf<T>().javaType))

/**
 * Sends the request and emits the text of each server-sent event as it arrives, in order. An event's data (its
 * `data:` lines joined by '\n') that is a JSON object is read OpenAI-style: `choices[0].delta.content` is emitted
 * when present and not empty, anything else in the object is skipped; data that is not JSON is emitted as it is.
 * The data `[DONE]` or the end of the body completes the flow; a failed call or a non-2xx status fails it with an
 * IOException. Cancelling the collector cancels the call.
 */
fun CallFactory.toStreamFlow(): Flow<String> = callbackFlow {
    val call = newCall()
    call.enqueue(object : Callback {
        override fun onResponse(call: Call, response: Response) {
            try {
                response.use {
                    if (!it.isSuccessful) {
                        throw IOException("HTTP ${it.code} ${it.request.url}: ${it.body?.string()}")
                    }
                    val source = it.body!!.source()
                    val data = StringBuilder()
                    var hasData = false
                    while (true) {
                        val line = source.readUtf8Line()
                        if (line == null || line.isEmpty()) {
                            // a blank line ends an event (the end of the body ends the last one)
                            if (hasData) {
                                val text = data.toString()
                                if (text.trim() == "[DONE]") break
                                eventText(text)?.let { chunk -> trySendBlocking(chunk).getOrThrow() }
                            }
                            data.setLength(0)
                            hasData = false
                            if (line == null) break
                        } else if (line == "data" || line.startsWith("data:")) {
                            if (hasData) data.append('\n')
                            data.append(line.removePrefix("data").removePrefix(":").removePrefix(" "))
                            hasData = true
                        }
                        // other fields (event:, id:, retry:) and comments (":...") carry no text
                    }
                }
                close()
            } catch (t: Throwable) {
                close(t)
            }
        }

        override fun onFailure(call: Call, e: IOException) {
            close(e)
        }
    })
    awaitClose { call.cancel() }
}

/** The text an event's data carries: delta.content of the first choice for a JSON object, else the data itself. */
private fun eventText(data: String): String? {
    val json = try {
        JsonParser.parseString(data)
    } catch (e: RuntimeException) {
        null
    }
    if (json !is JsonObject) return data
    val choice = (json.get("choices") as? JsonArray)?.takeIf { it.size() > 0 }?.get(0) as? JsonObject
    val content = (choice?.get("delta") as? JsonObject)?.get("content") as? JsonPrimitive
    return content?.asString?.takeIf { it.isNotEmpty() }
}
