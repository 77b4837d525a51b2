/*
 * Holds one RowScope composable that shows an info icon button with a fixed content description
 * and a click handler that does nothing.
 */
package com.quaremex.mood.components.toggle

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.quaremex.mood.R
import com.quaremex.mood.components.button.MoodStandardIconButton

internal object ComposableSingletonsMoodSwitchKt1 {
    val content: @Composable RowScope.() -> Unit = {
        MoodStandardIconButton(R.drawable.ic_info, "content description", {})
    }
}
