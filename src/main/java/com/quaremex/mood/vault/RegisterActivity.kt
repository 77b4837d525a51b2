/*
 * Activity that registers its injector at construction and skips the privacy lock. On creation it
 * draws edge to edge and hands a NavController, together with itself, to the RegisterContent
 * screens inside MoodTheme.
 */
package com.quaremex.mood.vault

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.navigation.compose.rememberNavController
import app.compose.ActivityInjector
import app.mood.actions.RegisterContent
import base.BaseActivity
import com.quaremex.mood.ui.theme.MoodTheme

/**
 * Hosts the account screens: welcome, login, registration and the backup key. It stays reachable
 * while the app is locked (login from the unlock screen).
 */
class RegisterActivity : BaseActivity() {

    /** Set by ActivityInjector once privacyManager is injected. */
    @JvmField
    var injected = false

    init {
        // The injector is registered in the constructor, so it is in place before onCreate runs.
        addContextInjector(ActivityInjector(this, 2))
    }

    override fun skipPrivacyLock(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            // The NavController is remembered, so the same controller and its back stack survive
            // recomposition.
            val navController = rememberNavController()
            MoodTheme(content = RegisterContent(navController, this))
        }
    }
}
