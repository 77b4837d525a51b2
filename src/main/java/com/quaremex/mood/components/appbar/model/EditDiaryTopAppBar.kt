/*
 * Renders the top bar of the diary-editing screen, where the centered title is itself an editable
 * single-line text field bound to the caller's TextFieldState. The caller owns that state and
 * reads the typed title from it; the bar only edits it. Close and check icon buttons pass taps to
 * onBackClick and onSaveClick and do no saving or navigation themselves. Colors come from
 * MoodTheme. By default the insets add the horizontal display cutout to the standard top app bar
 * insets, so the bar's content stays clear of side cutouts.
 */
package com.quaremex.mood.components.appbar.model

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.style.TextAlign
import com.quaremex.mood.components.appbar.action.iconContentColor
import com.quaremex.mood.components.appbar.action.titleContentColor
import com.quaremex.mood.ui.theme.MoodTheme
import com.quaremex.mood.ui.theme.type.moodTypography
import androidx.compose.ui.text.font.FontWeight

/** 编辑页面的 Top App Bar
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditDiaryTopAppBar(
    titleState: TextFieldState,
    onBackClick: () -> Unit,
    onSaveClick: () -> Unit,
    modifier: Modifier = Modifier,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets.union(
        WindowInsets.displayCutout.only(WindowInsetsSides.Horizontal)
    ),
) {
    // Container and scrolled container get the same background color, so the bar keeps one tint
    // whether or not content sits scrolled under it.
    val colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
        containerColor = MoodTheme.colorScheme.background.primary,
        scrolledContainerColor = MoodTheme.colorScheme.background.primary,
        titleContentColor = MoodTheme.titleContentColor(),
        navigationIconContentColor = MoodTheme.iconContentColor(),
        actionIconContentColor = MoodTheme.iconContentColor(),
    )
    // The title slot holds a BasicTextField limited to 80% of the slot width with centered,
    // single-line text, and its cursor uses the secondary text color.
    CenterAlignedTopAppBar(
        title = {
            BasicTextField(
                state = titleState,
                modifier = Modifier.fillMaxWidth(0.8f),
                textStyle = moodTypography.titleMedium.copy(
                    color = MoodTheme.colorScheme.text.primary,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                ),
                lineLimits = TextFieldLineLimits.SingleLine,
                cursorBrush = SolidColor(MoodTheme.colorScheme.text.secondary),
                decorator = object : TextFieldDecorator {
                    // BasicTextField calls Decoration to wrap its inner field. Reading
                    // titleState.text here lets the placeholder appear or disappear as the text
                    // changes.
                    @Composable
                    override fun Decoration(innerTextField: @Composable (() -> Unit)) {
                        // Placeholder shown while the title is empty
                        if (titleState.text.isEmpty()){
                            // The placeholder matches the field's style, weight and centering, but
                            // uses the secondary color at half alpha, so it reads as a hint where
                            // the typed title will appear.
                            Text("日记标题",
                                modifier=Modifier.fillMaxWidth(1f),
                                color = MoodTheme.colorScheme.text.secondary.copy(alpha = 0.5f),
                                style = moodTypography.titleMedium,
                                textAlign = TextAlign.Center,
                                fontWeight = FontWeight.Medium,
                            )
                        }
                        // The inner field is emitted in every case, including while the
                        // placeholder shows, because it is what draws the cursor and the editable
                        // text.
                        innerTextField()
                    }
                },
            )
        },
        modifier=modifier,
        navigationIcon = {
            IconButton(onClick = onBackClick, content = {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = "Back",
                    modifier = Modifier
                )
            })
        },
        actions = {
            IconButton(onClick = onSaveClick, content = {
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = "Back",
                    modifier = Modifier
                )
            })
        },
        windowInsets = windowInsets,
        colors=colors
    )
}
