// Stand-in for argon2kt's Argon2Kt (com.lambdapioneer.argon2kt, under the tree's package name
// com.velsazo.argon2kt): the real library hashes in a native JNI library that exists only for
// Android ABIs. This one computes the same Argon2 raw hash with BouncyCastle's
// Argon2BytesGenerator. Only the members the app calls.
package com.velsazo.argon2kt

import org.bouncycastle.crypto.generators.Argon2BytesGenerator
import org.bouncycastle.crypto.params.Argon2Parameters
import java.nio.ByteBuffer

enum class Argon2Mode(val identifier: Int) {
    ARGON2_D(Argon2Parameters.ARGON2_d),
    ARGON2_I(Argon2Parameters.ARGON2_i),
    ARGON2_ID(Argon2Parameters.ARGON2_id),
}

enum class Argon2Version(val version: Int) {
    V10(Argon2Parameters.ARGON2_VERSION_10),
    V13(Argon2Parameters.ARGON2_VERSION_13),
}

/** rawHash is a direct buffer holding the hash bytes. */
class Argon2KtResult(val rawHash: ByteBuffer)

class Argon2Kt {

    fun hash(
        mode: Argon2Mode,
        password: ByteArray,
        salt: ByteArray,
        tCostInIterations: Int = 1,
        mCostInKibibyte: Int = 65536,
        parallelism: Int = 2,
        hashLengthInBytes: Int = 32,
        version: Argon2Version = Argon2Version.V13,
    ): Argon2KtResult {
        val params = Argon2Parameters.Builder(mode.identifier)
            .withVersion(version.version)
            .withIterations(tCostInIterations)
            .withMemoryAsKB(mCostInKibibyte)
            .withParallelism(parallelism)
            .withSalt(salt)
            .build()
        val generator = Argon2BytesGenerator()
        generator.init(params)
        val out = ByteArray(hashLengthInBytes)
        generator.generateBytes(password, out)
        val buffer = ByteBuffer.allocateDirect(hashLengthInBytes)
        buffer.put(out)
        buffer.rewind()
        out.fill(0)
        // Only the raw hash is returned; the library's result also carries the encoded hash
        // string, which this stub never builds.
        return Argon2KtResult(buffer)
    }
}
