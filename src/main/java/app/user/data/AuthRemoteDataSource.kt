package app.user.data

import app.auth2.ErrorResult
import app.auth2.LoginOutcome
import app.auth2.SuccessResult
import com.zaldefen.core.net.model.AuthResponse
import com.zaldefen.core.net.model.BaseResponse
import com.zaldefen.core.net.model.RegisterRequest
import com.zaldefen.core.net.model.RemoteCryptoProfile
import i7.u_2
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import password.strength.PasswordStrength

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
            // Any failure, including a network or parse error, yields null, so callers cannot tell
            // it apart from a response with no data.
            val param = w8.f_2(w8.d_2("/auth/crypto-profile", 1))
            w8.e_2.l(param, "email", email)
            // typeOf keeps the generic argument, so the body parses as
            // BaseResponse<RemoteCryptoProfile>, not the raw type; javaType needs the
            // ExperimentalStdlibApi opt-in.
            val response: BaseResponse<RemoteCryptoProfile> =
                i4.b_2(param, x8.c_2.a(typeOf<BaseResponse<RemoteCryptoProfile>>().javaType)).d()
            response.data
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    override suspend fun login(
        email: String,
        password: String,
    ): BaseResponse<AuthResponse> {
        val param = w8.f_2(w8.c_2("/auth/login", 3))
        w8.f_2.n(param, "email", email)
        w8.f_2.n(param, "password", password)
        // Unlike fetchCryptoProfile, errors here propagate to the caller.
        return i4.b_2(param, x8.c_2.a(typeOf<BaseResponse<AuthResponse>>().javaType)).d()
    }

    override suspend fun fetchUserInfo(token: String): LoginOutcome {
        // Failure is returned as ErrorResult instead of thrown.
        return service.evaluateAsync(token, u_2.e).fold(
            onSuccess = { SuccessResult(it) },
            onFailure = { ErrorResult(it) },
        )
    }

    // 请求体为序列化后的 JSON
    override suspend fun register(request: RegisterRequest): BaseResponse<AuthResponse> {
        val json = p5.n_2().g(request)
        val param = w8.f_2(w8.c_2("/auth/register", 3))
        param.o(json)
        return i4.b_2(param, x8.c_2.a(typeOf<BaseResponse<AuthResponse>>().javaType)).d()
    }
}
