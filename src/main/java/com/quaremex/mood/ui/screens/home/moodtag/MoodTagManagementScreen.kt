/*
 * Shows the mood tag management screen, where the user can list tags, turn them on or off, and
 * add, edit or delete them. MoodTagManagementScreen collects MoodTagManagementState from the view
 * model and re-renders from it. It turns every tap into a MoodTagManagementAction sent through
 * trySendAction, and shows ShowSnackbar events. The rows, tip card, header and editor dialog hold
 * no state of their own and only report gestures through callbacks. Every change, including each
 * keystroke in the dialog, goes to the view model and only appears on screen once it comes back in
 * the state.
 */
package com.quaremex.mood.ui.screens.home.moodtag

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import base.EventsEffect as EventEffect
import com.quaremex.mood.R
import com.quaremex.mood.components.scaffold.MoodScaffold
import com.quaremex.mood.components.snackbar.MoodSnackbarHost
import com.quaremex.mood.components.snackbar.model.MoodSnackbarData
import com.quaremex.mood.components.snackbar.model.rememberMoodSnackbarHostState
import com.quaremex.mood.ui.screens.home.design.MoodBinCard
import com.quaremex.mood.ui.screens.home.design.MoodBinPage
import com.quaremex.mood.ui.screens.home.design.MoodBinUi
import com.quaremex.mood.ui.screens.home.design.PrimaryGradientButton

/**
 * Top bar with a back arrow on the left and a title and subtitle stacked beside it. Tapping the
 * arrow only calls onNavigateBack; leaving the screen is up to the caller.
 */
@Composable
internal fun MoodTagManagementHeader(
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onNavigateBack) {
            Icon(
                imageVector = Icons.Filled.ArrowBackIosNew,
                contentDescription = "Back",
                modifier = Modifier.size(20.dp),
                tint = MoodBinUi.ink,
            )
        }
        // weight(1f) gives the text column all the width left after the back button, so a long
        // title or subtitle stays inside the row instead of crowding out the button.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(R.string.mood_tag_management_title),
                color = MoodBinUi.ink,
                fontSize = 22.sp,
                fontWeight = FontWeight.ExtraBold,
            )
            Text(
                text = stringResource(R.string.mood_tag_management_subtitle),
                color = MoodBinUi.subtle,
                fontSize = 12.sp,
            )
        }
    }
}

/**
 * onShowSnackbar defaults to a no-op, so callers that ignore snackbar messages can leave it out.
 * The view model comes from Hilt unless a caller passes one in.
 */
