/*
 * Runs the account screens in Robolectric through AppDriver: the welcome choices, the rules of the
 * first registration step, the password step, and the backup key screen shown after registering.
 * Each test starts the app afresh and acts only as a user would, by clicking, typing and pressing.
 * It then checks what the screen shows, what PrivacyManager reports, and what the app handed to
 * the device: an intent, a gallery file or the clipboard. Emails include System.nanoTime, so every
 * run registers an account that does not exist yet.
 */
package com.quaremex.mood

import android.content.ClipboardManager
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.quaremex.mood.vault.RegisterActivity
import com.quaremex.mood.vault.UnlockActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J3 welcome, J4-J5 registration, J6 backup key. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * Installs the key store and starts the server before each test, before any screen is built.
     */
    @Before fun host() = AppDriver.host()

    /**
     * Each choice on the welcome screen opens its own screen, and back returns to the welcome
     * screen.
     */
    @Test fun welcomeLeadsToLoginOrToRegistration() {
        val app = AppDriver().start().wait(2500)
        app.click("登录已有账号").wait(1000)
        // The login screen is recognised by its switch-to-recovery string.
        assertTrue(app.screen(), app.has(app.activity.getString(R.string.auth_switch_to_recovery)))
        app.back().wait(1000)
        app.click("创建新账号").wait(1000)
        // Registration shows its code button, and the welcome choice is gone from the screen.
        assertTrue(app.screen(), app.has("获取验证码") && !app.has("登录已有账号"))
    }

    /**
     * The button is enabled by both fields being filled, not by a valid email. The email format is
     * checked only when the button is clicked.
     */
    @Test fun startRegistrationNeedsBothFieldsAValidEmailAndLinksThePrivacyPolicy() {
        val app = AppDriver().start().wait(2500)
        app.click("创建新账号").wait(1000)
        app.type("请输入邮箱账号", "not-an-email")
        // A filled email alone, even a malformed one, leaves the button disabled.
        assertFalse(app.enabled("获取验证码"))
        app.type("给你的垃圾桶取个昵称", "小桶")
        assertTrue(app.enabled("获取验证码"))
        app.click("获取验证码")
        // The format error appears only after the click, in a dialog.
        assertTrue(app.screen(), app.has("邮箱格式错误"))
        app.click(app.activity.getString(R.string.close))
        // Closing the dialog removes its message from the screen.
        assertFalse(app.has("邮箱格式错误"))
        // The privacy link in the terms line opens the browser.
        app.customAction(app.activity.getString(R.string.privacy_policy))
        // single fails unless exactly one intent for another app was handed out.
        val view = app.external.single()
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://baidu.com/", view.dataString)
        // The email field is found by the text it now holds, because type also matches edited
        // text. A valid address then leads on to the password step.
        app.type("not-an-email", "ok${System.nanoTime()}@mood.test").click("获取验证码").wait(700)
        assertTrue(app.screen(), app.has("再次输入主密码"))
    }

    /**
     * Registers a full account and then checks the backup key screen: saving the QR code to the
     * gallery, copying the key, and the two ways off the screen.
     */
    @Test fun registrationShowsTheBackupKeyThatCanBeCopiedThenEntersOrSwitchesAccount() {
        val email = "new${System.nanoTime()}@mood.test"
        val app = AppDriver().start().wait(2500)
        // With no account, the splash screen leads to RegisterActivity.
        assertTrue(app.activity is RegisterActivity)
        app.click("创建新账号")
        app.type("请输入邮箱账号", email).type("给你的垃圾桶取个昵称", "小桶")
        app.click("获取验证码")
        app.type("请输入主密码", "correct horse battery").type("再次输入主密码", "correct horse battery")
        app.click("创建账号").wait(3000)
        assertTrue(app.screen(), app.has("本地备用钥匙已生成"))
        // Registering leaves the account both registered and unlocked, so entering the app needs
        // no separate unlock.
        assertTrue(AppDriver.privacy().isRegistered() && AppDriver.privacy().isUnlocked())
        // J6: the QR code of the recovery data, saved to the gallery as a PNG on a long press, and the key copied.
        app.until { app.has("Backup QRCode") }
        app.press("Backup QRCode").until { app.has("备用钥匙已保存到系统相册") }
        // The driver's default gallery folder is the temp folder that start gives
        // MediaStoreStandIn. single requires exactly one saved image.
        val saved = RuntimeEnvironment.getTempDirectory().createIfNotExists("gallery").resolve("Pictures/EmotionTrashCan_Backup")
            .toFile().listFiles()!!.single()
        assertEquals("EmotionTrashCan_BackupKeys.png", saved.name)
        // Every PNG file starts with byte 0x89 followed by ASCII "PNG", so bytes 1 to 3 read
        // "PNG".
        assertEquals("PNG", String(saved.readBytes(), 1, 3, Charsets.US_ASCII))
        app.click("复制备用钥匙").until { app.has("备用钥匙已复制") }
        val clip = app.activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        // The code is six groups of four characters from A-Z and 2-7, joined by hyphens, 29
        // characters in all. Group 1 captures the whole code without its label.
        val code = Regex("紧急恢复码: ([A-Z2-7]{4}(-[A-Z2-7]{4}){5})").find(clip)!!.groupValues[1]
        assertTrue(clip, clip.contains("绑定的邮箱: $email"))
        // take(8) is the first group, a hyphen and three more characters, for example "ABCD-EFG".
        // The screen must show the same code that was copied.
        assertTrue(app.screen(), app.has(code.take(8)))
        // "切换账号" leads to the login screen; back on the backup key, "进入应用" opens the unlock screen.
        app.click("切换账号").wait(1000)
        assertTrue(app.screen(), app.has(app.activity.getString(R.string.auth_switch_to_recovery)))
        app.back().wait(1000)
        app.click("进入应用").wait(500)
        // Entering the app from the backup key screen goes to unlock, not straight to the home
        // screen.
        assertTrue(app.activity is UnlockActivity)
    }

    /**
     * The password rules are checked on "创建账号" in order: length first, then whether the two
     * entries match. A refused attempt registers nothing.
     */
    @Test fun completeRegistrationRefusesAShortOrMismatchedPassword() {
        val app = AppDriver().start().wait(2500)
        app.click("创建新账号")
        app.type("请输入邮箱账号", "rule${System.nanoTime()}@mood.test").type("给你的垃圾桶取个昵称", "小桶")
        app.click("获取验证码")
        // "short" has five characters and is refused as too short.
        app.type("请输入主密码", "short").type("再次输入主密码", "short").click("创建账号")
        assertTrue(app.screen(), app.has("密码太短"))
        app.click(app.activity.getString(R.string.close))
        // Once typed into, the masked fields no longer show their placeholders, so they are
        // addressed by index: 0 is the password and 1 the confirmation. The confirmation differs
        // by its trailing "!".
        app.typeInto(0, "correct horse battery").typeInto(1, "correct horse battery!").click("创建账号")
        assertTrue(app.screen(), app.has("密码不一致"))
        // Neither refused attempt created an account.
        assertFalse(AppDriver.privacy().isRegistered())
    }
}

/** Whether the button showing [text] takes clicks. */
private fun AppDriver.enabled(text: String): Boolean = nodes().first { n ->
    n.config.getOrNull(SemanticsActions.OnClick) != null &&
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
}.config.getOrNull(SemanticsProperties.Disabled) == null

/** Runs the accessibility action named [label] (e.g. a link inside a text), as a screen reader user would. */
private fun AppDriver.customAction(label: String): AppDriver {
    // Searches the custom actions of every merged node on screen. first throws if no action has
    // that label.
    nodes().flatMap { it.config.getOrNull(SemanticsActions.CustomActions).orEmpty() }
        .first { it.label == label }.action()
    // Lets 300 ms of app time pass so the action's effect, such as a started intent, reaches
    // settle.
    return wait(300)
}
