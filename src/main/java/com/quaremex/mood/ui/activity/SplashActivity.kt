/*
 * Shows the splash UI, waits two seconds, then routes to registration, unlock or the main screen
 * according to privacyManager and finishes itself. onCreate sets the content and starts
 * checkAndNavigate in lifecycleScope. That method picks the target, and navigateTo performs a
 * single transition guarded by the navigated flag.
 */
package com.quaremex.mood.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.lifecycleScope
import app.compose.ActivityInjector
import app.compose.SplashScreen
import base.BaseActivity
import com.quaremex.mood.ui.theme.MoodTheme
import com.quaremex.mood.vault.RegisterActivity
import com.quaremex.mood.vault.UnlockActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashActivity : BaseActivity() {

    private val splashDelayMillis: Long = 2000

    private var navigated = false

    /** Set by ActivityInjector once privacyManager is injected. */
    @JvmField
    var initialized = false

    init {
        addContextInjector(ActivityInjector(this, 1))
    }

    override fun onBackPressed() {
        return
    }

    override fun skipPrivacyLock(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            MoodTheme {
                SplashScreen()
            }
        }
        // Launched in lifecycleScope, so the pending delay and routing are cancelled if the
        // activity is destroyed first.
        lifecycleScope.launch { checkAndNavigate() }
    }

    // After the splash delay, route to registration, unlock or the main screen
    private suspend fun checkAndNavigate() {
        delay(splashDelayMillis)
        try {
            // An exception from isRegistered counts as unregistered and leads to RegisterActivity.
            // One from isUnlocked reaches the outer catch, which routes there too.
            val registered = try {
                privacyManager.isRegistered()
            } catch (e: Exception) {
                false
            }
            if (!registered) {
                navigateTo(RegisterActivity::class.java)
            } else if (privacyManager.isUnlocked()) {
                navigateTo(MainActivity::class.java)
            } else {
                navigateTo(UnlockActivity::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            navigateTo(RegisterActivity::class.java)
        }
    }

    // Navigates only once, then closes the splash screen
    private fun navigateTo(target: Class<*>) {
        // Later calls return here, so at most one activity is started and finish runs once.
        if (navigated) return
        navigated = true
        startActivity(Intent(this, target))
        finish()
    }
}
