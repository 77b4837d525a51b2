/*
 * Holds at most one OkHttp WebSocket and reports its lifecycle as WsEvent values on a shared flow.
 * connect emits Connecting itself. After that, the listener callbacks emit Connected,
 * MessageReceived, Error or Closed. The webSocket field is the state these methods share. connect
 * sets it and disconnect clears it. The failure and close callbacks clear it only when they come
 * from the socket still held.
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
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class WebSocketManager {
    private val okHttpClient: OkHttpClient = HttpClientProvider.getOkHttpClient()
    private var webSocket: WebSocket? = null
    private val _wsEvents = MutableSharedFlow<WsEvent>(extraBufferCapacity = 100)
    val wsEvents: SharedFlow<WsEvent> = _wsEvents.asSharedFlow()

    fun connect(url: String = "wss://chat.example/chat") {
        // 如果已经连接，不再重复建立
        if (webSocket != null) return
        _wsEvents.tryEmit(WsEvent.Connecting)
        val request = Request.Builder().url(url).build()
        webSocket = okHttpClient.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                AppLogger.info("WebSocket Connected")
                _wsEvents.tryEmit(WsEvent.Connected)
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                AppLogger.info("WebSocket Message: $text")
                _wsEvents.tryEmit(WsEvent.MessageReceived(text)) // 后端的实时推流
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                AppLogger.error(t, "WebSocket Error")
                _wsEvents.tryEmit(WsEvent.Error(t))
                // The identity check keeps a late callback from an older socket from clearing a
                // newer one opened after it.
                if (this@WebSocketManager.webSocket === webSocket) this@WebSocketManager.webSocket = null
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                AppLogger.info("WebSocket Closed: $reason")
                _wsEvents.tryEmit(WsEvent.Closed(code, reason))
                if (this@WebSocketManager.webSocket === webSocket) this@WebSocketManager.webSocket = null
            }
        })
    }

    fun disconnect() {
        webSocket?.close(1000, "User disconnected")
        // The field is cleared at once, without waiting for onClosed, so connect can open a new
        // socket immediately.
        webSocket = null
    }

    // 网络通道也提供发送方法
    fun sendMessage(text: String): Boolean {
        // Returns false when no socket is held. Otherwise it returns OkHttp's result, which is
        // false once the socket is closing or its outgoing queue is full.
        return webSocket?.send(text) ?: false
    }
}
