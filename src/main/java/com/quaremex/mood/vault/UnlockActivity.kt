/*
 * Activity that skips the privacy lock and shows one navigation graph inside MoodTheme, starting
 * at the unlock destination. When the user chooses to log in, it starts RegisterActivity and
 * finishes itself, so the unlock screen does not stay beneath the login flow.
 */
package com.quaremex.mood.vault

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.compose.ActivityInjector
import base.BaseActivity
import com.quaremex.mood.components.unlock.UnlockRoute
import com.quaremex.mood.components.unlock.unlockDestination
import com.quaremex.mood.ui.theme.MoodTheme

/**
 * The unlock screen, shown instead of a protected activity while the app is locked. Logging in
 * with another account goes on in RegisterActivity.
 */
class UnlockActivity : BaseActivity() {

    /** Set by ActivityInjector once privacyManager is injected. */
    @JvmField
    var injected = false

    init {
        // As in RegisterActivity, the injector is added in the constructor, before onCreate.
        addContextInjector(ActivityInjector(this, 3))
    }

    override fun skipPrivacyLock(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            val navController = rememberNavController()
            MoodTheme {
                // UnlockRoute.INSTANCE is the graph's start route, and unlockDestination adds the
                // unlock screen under it.
                NavHost(navController, startDestination = UnlockRoute.INSTANCE) {
                    // finish runs right after startActivity, so going back from the login screens
                    // does not land on this screen again.
                    unlockDestination(onNavigateToLogin = {
                        startActivity(Intent(this@UnlockActivity, RegisterActivity::class.java))
                        finish()
                    })
                }
            }
        }
    }
}
