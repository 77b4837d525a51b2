/*
 * Opens a server-sent-events stream with OkHttp and turns the text in each JSON chunk into
 * emissions on a shared flow. startStreamingChat builds a GET request that asks for an event
 * stream, cancels any stream still held in currentEventSource, and registers a listener. Of the
 * listener's callbacks, only onEvent produces output. It parses the chunk and emits the first
 * choice's delta content. The open, close and failure callbacks only log. Collectors of chatFlow
 * receive the text pieces in the order the listener emits them.
 */
package com.zaldefen.core.net.ws

import app.core.AppLogger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import network.HttpClientProvider
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources
import org.json.JSONObject

class SenseChatSseManager {

    private val okHttpClient: OkHttpClient = HttpClientProvider.getOkHttpClient()
    private var currentEventSource: EventSource? = null
    /**
     * With no replay and 100 spare slots, tryEmit never suspends. When no one collects, emitted
     * pieces are discarded. Once a slow collector leaves 100 pieces pending, further pieces are
     * rejected.
     */
    private val _chatFlow = MutableSharedFlow<CharSequence>(extraBufferCapacity = 100)

    val chatFlow: SharedFlow<CharSequence> = _chatFlow.asSharedFlow()

    /**
     * Each call cancels the stream before it and opens a new one; userMessage is not sent here.
     */
    fun startStreamingChat(url: String, userMessage: String) {
        val request: Request = Request.Builder()
            .url(url)
            .addHeader("Accept", "text/event-stream")
            .build()
        // The earlier stream is cancelled before the field is replaced, so it is not left open and
        // unreferenced alongside the new one.
        currentEventSource?.cancel()
        currentEventSource = EventSources
            .createFactory(okHttpClient)
            .newEventSource(request, object : EventSourceListener() {
                override fun onClosed(eventSource: EventSource) {
                    AppLogger.info(
                        "AI 回复完毕，SSE 连接正常关闭"
                    )
                }

                override fun onEvent(
                    eventSource: EventSource, id: String?, type: String?, data: String
                ) {
                    AppLogger.info(
                        "收到数据块: $data"
                    )
                    try {
                        // Data that is not a JSON object throws here and is logged below. The
                        // stream stays open, and nothing is emitted for that chunk.
                        val json = JSONObject(data)
                        val choices = json.optJSONArray("choices")
                        if (choices != null && choices.length() > 0) {
                            val delta = choices.getJSONObject(0)
                                .optJSONObject("delta")
                            // For {"choices":[{"delta":{"content":"Hi"}}]}, content is "Hi" and is
                            // emitted. A delta with no content key gives "" from optString, and a
                            // missing delta gives "" through the elvis. Neither emits.
                            val content = delta?.optString("content") ?: ""
                            if (content.isNotEmpty()) {
                                // The Boolean from tryEmit is ignored, so a piece rejected by a
                                // full buffer is lost without a log line.
                                _chatFlow.tryEmit(content)
                            }
                        }
                    } catch (e: Exception) {
                        AppLogger.error(
                            e, "JSON 解析异常"
                        )
                    }
                }

                override fun onFailure(
                    eventSource: EventSource, t: Throwable?, response: Response?
                ) {
                    AppLogger.error(
                        t, "SSE 连接异常断开"
                    )
                }

                override fun onOpen(eventSource: EventSource, response: Response) {
                    AppLogger.info(
                        "SSE 连接已建立，准备接收 AI 字符"
                    )
                }
            })
    }
}
