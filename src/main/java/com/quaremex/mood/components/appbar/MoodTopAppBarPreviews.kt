/*
 * Design-time previews that render MoodTopAppBar with the same close icon and title padding. Only
 * the title length changes between them: a short title, one that overflows the top line, and one
 * that overflows both lines.
 */
package com.quaremex.mood.components.appbar

import N3.c_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.quaremex.mood.R
import r0.Z4_2
import r0.y_2

@Preview
@Composable
private fun TitleMoodTopAppBarPreview() {
    MoodTopAppBar(
        title = "Title",
        titlePadding = Z4_2.b(y_2.h()),
        navigationIcon = NavigationIcon(
            imageVector = c_2.b(R.drawable.ic_round_close_24),
            contentDescription = "Close",
        ) {},
    )
}

@Preview
@Composable
private fun LongTitleMoodTopAppBarPreview() {
    MoodTopAppBar(
        title = "Title that is too long for the top line",
        titlePadding = Z4_2.b(y_2.h()),
        navigationIcon = NavigationIcon(
            imageVector = c_2.b(R.drawable.ic_round_close_24),
            contentDescription = "Close",
        ) {},
    )
}

@Preview
@Composable
private fun LongTitleAndBottomMoodTopAppBarPreview() {
    // The longest title shows the bar when the text is too long for both the top and the bottom
    // line.
    MoodTopAppBar(
        title = "Title that is too long for the top line and the bottom line",
        titlePadding = Z4_2.b(y_2.h()),
        navigationIcon = NavigationIcon(
            imageVector = c_2.b(R.drawable.ic_round_close_24),
            contentDescription = "Close",
        ) {},
    )
}
