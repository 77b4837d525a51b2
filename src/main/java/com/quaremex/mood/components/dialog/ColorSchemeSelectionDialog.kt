/*
 * Renders a modal picker with one row per colour scheme and marks the row equal to
 * currentColorScheme with a tint, a border, a bold name and a check mark. It holds no state of its
 * own: a row tap calls onColorSchemeSelected with that scheme, and Cancel or an outside tap calls
 * onDismissRequest. Selecting a row does not call onDismissRequest, so after a choice the caller
 * must stop showing the dialog itself.
 */
package com.quaremex.mood.components.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quaremex.mood.R
import com.quaremex.mood.ui.screens.home.design.MoodBinUi
import com.quaremex.mood.ui.theme.color.ColorSchemeType

/**
 * Lists the colour schemes with a swatch of each; tapping one is the selection itself, and the
 * current one is checked. Cancel or a tap outside only dismisses.
 */
@Composable
fun ColorSchemeSelectionDialog(
    currentColorScheme: ColorSchemeType,
    onColorSchemeSelected: (ColorSchemeType) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // confirmButton is left empty because tapping a row is the confirmation, so Cancel is the only
    // button shown.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {},
        dismissButton = {
            TextButton(onClick = onDismissRequest) {
                Text(text = stringResource(R.string.cancel))
            }
        },
        title = {
            Text(text = stringResource(R.string.settings_color_scheme_title))
        },
        text = {
            LazyColumn(
                contentPadding = PaddingValues(vertical = 4.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // There is one row per ColorSchemeType entry, in declaration order. selected is
                // plain equality with currentColorScheme, so exactly one row is marked when the
                // current scheme is among the entries.
                items(ColorSchemeType.entries) { scheme ->
                    val selected = scheme == currentColorScheme
                    // Modifier order matters here. clip comes first so the background and the
                    // click ripple stay inside the 14dp rounded corners, and clickable comes
                    // before padding so the padded area is tappable too. A selected row is tinted
                    // with its own preview colour at 12% alpha and outlined 1dp in that colour;
                    // other rows get the muted colour at 50% alpha and a 0dp transparent border.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(14.dp))
                            .background(if (selected) scheme.previewColor.copy(alpha = 0.12f) else MoodBinUi.muted.copy(alpha = 0.5f))
                            .border(
                                width = if (selected) 1.dp else 0.dp,
                                color = if (selected) scheme.previewColor else Color.Transparent,
                                shape = RoundedCornerShape(14.dp),
                            )
                            .clickable { onColorSchemeSelected(scheme) }
                            .padding(horizontal = 14.dp, vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The swatch is a 22dp circle filled with the scheme's preview colour.
                        Box(
                            modifier = Modifier
                                .size(22.dp)
                                .clip(CircleShape)
                                .background(scheme.previewColor),
                        )
                        Spacer(modifier = Modifier.size(12.dp))
                        // weight(1f) lets the name take the remaining width, which pushes the
                        // check mark to the end of the row.
                        Text(
                            text = scheme.displayName,
                            color = MoodBinUi.ink,
                            fontSize = 14.sp,
                            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                            modifier = Modifier.weight(1f),
                        )
                        if (selected) {
                            // The check is decorative (its contentDescription is null); selection
                            // is shown by weight, tint and border.
                            Icon(
                                imageVector = Icons.Default.Check,
                                contentDescription = null,
                                tint = scheme.previewColor,
                                modifier = Modifier.size(20.dp),
                            )
                        }
                    }
                }
            }
        },
        shape = RoundedCornerShape(18.dp),
        containerColor = MoodBinUi.card,
        titleContentColor = MoodBinUi.ink,
        textContentColor = MoodBinUi.ink,
    )
}
