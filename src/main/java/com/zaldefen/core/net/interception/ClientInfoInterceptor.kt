/*
 * Stamps every outgoing request with client identity headers: fixed app and OS labels, the package
 * name, a device id kept in PrefsStore, the device model, a fresh request id and a composed
 * User-Agent. The device id is created on first use and then reused, so it stays the same across
 * requests.
 */
package com.zaldefen.core.net.interception

import android.app.Application
import android.os.Build
import crypto.kdf.PrefsStore
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Response

class ClientInfoInterceptor(private val application: Application) : Interceptor {

    private companion object {
        const val DEVICE_ID_KEY = "client_device_id"
    }

    // 根据当前的应用信息构建 User-Agent 字符串
    private fun buildUserAgent(): String {
        val packageName = application.packageName

        val osVersion = android.os.Build.VERSION.RELEASE
        val manufacturer = android.os.Build.MANUFACTURER
        val model = android.os.Build.MODEL

        // 格式示例: MoodBin/1.0.1 (com.zaldefen.health; Android 14; Samsung SM-S908)
        return "MoodBin/1.0.1 ($packageName; Android $osVersion; $manufacturer $model)"
    }

    private fun getOrCreateDeviceId(): String {
        val existed = PrefsStore.getString(DEVICE_ID_KEY, null)
        // A null or blank stored value counts as missing. A new UUID then replaces it and is
        // written back, so later calls return that same id.
        if (!existed.isNullOrBlank()) {
            return existed
        }

        val newDeviceId = UUID.randomUUID().toString()
        PrefsStore.putString(DEVICE_ID_KEY, newDeviceId)
        return newDeviceId
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // A new random UUID is made on each intercept call, unlike the device id, which persists.
        val requestId = UUID.randomUUID().toString()
        // header() replaces any value the caller already set for these names rather than adding a
        // duplicate.
        val request = chain.request().newBuilder()
            // 客户端类型（仅标识：Android）
            .header("Client-Type", "Android")
            .header("X-Client-Type", "Android")
            // 应用信息
            .header("X-App-Package", application.packageName)
            .header("X-App-Version-Name", "1.0.1")
            .header("X-App-Version-Code", "2")
            // 设备识别
            .header("X-Device-Id", getOrCreateDeviceId())
            .header("X-Device-Model", Build.MODEL ?: "")
            // 系统信息
            .header("X-OS-Name", "Android")
            // 链路追踪（每个请求唯一）
            .header("X-Request-Id", requestId)
            // 直接使用拼接好的字符串
            .header("User-Agent", buildUserAgent())
            .build()
        val response = chain.proceed(request)

        return response
    }
}
