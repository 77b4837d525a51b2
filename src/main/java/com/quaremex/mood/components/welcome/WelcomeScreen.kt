/*
 * Renders the welcome page inside AuthPage: a breathing mascot, a title and subtitle, a login
 * button and a create-account text link. Taps are sent to WelcomeViewModel as WelcomeAction
 * values. WelcomeEvent values arriving through EventsEffect become calls to the navigation lambdas
 * the caller passes in. WelcomeScreenContent takes only plain callbacks, so its layout does not
 * depend on the view model.
 */
package com.quaremex.mood.components.welcome

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quaremex.mood.R
import base.EventsEffect
import com.quaremex.mood.components.auth.AuthGradientButton
import com.quaremex.mood.components.auth.AuthMascot
import com.quaremex.mood.components.auth.AuthPage
import com.quaremex.mood.ui.screens.home.design.MoodBinUi

/**
 * The default viewModel() call gets the instance from the current ViewModelStoreOwner, so the same
 * view model is reused across recompositions.
 */
@Composable
fun WelcomeScreen(
    onNavigateToLogin: () -> Unit,
    onNavigateToRegistration: () -> Unit,
    viewModel: WelcomeViewModel = viewModel(),
) {
    // Each event calls exactly one navigation lambda, and the caller decides where navigation
    // goes.
    EventsEffect(viewModel) { event ->
        when (event) {
            WelcomeEvent.NavigateToLogin -> onNavigateToLogin()
            WelcomeEvent.NavigateToStartRegistration -> onNavigateToRegistration()
        }
    }

    AuthPage {
        WelcomeScreenContent(
            onCreateAccountClick = {
                viewModel.trySendAction(WelcomeAction.CreateAccountClick)
            },
            onLoginClick = {
                viewModel.trySendAction(WelcomeAction.LoginClick)
            },
            modifier = Modifier.fillMaxSize(),
        )
    }
}

@Composable
private fun WelcomeScreenContent(
    onCreateAccountClick: () -> Unit,
    onLoginClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Breathing scale for the mascot
    val transition = rememberInfiniteTransition("auth_welcome")
    // Scale grows from 0.96 to 1.04 over 2400 ms, then RepeatMode.Reverse brings it back over
    // another 2400 ms, so one full breath lasts 4800 ms.
    val scale by transition.animateFloat(
        initialValue = 0.96f,
        targetValue = 1.04f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 2400, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "auth_welcome_scale",
    )
    val ui = MoodBinUi
    Column(
        modifier = modifier
            .padding(horizontal = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This weight of 1 and the weight of 1.25 below share the leftover height 1 to 1.25. With
        // 450.dp free, 200.dp goes above the mascot and 250.dp below the subtitle, which places
        // the content slightly above centre.
        Spacer(Modifier.weight(1f))
        AuthMascot(
            Modifier.graphicsLayer {
                scaleX = scale
                scaleY = scale
            },
            170.dp,
        )
        Spacer(Modifier.height(26.dp))
        Text(
            stringResource(R.string.login_title),
            color = ui.ink,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 30.sp,
        )
        Spacer(Modifier.height(12.dp))
        Text(
            stringResource(R.string.login_subtitle),
            color = ui.subtle,
            fontSize = 14.sp,
            lineHeight = 20.sp,
        )
        Spacer(Modifier.weight(1.25f))
        AuthGradientButton("登录已有账号", onLoginClick, Modifier.fillMaxWidth())
        Spacer(Modifier.height(18.dp))
        // Because clickable comes before padding in the chain, the 10.dp padding lies inside the
        // touch area and enlarges the tap target around the short label.
        Text(
            text = "创建新账号",
            color = ui.blue,
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier
                .alpha(.9f)
                .clickable(onClick = onCreateAccountClick)
                .padding(10.dp),
        )
        Spacer(Modifier.height(34.dp))
        // This spacer is as tall as the navigation bar inset, so the link stays clear of the
        // system bar, on top of the fixed 34.dp gap above.
        Spacer(Modifier.navigationBarsPadding())
    }
}