@Composable
fun MoodTagManagementScreen(
    viewModel: MoodTagManagementViewModel = hiltViewModel(),
    onNavigateBack: () -> Unit,
    onShowSnackbar: (String) -> Unit = {},
) {
    // One state snapshot drives the list contents, whether the editor dialog is open and the
    // values inside it, so they always agree with each other on a given frame.
    val state by viewModel.stateFlow.collectAsState()
    val snackbarHostState = rememberMoodSnackbarHostState()

    // Each snackbar message goes to onShowSnackbar first, then to the snackbar host, so the caller
    // gets the text before the snackbar is shown.
    EventEffect(viewModel) { event ->
        when (event) {
            is MoodTagManagementEvent.ShowSnackbar -> {
                onShowSnackbar(event.message)
                snackbarHostState.showSnackbar(MoodSnackbarData(event.message))
            }
        }
    }

    MoodScaffold(
        snackbarHost = { MoodSnackbarHost(snackbarHostState) },
        containerColor = MoodBinUi.page,
    ) {
        MoodBinPage {
            Column(modifier = Modifier.fillMaxSize()) {
                MoodTagManagementHeader(
                    onNavigateBack = onNavigateBack,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 6.dp, top = 28.dp, end = 16.dp, bottom = 12.dp),
                )
                // weight(1f) gives the list the height below the header and makes it scroll there,
                // so the header stays fixed while the tags scroll.
                LazyColumn(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 18.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // The tip card is the first list item, so it scrolls away with the tags rather
                    // than staying pinned.
                    item { MoodTagTipCard() }
                    // Rows are keyed by tag id, so renaming a tag or changing its color updates
                    // the same row in place. Ids in state.tags must be unique, because LazyColumn
                    // throws on duplicate keys. Each lambda captures its own usage, so toggling
                    // row 3 sends ToggleEnabled with row 3's tag and the switch's requested value.
                    items(state.tags, key = { it.tag.id }) { usage ->
                        MoodTagRow(
                            usage = usage,
                            onToggle = { viewModel.trySendAction(MoodTagManagementAction.ToggleEnabled(usage.tag, it)) },
                            onEdit = { viewModel.trySendAction(MoodTagManagementAction.EditClick(usage.tag)) },
                            onDelete = { viewModel.trySendAction(MoodTagManagementAction.DeleteClick(usage)) },
                        )
                    }
                    // The wrapping Box's clickable sends AddClick; the button itself gets only its
                    // text and width here.
                    item {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { viewModel.trySendAction(MoodTagManagementAction.AddClick) },
                        ) {
                            PrimaryGradientButton(
                                text = stringResource(R.string.mood_tag_management_add_tag),
                                modifier = Modifier.fillMaxWidth(),
                            )
                        }
                    }
                }
            }
        }
    }

    // The dialog opens in add mode when isAdding is true, or in edit mode when only editingTag is
    // set. It closes only when the view model clears both, so Cancel or Save take effect only once
    // the state comes back.
    if (state.isAdding || state.editingTag != null) {
        MoodTagEditorDialog(
            state = state,
            onNameChange = { viewModel.trySendAction(MoodTagManagementAction.NameChange(it)) },
            onColorChange = { viewModel.trySendAction(MoodTagManagementAction.ColorChange(it)) },
            onSave = { viewModel.trySendAction(MoodTagManagementAction.SaveEdit) },
            onDismiss = { viewModel.trySendAction(MoodTagManagementAction.DismissEditor) },
        )
    }
}

/**
 * Stateless card for one tag. It shows the icon, name, a badge for built-in tags and the usage
 * count, and offers a switch plus edit and delete buttons. Edit sends only the tag, while delete
 * sends the whole usage, count included.
 */
@Composable
internal fun MoodTagRow(
    usage: MoodTagUsage,
    onToggle: (Boolean) -> Unit,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
) {
    val tag = usage.tag
    MoodBinCard(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Row(
            modifier = Modifier.padding(start = 14.dp, top = 12.dp, end = 10.dp, bottom = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            MoodTagIcon(tag, modifier = Modifier.size(48.dp))
            Spacer(Modifier.size(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(tag.name, color = MoodBinUi.ink, fontWeight = FontWeight.Bold, fontSize = 15.sp)
                    // The badge is the only difference for built-in tags; this row still shows the
                    // switch, edit and delete for them the same as for any other tag.
                    if (tag.isBuiltIn) {
                        Spacer(Modifier.size(6.dp))
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(6.dp))
                                .background(MoodBinUi.blue.copy(alpha = 0.12f))
                                .padding(horizontal = 6.dp, vertical = 2.dp),
                        ) {
                            Text(
                                text = stringResource(R.string.mood_tag_management_default_tag),
                                color = MoodBinUi.blue,
                                fontWeight = FontWeight.ExtraBold,
                                fontSize = 9.sp,
                            )
                        }
                    }
                }
                // usageCount is passed as the format argument of the plural-free string resource,
                // so a count of 0 renders with the same wording as any other number.
                Text(
                    text = stringResource(R.string.mood_tag_management_tag_usage, usage.usageCount),
                    color = MoodBinUi.subtle,
                    fontSize = 12.sp,
                )
            }
            // checked is read straight from tag.enabled, so a flip only reports the requested
            // value through onToggle. The switch shows the new position only after the view model
            // publishes an updated tag.
            Switch(
                checked = tag.enabled,
                onCheckedChange = onToggle,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = MoodBinUi.card,
                    checkedTrackColor = MoodBinUi.blue,
                    uncheckedThumbColor = MoodBinUi.card,
                    uncheckedTrackColor = MoodBinUi.muted,
                ),
            )
            IconButton(onClick = onEdit, modifier = Modifier.size(34.dp)) {
                Icon(Icons.Outlined.Edit, contentDescription = null)
            }
            IconButton(onClick = onDelete, modifier = Modifier.size(34.dp)) {
                Icon(Icons.Filled.Delete, contentDescription = null)
            }
        }
    }
}

