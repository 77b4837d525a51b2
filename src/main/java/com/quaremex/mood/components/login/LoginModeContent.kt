/*
 * Renders the header above the login form, chosen by LoginMode. Password mode stacks a 150dp
 * mascot over a centered app-name title and subtitle. Every other mode shows only an email-mode
 * title and subtitle. The AnimatedContentScope receiver means it can only be called from inside an
 * AnimatedContent content lambda.
 */
package com.quaremex.mood.components.login

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quaremex.mood.R
import com.quaremex.mood.components.auth.AuthMascot
import com.quaremex.mood.components.auth.AuthTitle

/**
 * 登录模式内容组件
 * 根据登录模式显示吉祥物与标题
 */
@Composable
fun AnimatedContentScope.LoginModeContent(mode: LoginMode) {
    // Only Password gets the mascot; any other LoginMode value falls to the else branch.
    if (mode == LoginMode.Password) {
        // 密码模式：显示吉祥物与标题
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            AuthMascot(
                size = 150.dp
            )

            // Fixed 20dp gap between the mascot and the title.
            Spacer(modifier = Modifier.height(20.dp))

            AuthTitle(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(R.string.login_app_name_cn),
                subtitle = stringResource(R.string.login_app_name_en),
                textAlign = TextAlign.Center
            )
        }
    } else {
        // No textAlign is passed here, so AuthTitle's default alignment applies, unlike the
        // centered password header.
        AuthTitle(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(R.string.login_mode_email_title),
            subtitle = stringResource(R.string.login_mode_email_subtitle)
        )
    }
}
