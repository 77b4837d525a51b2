/*
 * Keeps the vault's master key in memory between unlock and lock; clear zeroes the very array
 * setMek stored, since it holds a reference, not a copy.
 */
package app.auth

/**
 * 主加密密钥（MEK）的内存持有者；MEK 只在解锁后存在。
 */
class KeyManager {

    /**
     * Volatile so that a key set or cleared on one thread is seen by every other thread.
     */
    @Volatile
    var currentMek: ByteArray? = null
        private set

    /** 同一个 MEK 的另一读法。 */
    val mek: ByteArray?
        get() = currentMek

    fun setMek(mek: ByteArray) {
        currentMek = mek
    }

    /** 上锁：清零并丢弃 MEK。 */
    fun clear() {
        currentMek?.fill(0)
        currentMek = null
    }
}
