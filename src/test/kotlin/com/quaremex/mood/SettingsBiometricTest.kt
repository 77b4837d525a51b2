/*
 * Turns the biometric setting on and off from the profile tab and checks that each change reaches
 * the stored passport. Robolectric's BiometricManager shadow is set to report a strong
 * authenticator before the account is registered and the app starts. ShadowBiometricSensor then
 * shows the prompt and accepts it with touch().
 */
package com.quaremex.mood

import android.content.Context
import androidx.biometric.BiometricManager
import app.vault.profile.ProfileStore
import devicestandin.ShadowBiometricSensor
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/** J20's biometric row: turned on through the prompt (stand-in sensor), kept in the passport, and off again. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowBiometricSensor::class])
class SettingsBiometricTest {
    @Before fun host() = AppDriver.host()

    private fun biometricEnabled() =
        (AppDriver.graph().profileStoreProvider.get() as ProfileStore).loadProfile()!!.passport!!.isBiometricEnabled

    @Test fun biometricsTurnOnThroughThePromptAndOff() {
        Shadow.extract<ShadowBiometricManager>(
            RuntimeEnvironment.getApplication().getSystemService(Context.BIOMETRIC_SERVICE),
        ).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
        AppDriver.registerAccount()
        val app = AppDriver().start().wait(2500)
        app.click(app.activity.getString(R.string.tab_profile_title)).wait(1000)
        val row = app.activity.getString(R.string.settings_biometric_title)
        app.scrollTo(row).click(row)
        // Two waits are chained: the prompt must be showing before touch() can answer it.
        app.until(30_000) { ShadowBiometricSensor.isShowing() }
        ShadowBiometricSensor.touch()
        // The test waits on the flag in the stored passport itself, not on the screen, so each
        // step follows the saved state.
        app.until(30_000) { biometricEnabled() }
        app.click(row)
        app.until(30_000) { !biometricEnabled() }
        assertFalse(biometricEnabled())
        // Turning biometrics off must not lock the vault.
        assertTrue(AppDriver.privacy().isUnlocked())
    }
}
