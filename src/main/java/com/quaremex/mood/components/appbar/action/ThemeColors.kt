@file:JvmName("ToStringHelper")

package com.quaremex.mood.components.appbar.action

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import com.quaremex.mood.ui.theme.MoodTheme

/*
 * Named theme colours for the components (app bars, lists, buttons), read from the current
 * MoodTheme colour scheme.
 */

/** Primary text. */
@Composable
@ReadOnlyComposable
fun MoodTheme.textColor(): Color = colorScheme.text.primary

/** Secondary text. */
@Composable
@ReadOnlyComposable
fun MoodTheme.secondaryTextColor(): Color = colorScheme.text.secondary

/** Primary icon tint. */
@Composable
@ReadOnlyComposable
fun MoodTheme.iconColor(): Color = colorScheme.icon.primary

/** Content (text) on the page background. */
@Composable
@ReadOnlyComposable
fun MoodTheme.contentColor(): Color = colorScheme.text.primary

/** Title, navigation and action content of the app bars. */
@Composable
@ReadOnlyComposable
fun MoodTheme.appBarContentColor(): Color = colorScheme.text.primary

/** Title of a top app bar. */
@Composable
@ReadOnlyComposable
fun MoodTheme.titleContentColor(): Color = colorScheme.text.primary

/** Navigation and action icons of a top app bar. */
@Composable
@ReadOnlyComposable
fun MoodTheme.iconContentColor(): Color = colorScheme.icon.primary

/** Text of an action (header labels, links). */
@Composable
@ReadOnlyComposable
fun MoodTheme.actionTextColor(): Color = colorScheme.text.interaction

/** Content of an action area (editor title, info chips). */
@Composable
@ReadOnlyComposable
fun MoodTheme.actionContentColor(): Color = colorScheme.text.primary
