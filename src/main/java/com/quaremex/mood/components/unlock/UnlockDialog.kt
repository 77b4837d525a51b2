/*
 * Sealed set of unlock dialogs: an error with an optional cause, or the biometric-setup prompt.
 */
package com.quaremex.mood.components.unlock

sealed class UnlockDialog {
    data class Error(
        val title: String,
        val message: String,
        val error: Throwable? = null
    ) : UnlockDialog()

    // --- 设置生物识别 ---
    data object SetupBiometric : UnlockDialog()
}
