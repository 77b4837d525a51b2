/*
 * Declares the account and vault-lock contract that screens and BaseActivity use. Registration and
 * login create or open the vault. isRegistered and isUnlocked together decide whether the unlock
 * screen is shown. The plain request methods at the end hand back server responses unchanged in
 * shape.
 */
package app.auth

import app.auth2.LoginOutcome
import app.auth2.LoginResult
import app.vault.profile.LocalUserProfile
import app.vault.profile.Passport
import com.zaldefen.core.net.model.AuthResponse
import com.zaldefen.core.net.model.BaseResponse
import com.zaldefen.core.net.model.RegisterRequest
import com.zaldefen.core.net.model.RemoteCryptoProfile

/**
 * 隐私/金库管理：账户注册、登录、解锁与会话状态。实现为 [AuthSession]。
 */
interface PrivacyManager {

    /**
     * The shared key holder: unlocking leaves a MEK in it, and its MEK is what isUnlocked reports
     * on.
     */
    val keyManager: KeyManager

    /** 已在本机注册或登录过账户（PrefsStore "is_registered"）。 */
    fun isRegistered(): Boolean

    /** 金库已解锁：KeyManager 持有 MEK。 */
    fun isUnlocked(): Boolean

    /**
     * Separate from isUnlocked; BaseActivity's lock check does not consult it.
     */
    fun isSessionValid(): Boolean

    /** 以主密码或恢复码登录（本地或云端档案）。 */
    suspend fun loginV2(email: String, password: CharArray?, recoveryCode: String?): LoginResult

    /**
     * 注册新账户：生成 MEK、恢复码与两份包裹，提交服务器并在本地保存，解锁金库。
     * password is wiped after use; failures throw an Exception with a message.
     */
    suspend fun register(
        email: String,
        username: String,
        password: CharArray,
        deviceName: String? = null
    ): RegistrationResult

    /**
     * Takes the password as a CharArray, as register does, rather than a String.
     */
    suspend fun unlockWithPassphrase(password: CharArray): Boolean

    /** 以生物识别解密得到的 MEK 解锁。 */
    suspend fun unlockWithMek(mek: ByteArray): Boolean

    suspend fun loadAccount(): LocalUserProfile?

    suspend fun loadLocalProfile(): LocalUserProfile?

    suspend fun loadStoredUserId(): String?

    suspend fun updatePassport(transform: (Passport) -> Passport?): Passport?

    // 认证请求（委托给 AuthApi）
    suspend fun signIn(email: String, password: String): BaseResponse<AuthResponse>

    suspend fun fetchProfile(userId: String): RemoteCryptoProfile?

    suspend fun register(request: RegisterRequest): BaseResponse<AuthResponse>

    /** 密码强度评估（AuthApi.fetchUserInfo）。 */
    suspend fun refreshSession(token: String): LoginOutcome
}

/** 同一接口的另一个名字。 */
typealias AuthService = PrivacyManager
