/*
 * Holds fixed composable lambdas for the registration screen. Three show text loaded from string
 * resources by numeric id, two draw 20 dp white rounded Material icons, and one draws a white 16
 * sp bullet. Each is created once with the object and can be handed to any composable slot of
 * matching shape.
 */
package com.quaremex.mood.components.register

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.BookmarkBorder
import androidx.compose.material.icons.rounded.PhoneIphone
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal object ComposableSingletonsRegistrationScreenKt {
    /**
     * It has a RowScope receiver, so it can only be passed where a RowScope slot is expected; the
     * other five lambdas take no receiver.
     */
    @JvmField
    val lambda_1: @Composable RowScope.() -> Unit =
        {
            Text(stringResource(2131952167))
        }

    /**
     * The string is looked up through stringResource during composition, so the text follows the
     * current resources rather than being fixed at creation.
     */
    @JvmField
    val lambda_2: @Composable () -> Unit =
        {
            Text(stringResource(2131952374))
        }

    @JvmField
    val lambda_3: @Composable () -> Unit =
        {
            Text(stringResource(2131952166))
        }

    /**
     * Because contentDescription is null, accessibility services treat the icon as decorative. The
     * white tint is hard-coded and ignores the theme.
     */
    @JvmField
    val lambda_4: @Composable () -> Unit =
        {
            Icon(
                Icons.Rounded.PhoneIphone,
                null,
                Modifier.size(20.dp),
                Color.White
            )
        }

    // Bullet glyph
    @JvmField
    val lambda_5: @Composable () -> Unit =
        {
            Text(
                "\u25cf",
                color = Color.White,
                fontSize = 16.sp
            )
        }

    /**
     * Uses the same size, tint and null description as lambda_4; only the icon drawn differs.
     */
    @JvmField
    val lambda_6: @Composable () -> Unit =
        {
            Icon(
                Icons.Rounded.BookmarkBorder,
                null,
                Modifier.size(20.dp),
                Color.White
            )
        }
}
