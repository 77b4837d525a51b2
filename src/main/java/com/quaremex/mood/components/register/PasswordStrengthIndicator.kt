/*
 * Draws a password-strength meter for a registration form: a thin track with a coloured bar whose
 * length and colour follow a PasswordStrengthState, a strength label at the end of the row, and an
 * optional minimum-length hint at the start. Length and colour are animated toward targets chosen
 * by when-expressions over the state. The minimum-length result gates both the bar length and the
 * label. The private MinimumCharacterCount row is drawn only when a minimum is passed in.
 */
package com.quaremex.mood.components.register

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quaremex.mood.ui.screens.home.design.MoodBinUi

/**
 * A bar that fills and changes colour with the password strength [state], with the strength in
 * words under it. When [minimumCharacterCount] is given, a check or cross shows whether
 * [currentCharacterCount] has reached it; the bar stays empty until it has.
 */
@Composable
fun PasswordStrengthIndicator(
    state: PasswordStrengthState,
    currentCharacterCount: Int,
    modifier: Modifier = Modifier,
    minimumCharacterCount: Int? = null,
) {
    // A null minimum counts as met, so without one the bar and label always follow the state. For
    // example, a minimum of 8 with 5 characters typed gives false, which holds the bar at 0 and
    // hides the label even for STRONG.
    val minimumRequirementMet = minimumCharacterCount == null ||
        currentCharacterCount >= minimumCharacterCount
    // This is the target fraction of the track's width. animateFloatAsState eases from the
    // previous fraction, so going from WEAK_2 (0.5) to GOOD (0.82) grows the bar smoothly instead
    // of jumping.
    val widthPercent by animateFloatAsState(
        targetValue = if (minimumRequirementMet) {
            when (state) {
                PasswordStrengthState.NONE -> 0f
                PasswordStrengthState.WEAK_1 -> .25f
                PasswordStrengthState.WEAK_2 -> .5f
                PasswordStrengthState.WEAK_3 -> .66f
                PasswordStrengthState.GOOD -> .82f
                PasswordStrengthState.STRONG -> 1f
            }
        } else {
            // Below the minimum the bar collapses to empty, whatever the state is.
            0f
        },
        label = "password_strength_width",
    )
    // The colour follows the state even while the minimum is unmet, but it is seen only once the
    // minimum is met, because until then the bar has zero width and the label is hidden. NONE
    // fades the bar to transparent instead of shrinking it with a visible colour.
    val indicatorColor by animateColorAsState(
        targetValue = when (state) {
            PasswordStrengthState.NONE -> Color.Transparent
            PasswordStrengthState.WEAK_1, PasswordStrengthState.WEAK_2 -> MoodBinUi.red
            PasswordStrengthState.WEAK_3 -> MoodBinUi.yellow
            PasswordStrengthState.GOOD -> MoodBinUi.teal
            PasswordStrengthState.STRONG -> MoodBinUi.blue
        },
        label = "password_strength_color",
    )
    // The label is not animated: it switches at once when the state changes, while the colour it
    // is drawn in still fades.
    val label = when (state) {
        PasswordStrengthState.NONE -> ""
        PasswordStrengthState.WEAK_1, PasswordStrengthState.WEAK_2 -> "弱"
        PasswordStrengthState.WEAK_3 -> "一般"
        PasswordStrengthState.GOOD -> "良好"
        PasswordStrengthState.STRONG -> "强"
    }
    Column(modifier = modifier.testTag("PasswordStrengthIndicator")) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(4.dp)
                .clip(RoundedCornerShape(2.dp))
                .background(MoodBinUi.line.copy(alpha = .4f)),
        ) {
            // The bar is drawn full width and scaled from its start edge.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer {
                        // Putting the pivot at the left edge makes the scale grow from there. With
                        // the default centre pivot, a scaleX of 0.5 would leave a quarter-width
                        // gap on each side instead of filling the first half.
                        transformOrigin = TransformOrigin(pivotFractionX = 0f, pivotFractionY = 0f)
                        // widthPercent is read inside the graphicsLayer block, so each animation
                        // frame only updates the layer's scale and does not re-measure the bar.
                        scaleX = widthPercent
                    }
                    .drawBehind { drawRect(indicatorColor) },
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            minimumCharacterCount?.let { minCount ->
                MinimumCharacterCount(
                    minimumRequirementMet = minimumRequirementMet,
                    minimumCharacterCount = minCount,
                )
            }
            // The weighted spacer pushes the label to the end of the row whether or not the
            // minimum-length hint is drawn at the start.
            Spacer(modifier = Modifier.weight(1f))
            if (minimumRequirementMet) {
                // The label shares the bar's animated colour, so text and bar change colour
                // together.
                Text(text = label, color = indicatorColor, fontSize = 12.sp)
            }
        }
    }
}

/**
 * The minimum-length hint: a check or a cross followed by the required count, both teal once the
 * count is reached and in the subtle colour before that.
 */
@Composable
private fun MinimumCharacterCount(
    minimumRequirementMet: Boolean,
    minimumCharacterCount: Int,
    modifier: Modifier = Modifier,
) {
    val color = if (minimumRequirementMet) MoodBinUi.teal else MoodBinUi.subtle
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // AnimatedContent is keyed on the met flag, so the icon swaps with a transition only when
        // the requirement flips, not on every keystroke that changes the count.
        AnimatedContent(
            targetState = minimumRequirementMet,
            label = "minimum_requirement_icon",
        ) { met ->
            Icon(
                imageVector = if (met) Icons.Rounded.Check else Icons.Rounded.Close,
                contentDescription = null,
                tint = color,
                modifier = Modifier.size(12.dp),
            )
        }
        Spacer(modifier = Modifier.width(4.dp))
        Text(text = "至少 $minimumCharacterCount 个字符", color = color, fontSize = 12.sp)
    }
}
