package com.quaremex.mood.components.unlock

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.quaremex.mood.components.login.loginDestination
import com.quaremex.mood.components.login.navigateToLogin
import com.quaremex.mood.ui.activity.MainActivity
import com.quaremex.mood.vault.RegisterActivity

/**
 * UnlockActivity's content (inside MoodTheme): the unlock page, and the login page for another
 * account. A login opens the home screen in a new task (a recovery-code login too: the tree has no
 * reset-password page); "create account" opens RegisterActivity.
 */
@Composable
fun UnlockActivityContent(navController: NavHostController = rememberNavController()) {
    val context = LocalContext.current
    NavHost(navController = navController, startDestination = UnlockRoute.INSTANCE) {
        unlockDestination(onNavigateToLogin = { navController.navigateToLogin() })
        loginDestination(
            onNavigateToHome = { context.startNewTask(MainActivity::class.java) },
            onNavigateToResetPassword = { context.startNewTask(MainActivity::class.java) },
            onNavigateToRegister = { context.startActivity(Intent(context, RegisterActivity::class.java)) },
        )
    }
}

private fun Context.startNewTask(activity: Class<*>) {
    startActivity(
        Intent(this, activity).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        },
    )
}
