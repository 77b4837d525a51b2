/*
 * Implements AuthApi on top of RxHttp. Each network call builds a parameter object on an /auth
 * path, adds its fields, then awaits a CallAwait whose SmartParser receives the full generic
 * BaseResponse type, so the wrapper and its payload are parsed together. fetchCryptoProfile turns
 * any failure into null, while login and register let network and parse errors reach the caller.
 * fetchUserInfo makes no HTTP call; it hands the token to the injected service and maps its Result
 * to a LoginOutcome.
 */
package app.user.data

import app.auth2.ErrorResult
import app.auth2.LoginOutcome
import app.auth2.SuccessResult
import com.google.gson.Gson
import com.zaldefen.core.net.model.AuthResponse
import com.zaldefen.core.net.model.BaseResponse
import com.zaldefen.core.net.model.RegisterRequest
import com.zaldefen.core.net.model.RemoteCryptoProfile
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import password.strength.PasswordStrength
import rxhttp.RxHttp
import rxhttp.wrapper.coroutines.CallAwait
import rxhttp.wrapper.parse.SmartParser

/**
 * 远程认证数据源，直接调用认证 API。
 */
@OptIn(ExperimentalStdlibApi::class)
internal class AuthRemoteDataSource(
    val service: PasswordStrength,
) : AuthApi {

    // 出错时打印堆栈并返回 null
    override suspend fun fetchCryptoProfile(email: String): RemoteCryptoProfile? =
        try {
            val param = RxHttp.get("/auth/crypto-profile")
            param.add("email", email)
            val response: BaseResponse<RemoteCryptoProfile> =
                CallAwait<BaseResponse<RemoteCryptoProfile>>(param, SmartParser.wrap(typeOf<BaseResponse<RemoteCryptoProfile>>().javaType)).await()
            // Only the payload is returned, so the caller gets null both on failure and when the
            // wrapper carries no data.
            response.data
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    override suspend fun login(
        email: String,
        password: String,
    ): BaseResponse<AuthResponse> {
        val param = RxHttp.postJson("/auth/login")
        param.add("email", email)
        param.add("password", password)
        return CallAwait<BaseResponse<AuthResponse>>(param, SmartParser.wrap(typeOf<BaseResponse<AuthResponse>>().javaType)).await()
    }

    override suspend fun fetchUserInfo(token: String): LoginOutcome {
        // Kotlin's Result.fold routes a success value into SuccessResult and a failure into
        // ErrorResult.
        return service.evaluateAsync(token, emptyList()).fold(
            onSuccess = { SuccessResult(it) },
            onFailure = { ErrorResult(it) },
        )
    }

    // 请求体为序列化后的 JSON
    override suspend fun register(request: RegisterRequest): BaseResponse<AuthResponse> {
        val json = Gson().toJson(request)
        val param = RxHttp.postJson("/auth/register")
        // The serialized object's fields are added to the JSON body as a whole.
        param.addAll(json)
        return CallAwait<BaseResponse<AuthResponse>>(param, SmartParser.wrap(typeOf<BaseResponse<AuthResponse>>().javaType)).await()
    }
}
