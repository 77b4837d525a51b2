/*
 * Exposes three shared composable lambdas, each read from its own holder object, so callers reuse
 * one instance rather than creating a new lambda on each use.
 */
package com.quaremex.mood.components.toggle

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsMoodSwitchKt {
    internal val lambda_1: @Composable RowScope.() -> Unit =
        ComposableSingletonsMoodSwitchKt1.content
    internal val lambda_2: @Composable RowScope.() -> Unit =
        ComposableSingletonsMoodSwitchKt2.content
    internal val lambda_3: @Composable () -> Unit =
        ComposableSingletonsMoodSwitchKt3.content
}
