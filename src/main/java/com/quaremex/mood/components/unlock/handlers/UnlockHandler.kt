/*
 * Groups the unlock screen's three UI callbacks into one value, so a single object can be passed
 * down to the UI.
 */
package com.quaremex.mood.components.unlock.handlers

data class UnlockHandler(
    val onPassphraseInputChange: (String) -> Unit,
    val onUnlockWithPassphrase: () -> Unit,
    val onUnlockWithBiometric: () -> Unit,
) {
    companion object {
        /**
         * Each callback ignores its input and does nothing.
         */
        val DEFAULT: UnlockHandler = UnlockHandler(
            onPassphraseInputChange = { },
            onUnlockWithPassphrase = { },
            onUnlockWithBiometric = { },
        )
    }
}
