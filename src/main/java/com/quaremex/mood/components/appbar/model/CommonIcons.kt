/*
 * Chat app-bar icons from Material's default set; the content descriptions are what screen readers
 * announce.
 */
package com.quaremex.mood.components.appbar.model

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * The chat app bar's menu icon, which opens the side drawer.
 */
@Composable
fun commonMenuIcon() {
    // Size and tint come from Icon's defaults and the surrounding content colour.
    Icon(imageVector = Icons.Default.Menu, contentDescription = "打开侧滑菜单")
}

/**
 * The chat app bar's "new chat" icon.
 */
@Composable
fun commonNewIcon() {
    Icon(imageVector = Icons.Default.Add, contentDescription = "新对话")
}
