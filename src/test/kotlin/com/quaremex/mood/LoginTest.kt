/*
 * Drives the app's login paths on a Robolectric host. Each test registers an account and clears
 * the keys held in memory; the new-device test also wipes the local profile and the registered
 * flag. It then starts the app and fills in the login form until the home activity appears. The
 * assertions check the unlock state, the stored access token, the profile saved from the server,
 * and that the key bytes after login equal those held before locking. loginFromTheLockedApp serves
 * the password and recovery tests and must be called after registerAccount, because it expects the
 * unlock screen.
 */
package com.quaremex.mood

import app.vault.profile.ProfileStore
import app.vault.profile.clearUserProfile
import com.quaremex.mood.ui.activity.MainActivity
import com.quaremex.mood.vault.RegisterActivity
import com.quaremex.mood.vault.UnlockActivity
import crypto.kdf.PrefsStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J7 login with the master password (local and cloud profile), J8 login with the recovery code. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val password = "correct horse battery"
    /**
     * The nanoTime suffix gives each test instance its own address to register under.
     */
    private val email = "login${System.nanoTime()}@mood.test"

    @Before fun host() = AppDriver.host()

    private fun store() = AppDriver.graph().profileStoreProvider.get() as ProfileStore

    private fun AppDriver.text(id: Int) = activity.getString(id)

    /** The locked app opens on the unlock screen; "登录其他账号" and the welcome page lead to the login form. */
    private fun loginFromTheLockedApp(): AppDriver {
        // Only the keys are cleared and the registered flag stays set, so the start routes to the
        // unlock screen rather than to registration.
        AppDriver.privacy().keyManager.clear()
        val app = AppDriver().start().wait(2500)
        assertTrue(app.activity is UnlockActivity)
        app.click("登录其他账号").wait(500).click("登录已有账号").wait(1000)
        return app.type(app.text(R.string.auth_placeholder_email), email)
    }

    @Test fun loginWithTheMasterPasswordOnTheLocalProfile() {
        AppDriver.registerAccount(email, password)
        // This is read before logging in so that the final assertNotEquals can show the login
        // stored a different token.
        val registrationToken = PrefsStore.getString("ACCESS_TOKEN", "")
        val app = loginFromTheLockedApp()
        app.type(app.text(R.string.auth_placeholder_password), "wrong horse battery")
            .click(app.text(R.string.auth_login_submit)).until { app.has("主密码错误") }
        assertFalse(AppDriver.privacy().isUnlocked())
        // Index 1 is the second text field, the password, typed after the email in
        // loginFromTheLockedApp.
        app.typeInto(1, password).click(app.text(R.string.auth_login_submit)).until { app.activity is MainActivity }
        assertTrue(AppDriver.privacy().isUnlocked())
        // POST /auth/login gave a new token, which is kept.
        assertNotEquals(registrationToken, PrefsStore.getString("ACCESS_TOKEN", ""))
    }

    @Test fun loginOnANewDeviceFetchesTheCryptoProfileFromTheServer() {
        AppDriver.registerAccount(email, password, "云端小桶")
        // The id is taken before the local profile is wiped, so the profile fetched later can be
        // matched to the same account.
        val userId = store().loadProfile()!!.userId
        // A new device: no local profile, not registered, locked.
        AppDriver.privacy().keyManager.clear()
        runBlocking { clearUserProfile(store(), email) }
        assertNull(store().loadProfile())
        // With this flag false and no keys, the start routes to RegisterActivity instead of the
        // unlock screen.
        PrefsStore.putBoolean("is_registered", false)
        val app = AppDriver().start().wait(2500)
        assertTrue(app.activity is RegisterActivity)
        app.click("登录已有账号").wait(1000)
        app.type(app.text(R.string.auth_placeholder_email), email)
            .type(app.text(R.string.auth_placeholder_password), password)
            .click(app.text(R.string.auth_login_submit)).until { app.activity is MainActivity }
        // The profile from GET /auth/crypto-profile is saved: same account, name from the server.
        val profile = store().loadProfile()!!
        assertEquals(userId, profile.userId)
        assertEquals("云端小桶", profile.name)
        assertTrue(AppDriver.privacy().isRegistered() && AppDriver.privacy().isUnlocked())
    }

    @Test fun loginWithTheRecoveryCodeUnlocksTheSameVault() {
        val code = AppDriver.registerAccount(email, password).recoveryCode
        // This copy is compared by content later, so the check does not depend on the key manager
        // keeping the same array once it is cleared.
        val mek = AppDriver.privacy().keyManager.mek!!.copyOf()
        val app = loginFromTheLockedApp()
        app.click(app.text(R.string.auth_switch_to_recovery)).wait(1000)
        // A wrong code comes first: the error text must appear and the vault must stay locked.
        app.type("XXXX-XXXX-XXXX", "AAAA-BBBB-CCCC-DDDD-EEEE-FFFF")
            .click(app.text(R.string.auth_login_recovery_submit)).until { app.has("恢复码不正确") }
        assertFalse(AppDriver.privacy().isUnlocked())
        app.typeInto(1, code).click(app.text(R.string.auth_login_recovery_submit)).until { app.activity is MainActivity }
        assertArrayEquals(mek, AppDriver.privacy().keyManager.mek)
    }

    @Test fun theRecoveryWrapSharesNonceAndAadSoTheCodeOpensTheCloudProfileAndAsksForAReset() {
        val code = AppDriver.registerAccount(email, password).recoveryCode
        val mek = AppDriver.privacy().keyManager.mek!!.copyOf()
        val local = store().loadProfile()!!
        // These two checks hold the precondition for the cloud half below: one nonce and one AAD
        // must serve both the password wrap and the recovery wrap.
        assertArrayEquals(local.mekWrappedByVek.nonce, local.mekWrappedByRecovery.nonce)
        assertArrayEquals(local.mekWrappedByVek.aad, local.mekWrappedByRecovery.aad)
        AppDriver.privacy().keyManager.clear()
        runBlocking { clearUserProfile(store(), email) }
        // The cloud profile sends one nonce and AAD; the recovery code alone unwraps the same MEK from it.
        val result = runBlocking { AppDriver.privacy().loginV2(email, null, code) }
        assertTrue(result.isRecoveryMode)
        assertTrue(result.message, result.message.contains("请重置主密码"))
        assertArrayEquals(mek, AppDriver.privacy().keyManager.mek)
        // Neither a password nor a code: refused.
        val none = runCatching { runBlocking { AppDriver.privacy().loginV2(email, null, " ") } }
        assertEquals("必须提供主密码或恢复码", none.exceptionOrNull()?.message)
    }
}
