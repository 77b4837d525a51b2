/*
 * Builds the vent composer: a tappable header that shows the current intensity and opens a slider
 * with suggestion chips, and an input row with a send button. All state lives in the MutableState
 * holders passed in, so the caller owns it and this function only reads and writes it. Each write
 * recomposes the parts that read it, which redraws the header, the picker and the placeholder.
 * Text flows from the field into inputText, goes out through onSendMessage on send, and is then
 * cleared.
 */
package com.quaremex.mood.ui.screens.home.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.Send
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quaremex.mood.R
import com.quaremex.mood.ui.screens.home.design.MoodBinUi
import com.quaremex.mood.ui.screens.home.design.SectionTitle
import com.quaremex.mood.ui.screens.home.design.moodBinPrimaryGradient
import kotlin.math.roundToInt

/**
 * The opt-in is needed because FlowRow is an experimental layout API. The caller must remember
 * isIntensityExpanded, intensity and inputText. If it passed fresh holders on each recomposition,
 * the toggle, the slider value and the typed text would all be lost.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun VentComposerContent(
    isIntensityExpanded: MutableState<Boolean>,
    intensity: MutableFloatState,
    inputText: MutableState<String>,
    onSendMessage: (String) -> Unit
) {
    Column(
        modifier = Modifier.padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Header row toggles the intensity picker
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(14.dp))
                .clickable { isIntensityExpanded.value = !isIntensityExpanded.value }
                .padding(vertical = 2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            SectionTitle(stringResource(R.string.vent_composer_title))
            Spacer(Modifier.weight(1f))

            // The slider stores only whole numbers, so this rounding matters only if something
            // else writes intensity. A stored 7.0 shows as 7, and 6.5 would show as 7.
            val intensityLevel = intensity.floatValue.roundToInt()

            Text(
                text = intensityLevel.toString(),
                color = MoodBinUi.ink,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
            // The two leading spaces separate the label from the number drawn by the previous
            // Text, because the row adds no spacing between its children.
            Text(
                text = "  ${homeIntensityLabel(intensityLevel)}",
                color = MoodBinUi.subtle,
                fontSize = 13.sp
            )
            // The arrow and its spoken description follow the same flag, so they always match.
            // When open, it shows the up arrow with the collapse string. When closed, it shows the
            // down arrow with the expand string.
            Icon(
                imageVector = if (isIntensityExpanded.value) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                contentDescription = stringResource(if (isIntensityExpanded.value) R.string.vent_collapse else R.string.vent_expand),
                modifier = Modifier.size(22.dp),
                tint = MoodBinUi.subtle
            )
        }

        // The picker and suggestions are composed only while expanded. The intensity value
        // survives collapsing because it lives in the caller's state.
        if (isIntensityExpanded.value) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = "1", color = MoodBinUi.subtle, fontSize = 12.sp)
                // A range of 1 to 10 with 8 steps gives 10 stops, one per integer. Rounding in
                // onValueChange keeps the stored value whole even mid-drag, so 4.6 becomes 5.0.
                Slider(
                    value = intensity.floatValue,
                    onValueChange = { intensity.floatValue = it.roundToInt().toFloat() },
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 8.dp, end = 8.dp),
                    valueRange = 1f..10f,
                    steps = 8,
                    colors = SliderDefaults.colors(
                        thumbColor = Color.White,
                        activeTrackColor = MoodBinUi.red,
                        inactiveTrackColor = Color(0xFFFFC49B)
                    )
                )
                Text(text = "10", color = MoodBinUi.subtle, fontSize = 12.sp)
            }
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The suggestions get the same inputText holder as the text field, so anything
                // they write appears in the field and affects the placeholder check.
                VentSuggestions(inputText)
            }
        }

        // imePadding lifts this row above the on-screen keyboard while the user types.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .imePadding(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The Box stacks its children, so the placeholder below is drawn over the empty field.
            // heightIn lets the box grow as lines are added but caps it at 88 dp.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .heightIn(min = 40.dp, max = 88.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .background(MoodBinUi.muted)
                    .padding(horizontal = 14.dp, vertical = 8.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                // maxLines = 3 limits the visible lines. Longer text scrolls inside the field
                // instead of growing the box further.
                BasicTextField(
                    value = inputText.value,
                    onValueChange = { inputText.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = TextStyle(color = MoodBinUi.ink, fontSize = 13.sp, lineHeight = 18.sp),
                    maxLines = 3
                )
                // Placeholder while nothing has been typed
                if (inputText.value.isBlank()) {
                    // The placeholder shows whenever the text is blank, which includes
                    // whitespace-only input, so a field holding only spaces still shows it.
                    Text(
                        text = stringResource(R.string.vent_placeholder),
                        color = MoodBinUi.subtle,
                        fontSize = 13.sp
                    )
                }
            }

            Spacer(Modifier.size(6.dp))
            Box(
                modifier = Modifier
                    .size(38.dp)
                    .clip(CircleShape)
                    .background(moodBinPrimaryGradient)
                    .clickable {
                        // The text is read once, so the same string is checked, sent and then
                        // cleared.
                        val currentInput = inputText.value
                        // Whitespace-only input sends nothing and stays in the field. Non-blank
                        // text is passed untrimmed, so "  hi " goes out exactly as typed.
                        if (currentInput.isNotBlank()) {
                            onSendMessage(currentInput)
                            // Clearing happens only after onSendMessage returns, so if the
                            // callback throws, the typed text is kept.
                            inputText.value = ""
                        }
                    },
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Rounded.Send,
                    contentDescription = stringResource(R.string.format_send),
                    modifier = Modifier.size(17.dp),
                    tint = Color.White
                )
            }
            Spacer(Modifier.size(6.dp))
            Box(
                modifier = Modifier
                    .height(36.dp)
                    .clip(RoundedCornerShape(18.dp))
                    .background(MoodBinUi.softRed)
                    .padding(horizontal = 9.dp),
                contentAlignment = Alignment.Center
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        imageVector = ventCloseIcon,
                        contentDescription = null,
                        modifier = Modifier.size(15.dp),
                        tint = MoodBinUi.red
                    )
                    Spacer(Modifier.size(3.dp))
                    Text(
                        text = stringResource(R.string.vent_cancel),
                        color = MoodBinUi.red,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
        }
    }
}
