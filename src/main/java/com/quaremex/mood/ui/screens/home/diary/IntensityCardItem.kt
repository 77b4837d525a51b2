/*
 * Wraps the intensity controls in a full-width card for a list item. The intensity and view model
 * pass straight through to IntensityCardContent.
 */
package com.quaremex.mood.ui.screens.home.diary

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quaremex.mood.ui.screens.home.design.MoodBinCard

class IntensityCardItem(
    private val intensity: Int,
    private val viewModel: CalendarViewModel
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        MoodBinCard(modifier = Modifier.fillMaxWidth()) {
            // A new IntensityCardContent is built on each composition and invoked at once through
            // the trailing ().
            IntensityCardContent(intensity = intensity, viewModel = viewModel)()
        }
    }
}
