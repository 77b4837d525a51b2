/*
 * Drives the unlock screen of an account whose keys have been cleared, first with the master
 * password, then with biometrics. The password test goes through an empty attempt and a wrong one
 * before the right password. After a successful password unlock the app offers to turn on
 * biometrics. The second test accepts the offer, lets ShadowBiometricSensor confirm the prompt,
 * clears the keys again, starts the app anew, unlocks with the sensor, and expects the same key
 * bytes back. The BiometricManager shadow is set to a strong authenticator before the app starts.
 */
package com.quaremex.mood

import android.content.Context
import android.hardware.biometrics.BiometricManager
import app.vault.profile.ProfileStore
import com.quaremex.mood.ui.activity.MainActivity
import com.quaremex.mood.vault.UnlockActivity
import devicestandin.ShadowBiometricSensor
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.annotation.Config

/** J9 unlock with the master password, J10 biometrics (set up after unlock, then unlock with the sensor). */
@RunWith(RobolectricTestRunner::class)
class UnlockTest {
    private val password = "correct horse battery"

    @Before fun host() = AppDriver.host()

    /** A registered account whose vault is locked, opened from the start: the unlock screen. */
    private fun lockedApp(): AppDriver {
        AppDriver.registerAccount(password = password)
        AppDriver.privacy().keyManager.clear()
        return AppDriver().start().wait(2500).also { assertTrue(it.activity is UnlockActivity) }
    }

    private fun AppDriver.text(id: Int) = activity.getString(id)

    @Test fun unlockWithTheMasterPasswordOpensHomeAndFirstOffersBiometrics() {
        val app = lockedApp()
        // Pressing unlock with the field still empty shows the input error, and that dialog must
        // be closed before typing.
        app.click("主密码解锁").click("解锁")
        assertTrue(app.screen(), app.has(app.text(R.string.input_error)))
        app.click(app.text(R.string.close))
        app.type("请输入主密码", "wrong horse battery").click("解锁")
            .until { app.has(app.text(R.string.unlock_failed_check_password)) }
        assertFalse(AppDriver.privacy().isUnlocked())
        app.click(app.text(R.string.close))
        // Index 0 is the screen's first text field, the password field.
        app.typeInto(0, password).click("解锁").until { app.has(app.text(R.string.enable_biometrics)) }
        assertTrue(AppDriver.privacy().isUnlocked())
        // Closing the biometrics offer instead of accepting it still leads to home.
        app.click(app.text(R.string.restart_text_button_close)).until { app.activity is MainActivity }
    }

    @Config(shadows = [ShadowBiometricSensor::class])
    @Test fun biometricsSetUpAfterUnlockThenUnlockWithTheSensor() {
        val sensor = RuntimeEnvironment.getApplication().getSystemService(Context.BIOMETRIC_SERVICE)
        Shadow.extract<ShadowBiometricManager>(sensor).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
        val app = lockedApp()
        app.click("主密码解锁").type("请输入主密码", password).click("解锁")
            .until { app.has(app.text(R.string.enable_biometrics)) }
        // The key is copied while the password unlock holds it, so it can be compared after the
        // sensor unlock.
        val mek = AppDriver.privacy().keyManager.mek!!.copyOf()
        app.click(app.text(R.string.restart_text_button_settings)).until { ShadowBiometricSensor.isShowing() }
        ShadowBiometricSensor.touch()
        app.until { app.activity is MainActivity }
        val store = AppDriver.graph().profileStoreProvider.get() as ProfileStore
        // The offer's settings button went through the prompt and stored the flag in the passport.
        assertTrue(store.loadProfile()!!.passport!!.isBiometricEnabled)

        // Locked again, the app is opened anew: the sensor unlocks it with the MEK kept in the passport.
        AppDriver.privacy().keyManager.clear()
        val again = AppDriver().start().wait(2500)
        assertTrue(again.activity is UnlockActivity)
        again.click("指纹解锁").until { ShadowBiometricSensor.isShowing() }
        ShadowBiometricSensor.touch()
        again.until { again.activity is MainActivity }
        // Equal bytes show that the sensor path restored the same key instead of making a new one.
        assertArrayEquals(mek, AppDriver.privacy().keyManager.mek)
    }
}
