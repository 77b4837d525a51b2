/*
 * Draws one settings row for biometric unlock: an icon, a title with a description, and a switch.
 * The row and the switch never change anything themselves; both report the wanted new state
 * through onToggle. What is shown is always the isEnabled passed in, so the switch moves only
 * after the caller updates that value.
 */
package com.quaremex.mood.ui.screens.home.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Fingerprint
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quaremex.mood.R
import com.quaremex.mood.ui.screens.home.design.MoodBinUi

/**
 * The biometric unlock switch of the function list. Flipping it only asks for the change through
 * [onToggle]; the switch follows [isEnabled] once the view model has set biometrics up or removed
 * them, and the outcome reaches the user through the view model's snackbar events.
 */
@Composable
fun BiometricSettingsItem(
    isEnabled: Boolean,
    onToggle: (Boolean) -> Unit,
    onShowSnackbar: (String) -> Unit,
) {
    // Tapping anywhere on the row asks for the opposite of isEnabled, e.g. true while it is off.
    // clickable comes before padding, so the padded area is part of the tap target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onToggle(!isEnabled) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null contentDescription, accessibility services skip the icon; the title text
        // beside it describes the row.
        Icon(
            imageVector = Icons.Default.Fingerprint,
            contentDescription = null,
            tint = MoodBinUi.navy,
            modifier = Modifier.size(19.dp),
        )
        Spacer(modifier = Modifier.size(12.dp))
        // weight(1f) gives the text all the width the icon and switch leave, so long text wraps
        // instead of pushing the switch off the row.
        Column(modifier = Modifier.weight(1f)) {
            // Title and description come from string resources, so they follow the device
            // language.
            Text(text = stringResource(R.string.settings_biometric_title), color = MoodBinUi.ink, fontSize = 14.sp)
            Text(text = stringResource(R.string.settings_biometric_desc), color = MoodBinUi.subtle, fontSize = 12.sp)
        }
        // A tap on the switch itself is handled here and calls onToggle with the new value, not by
        // the row's clickable. The thumb is white in both states, so only the track colour shows
        // on or off.
        Switch(
            checked = isEnabled,
            onCheckedChange = onToggle,
            colors = SwitchDefaults.colors(
                checkedThumbColor = Color.White,
                checkedTrackColor = MoodBinUi.blue,
                uncheckedThumbColor = Color.White,
                uncheckedTrackColor = MoodBinUi.muted,
            ),
        )
    }
}
