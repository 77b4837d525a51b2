/*
 * Holds a composable that stacks five MoodSwitch samples in a column, varying the selected state,
 * description, error tooltip and tip content. Card styles run Top, then Middle three times, then
 * Bottom, matching each switch's position in the column.
 */
package com.quaremex.mood.components.toggle

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.quaremex.mood.components.card.CardStyle
import com.quaremex.mood.components.field.TooltipData

internal object ComposableSingletonsMoodSwitchKt3 {
    val content: @Composable () -> Unit = {
        Column(modifier = Modifier.Companion) {
            // The card style is passed positionally after named arguments, which Kotlin accepts
            // only while that argument stays in its declared parameter position.
            MoodSwitch(
                label = "Label",
                selected = true,
                onSelectedChange = {},
                CardStyle.Top(),
                description = "description"
            )
            MoodSwitch(
                label = "Label",
                selected = false,
                onSelectedChange = {},
                CardStyle.Middle()
            )
            // This is the only sample that combines an error tooltip with tip content; the tip
            // comes from lambda_1 of the shared holder.
            MoodSwitch(
                label = "Label",
                selected = true,
                onSelectedChange = {},
                CardStyle.Middle(),
                description = "description",
                errorTooltip = TooltipData({}, "content description"),
                tipContent = ComposableSingletonsMoodSwitchKt.lambda_1
            )
            MoodSwitch(
                label = "Label",
                selected = true,
                onSelectedChange = {},
                CardStyle.Middle(),
                description = "description",
                errorTooltip = TooltipData({}, "content description")
            )
            // Bottom is referenced without a call, unlike Top() and Middle(); this sample takes
            // its tip from lambda_2.
            MoodSwitch(
                label = "Label",
                selected = false,
                onSelectedChange = {},
                CardStyle.Bottom,
                tipContent = ComposableSingletonsMoodSwitchKt.lambda_2
            )
        }
    }
}
