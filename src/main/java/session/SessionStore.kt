package session

import android.content.Context

/**
 * 会话存储，随 AuthSession 创建。
 */
class SessionStore(private val context: Context)