/**
 * Static hint card on a 10% tinted blue background; it takes no input and shows a single string
 * resource.
 */
@Composable
internal fun MoodTagTipCard() {
    MoodBinCard(
        modifier = Modifier.fillMaxWidth(),
        color = MoodBinUi.blue.copy(alpha = 0.1f),
    ) {
        Row(
            modifier = Modifier.padding(14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(Icons.Filled.Info, contentDescription = null, tint = MoodBinUi.blue)
            Spacer(Modifier.width(8.dp))
            Text(
                text = stringResource(R.string.mood_tag_management_hidden_tip),
                color = MoodBinUi.subtle,
                fontSize = 12.sp,
                lineHeight = 18.sp,
            )
        }
    }
}

/**
 * Add-or-edit dialog drawn entirely from state. The name, selected color and title mode all come
 * from MoodTagManagementState. Each control only forwards the user's choice through its callback.
 */
@Composable
private fun MoodTagEditorDialog(
    state: MoodTagManagementState,
    onNameChange: (String) -> Unit,
    onColorChange: (String) -> Unit,
    onSave: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Tapping outside or pressing back calls onDismiss, the same callback as Cancel, so both send
    // DismissEditor.
    AlertDialog(
        onDismissRequest = onDismiss,
        shape = RoundedCornerShape(18.dp),
        containerColor = MoodBinUi.card,
        title = {
            Text(
                text = if (state.isAdding) {
                    // If isAdding and editingTag were both set, isAdding wins and the title reads
                    // as adding.
                    stringResource(R.string.mood_tag_management_add_tag)
                } else {
                    stringResource(R.string.mood_tag_management_edit)
                },
                color = MoodBinUi.ink,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
        },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(14.dp)) {
                // The field is controlled. It shows state.editingName, and each keystroke goes out
                // through onNameChange, so the text changes only when the view model stores the
                // new name.
                TextField(
                    value = state.editingName,
                    onValueChange = onNameChange,
                    label = { Text(stringResource(R.string.mood_tag_management_name)) },
                    singleLine = true,
                    colors = TextFieldDefaults.colors(
                        focusedTextColor = MoodBinUi.ink,
                        unfocusedTextColor = MoodBinUi.ink,
                        focusedContainerColor = MoodBinUi.card,
                        unfocusedContainerColor = MoodBinUi.card,
                        cursorColor = MoodBinUi.blue,
                        focusedIndicatorColor = MoodBinUi.blue,
                        unfocusedIndicatorColor = MoodBinUi.line,
                    ),
                    modifier = Modifier.fillMaxWidth(),
                )
                Text(
                    text = stringResource(R.string.mood_tag_management_pick_color),
                    color = MoodBinUi.ink,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                )
                // One swatch per palette entry in a single row, each drawn as a 30dp circle filled
                // with its own color.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // Selection is plain string equality with editingColorHex. For example,
                    // "#FFAA00" does not match "#ffaa00", and when the stored color is not in the
                    // palette no swatch gets the thick 3dp ink border.
                    moodTagPalette.forEach { colorHex ->
                        val selected = colorHex == state.editingColorHex
                        Box(
                            modifier = Modifier
                                .size(30.dp)
                                .clip(CircleShape)
                                .background(colorHex.toComposeColor())
                                .border(
                                    width = if (selected) 3.dp else 1.dp,
                                    color = if (selected) MoodBinUi.ink else MoodBinUi.line,
                                    shape = CircleShape,
                                )
                                .clickable { onColorChange(colorHex) },
                        )
                    }
                }
            }
        },
        confirmButton = {
            TextButton(onClick = onSave) {
                // Save only sends SaveEdit. This dialog does no check on the name, and it stays
                // open until the view model clears the editing state.
                Text(stringResource(R.string.mood_tag_management_save), color = MoodBinUi.ink)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                // Cancel sends DismissEditor, the same action as tapping outside the dialog.
                Text(stringResource(R.string.mood_tag_management_cancel), color = MoodBinUi.ink)
            }
        },
    )
}
