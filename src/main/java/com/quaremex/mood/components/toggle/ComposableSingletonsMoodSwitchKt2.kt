/*
 * Holds a second, separate RowScope composable with the same content as the first holder: an info
 * icon button whose click does nothing.
 */
package com.quaremex.mood.components.toggle

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.quaremex.mood.R
import com.quaremex.mood.components.button.MoodStandardIconButton

internal object ComposableSingletonsMoodSwitchKt2 {
    val content: @Composable RowScope.() -> Unit = {
        MoodStandardIconButton(R.drawable.ic_info, "content description", {})
    }
}
