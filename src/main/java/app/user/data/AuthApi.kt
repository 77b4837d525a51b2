/*
 * Declares the auth server calls behind PrivacyManager's plain request methods.
 */
package app.user.data

import app.auth2.LoginOutcome
import com.zaldefen.core.net.model.AuthResponse
import com.zaldefen.core.net.model.BaseResponse
import com.zaldefen.core.net.model.RegisterRequest
import com.zaldefen.core.net.model.RemoteCryptoProfile

/**
 * 认证 API：加密档案、登录、注册，以及密码强度评估。
 */
interface AuthApi {
    /**
     * The result is nullable, so callers must handle getting no profile back.
     */
    suspend fun fetchCryptoProfile(email: String): RemoteCryptoProfile?

    suspend fun login(email: String, password: String): BaseResponse<AuthResponse>

    /**
     * Returns a LoginOutcome value, not a BaseResponse like the other calls.
     */
    suspend fun fetchUserInfo(token: String): LoginOutcome

    suspend fun register(request: RegisterRequest): BaseResponse<AuthResponse>
}
