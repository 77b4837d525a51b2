/*
 * Defines reusable composable lambdas for the diary editor: a saving row with a spinner and label,
 * plus back-arrow and save icons. The saving block has a ColumnScope receiver, so it can only be
 * invoked inside a Column-like scope. Colors come from MoodTheme.colorScheme, so they follow the
 * active theme.
 */
package com.quaremex.mood.ui.screens.edit

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Save
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quaremex.mood.ui.theme.MoodTheme

/**
 * 保存中指示器 UI 块。
 */
internal val saveIndicatorContent: @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier.padding(24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // No progress value is passed, so the indicator is indeterminate and spins until this
        // block leaves the composition.
        CircularProgressIndicator(color = MoodTheme.colorScheme.icon.secondary)
        // Gives a 16 dp gap between spinner and label; its height is smaller than the spinner's,
        // so only its width affects the Row.
        Spacer(modifier = Modifier.size(16.dp))
        Text("保存中...", color = MoodTheme.colorScheme.text.primary)
    }
}

/**
 * 返回按钮图标。
 */
internal val backNavigationIcon: @Composable () -> Unit = {
    Icon(
        Icons.Filled.ArrowBack,
        contentDescription = "返回",
        tint = MoodTheme.colorScheme.icon.primary
    )
}

/**
 * 保存按钮 UI 块。
 */
internal val saveActionButton: @Composable () -> Unit = {
    Icon(
        Icons.Filled.Save,
        contentDescription = "保存",
        tint = MoodTheme.colorScheme.text.primary
    )
}
