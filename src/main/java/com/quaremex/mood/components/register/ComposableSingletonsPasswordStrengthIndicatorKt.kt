/*
 * Holds shared composable lambdas for the password strength indicator. One draws a 12 dp icon,
 * tinted with the theme's secondary text colour, for whatever drawable id the animated content
 * targets. The other three render PasswordStrengthIndicator in the WEAK_3 state with fixed numeric
 * arguments. Each is a @JvmField value, so it is created once with the object and reused rather
 * than rebuilt on every call.
 */
package com.quaremex.mood.components.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quaremex.mood.ui.theme.MoodTheme

internal object ComposableSingletonsPasswordStrengthIndicatorKt {
    // Content of the animated strength icon; the target state is a drawable resource id.
    @JvmField
    val lambda_1: @Composable AnimatedContentScope.(Int) -> Unit =
        { iconRes: Int ->
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                tint = MoodTheme.colorScheme.text.secondary
            )
        }

    /**
     * This lambda and lambda_3 pass identical arguments except the second one, which is 12 here
     * and 11 there.
     */
    @JvmField
    val lambda_2: @Composable () -> Unit =
        {
            PasswordStrengthIndicator(
                PasswordStrengthState.WEAK_3,
                12,
                Modifier,
                12
            )
        }

    @JvmField
    val lambda_3: @Composable () -> Unit =
        {
            PasswordStrengthIndicator(
                PasswordStrengthState.WEAK_3,
                11,
                Modifier,
                12
            )
        }

    /**
     * Supplies only the state and the second argument, so every other parameter falls back to
     * PasswordStrengthIndicator's defaults.
     */
    @JvmField
    val lambda_4: @Composable () -> Unit =
        {
            PasswordStrengthIndicator(
                PasswordStrengthState.WEAK_3,
                12
            )
        }
}
