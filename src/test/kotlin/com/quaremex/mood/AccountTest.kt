package com.quaremex.mood

import com.quaremex.mood.ui.activity.MainActivity
import com.quaremex.mood.vault.RegisterActivity
import com.quaremex.mood.vault.UnlockActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J3 welcome, J4-J5 registration, J6 backup key. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @Before fun host() = AppDriver.host()

    @Test fun registrationFromTheWelcomeScreenCreatesTheVaultAndShowsTheBackupKey() {
        val app = AppDriver().start().wait(2500)
        assertTrue(app.activity is RegisterActivity)
        app.click("创建新账号")
        app.type("请输入邮箱账号", "new${System.nanoTime()}@mood.test").type("给你的垃圾桶取个昵称", "小桶")
        app.click("获取验证码")
        app.type("请输入主密码", "correct horse battery").type("再次输入主密码", "correct horse battery")
        app.click("创建账号").wait(3000)
        assertTrue(app.screen(), app.has("本地备用钥匙已生成"))
        assertTrue(AppDriver.privacy().isRegistered() && AppDriver.privacy().isUnlocked())
        app.click("进入应用").wait(500)
        assertTrue(app.activity is UnlockActivity)
    }
}
