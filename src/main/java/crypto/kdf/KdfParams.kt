/*
 * Holds the Argon2 cost settings and salt, with value equality that compares the salt array by
 * content rather than by reference.
 */
package crypto.kdf

/**
 * 密钥派生函数参数类
 * 封装密钥派生所需的参数
 */
class KdfParams(val memKiB: Int, val salt: ByteArray, val iterations: Int, val parallelism: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val otherParams = other as KdfParams
        // Arrays use identity equals, so contentEquals is needed for two params with equal salt
        // bytes to match.
        if (!salt.contentEquals(otherParams.salt)) return false
        if (memKiB != otherParams.memKiB) return false
        if (iterations != otherParams.iterations) return false
        return parallelism == otherParams.parallelism
    }

    override fun hashCode(): Int {
        // Built from the same four fields that equals checks, so equal instances always produce
        // equal hashes.
        var result = salt.contentHashCode()
        result = 31 * result + memKiB
        result = 31 * result + iterations
        result = 31 * result + parallelism
        return result
    }

    override fun toString(): String {
        return "Params(salt=${salt.contentToString()}, memKiB=$memKiB, iterations=$iterations, parallelism=$parallelism)"
    }
}
