/*
 * Draws the intensity section inside a card: a header with the current number and its label, and a
 * slider from 1 to 10 whose moves become UpdateIntensity actions. The slider shows only the
 * intensity passed in at construction, so it moves only when a new instance is built with the
 * updated value.
 */
package com.quaremex.mood.ui.screens.home.diary

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quaremex.mood.R
import com.quaremex.mood.ui.screens.home.chat.homeIntensityLabel
import com.quaremex.mood.ui.screens.home.design.MoodBinUi
import com.quaremex.mood.ui.screens.home.design.SectionTitle
import kotlin.math.roundToInt

class IntensityCardContent(
    private val intensity: Int,
    private val viewModel: CalendarViewModel
) {
    /**
     * The slider reports a Float, and roundToInt turns it into the whole number the action
     * carries, so 6.4 gives 6 and 6.5 gives 7.
     */
    private fun updateIntensity(value: Float) {
        viewModel.trySendAction(CalendarAction.UpdateIntensity(value.roundToInt()))
    }

    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.padding(14.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                SectionTitle(stringResource(R.string.label_intensity))
                // The weighted spacer pushes the number and its label to the right end of the row.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = intensity.toString(),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = MoodBinUi.ink,
                )
                // The two leading spaces keep the label apart from the number, because nothing
                // else sits between them in the Row.
                Text(
                    text = "  ${homeIntensityLabel(intensity)}",
                    fontSize = 13.sp,
                    color = MoodBinUi.subtle,
                )
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("1", fontSize = 12.sp, color = MoodBinUi.subtle)
                // With valueRange 1f..10f and steps = 8 there are 8 stops between the ends, giving
                // ten positions, 1 through 10, which match the end labels.
                Slider(
                    value = intensity.toFloat(),
                    onValueChange = ::updateIntensity,
                    valueRange = 1f..10f,
                    steps = 8,
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 8.dp),
                    colors = SliderDefaults.colors(
                        thumbColor = Color.White,
                        activeTrackColor = MoodBinUi.red,
                        inactiveTrackColor = Color(0xFFFFC49B)
                    )
                )
                Text("10", fontSize = 12.sp, color = MoodBinUi.subtle)
            }
        }
    }
}
