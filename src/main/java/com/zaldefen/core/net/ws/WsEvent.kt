/*
 * Connection steps and payloads for WebSocketManager. Connecting comes from connect, and the
 * others from listener callbacks.
 */
package com.zaldefen.core.net.ws

sealed class WsEvent {
    data object Connecting : WsEvent()
    data object Connected : WsEvent()
    data class MessageReceived(val text: String) : WsEvent()
    data class Error(val exception: Throwable) : WsEvent()
    data class Closed(val code: Int, val reason: String) : WsEvent()
}
