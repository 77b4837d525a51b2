/*
 * Covers the path from process start to the first screen. It checks the singleton graph that App
 * exposes through generatedComponent, the dark-mode default written at start, and SplashActivity's
 * routing. The routing goes to registration, home or unlock depending on the registered flag and
 * whether the keys are loaded.
 */
package com.quaremex.mood

import androidx.appcompat.app.AppCompatDelegate
import android.content.Intent
import app.auth.PrivacyManager
import app.core3.SingletonComponent
import com.quaremex.mood.app.App
import com.quaremex.mood.ui.activity.MainActivity
import com.quaremex.mood.ui.activity.SplashActivity
import com.quaremex.mood.vault.RegisterActivity
import com.quaremex.mood.vault.UnlockActivity
import crypto.kdf.PrefsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J1 App start, J2 Splash routing, J11 Privacy lock. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before fun host() = AppDriver.host()

    @Test fun appStartBuildsTheGraphAndAppliesTheSavedDarkMode() {
        val app = RuntimeEnvironment.getApplication() as App
        val graph = app.generatedComponent() as SingletonComponent
        val privacy = graph.privacyManagerProvider.get() as PrivacyManager
        // A second get returns the same instance, and the privacy manager's key manager is the one
        // the graph hands out, so both share one set of keys.
        assertSame(privacy, graph.privacyManagerProvider.get())
        assertSame(privacy.keyManager, graph.keyManagerProvider.get())
        // The system is light here: the default is saved and applied.
        assertEquals(false, PrefsStore.getBoolean("dark_mode_enabled", true))
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }

    @Test fun splashShowsTheAppThenSendsANewPersonToRegistration() {
        // The short first wait catches the splash before it routes; after the longer wait it has
        // moved on.
        val app = AppDriver().start().wait(200)
        assertTrue(app.activity is SplashActivity)
        assertTrue(app.screen(), app.has(app.activity.getString(R.string.splash_description)))
        app.wait(2500)
        assertTrue(app.activity is RegisterActivity)
    }

    @Test fun aRegisteredUnlockedAppGoesHome() {
        AppDriver.registerAccount()
        val app = AppDriver().start().wait(2500)
        assertTrue(app.activity.javaClass.simpleName, app.activity is MainActivity)
    }

    @Test fun aRegisteredLockedAppIsSentToUnlockAndProtectedScreensStayLocked() {
        // Only the flag is set and no keys are loaded, so the app counts as registered but locked.
        PrefsStore.putBoolean("is_registered", true)
        val app = AppDriver().start().wait(2500)
        assertTrue(app.activity.javaClass.simpleName, app.activity is UnlockActivity)
        // J11: opening the home screen directly while locked shows the unlock screen instead.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(home.isFinishing)
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(UnlockActivity::class.java.name, next.component!!.className)
    }
}
