package com.quaremex.mood.ui.screens.home.chat

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The cross on the composer's cancel chip.
 */
val ventCloseIcon: ImageVector
    get() = Icons.Rounded.Close
