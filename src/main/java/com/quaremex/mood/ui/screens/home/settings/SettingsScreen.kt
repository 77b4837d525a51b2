/*
 * Renders the settings screen from the view model's state flow and turns the one-shot events the
 * view model emits into platform effects: a night-mode change, recreating the activity, snackbars,
 * opening a URI and a biometric prompt. Data moves in one direction. UI callbacks send actions to
 * the view model, the view model changes state or emits an event, and the event handler below
 * either performs the effect or reports back through trySendAction or the onBiometricSetup
 * callbacks. Enabling biometrics is a round trip: CheckBiometricSupport is answered with
 * BiometricCheckResult, and ShowBiometricPromptForSetup builds a cipher, shows the prompt and
 * hands the authorised cipher back. The remaining composables draw the rows, cards and the voice
 * dialog from their parameters and string resources.
 */
package com.quaremex.mood.ui.screens.home.settings

import android.app.Activity
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.DarkMode
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Feedback
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Palette
import androidx.compose.material.icons.filled.RecordVoiceOver
import androidx.compose.material.icons.filled.Restore
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import base.EventsEffect as SettingsEventEffect
import com.quaremex.mood.R
import com.quaremex.mood.components.dialog.ColorSchemeSelectionDialog
import com.quaremex.mood.components.scaffold.MoodScaffold
import com.quaremex.mood.ui.screens.home.design.MoodBinCard
import com.quaremex.mood.ui.screens.home.design.MoodBinPage
import com.quaremex.mood.ui.screens.home.design.MoodBinUi
import app.biometric.BiometricKeys
import locals.LocalIntentManager
import tts.AvailableTtsVoices
import app.tts.TtsVoiceOption

@Composable
fun SettingsScreen(
    viewModel: SettingsViewModel,
    onShowSnackbar: (String) -> Unit = {},
    onMoodTagClick: () -> Unit = {}
) {
    // The State object itself is kept so it can be handed to SettingsScreenContent. The delegated
    // `state` below is read here only for the two dialog flags. Every emission of stateFlow
    // recomposes whichever of these reads the changed value.
    val stateDelegate = viewModel.stateFlow.collectAsState()
    val state by stateDelegate
    val context = LocalContext.current
    val intentManager = LocalIntentManager.current

    // 收集原始事件，SideEffect/Action 的转换逻辑在 View 层处理
    SettingsEventEffect(viewModel) { event ->
        // 副作用转换：原始事件 → 视图动作（Intent/系统API/用户交互反馈）
        when (event) {
            is SettingsEvent.DarkModeChanged -> {
                // event.osTheme goes straight to AppCompatDelegate, which expects one of its
                // MODE_NIGHT_ constants. Changing the default night mode can make AppCompat
                // recreate running activities so the new mode is applied.
                AppCompatDelegate.setDefaultNightMode(event.osTheme)
            }
            is SettingsEvent.ColorSchemeChanged -> {
                (context as? Activity)?.recreate()
            }
            is SettingsEvent.TtsVoiceChanged -> {
                // The chosen voice's displayName fills the format argument of the toast string.
                onShowSnackbar(context.getString(R.string.tts_voice_changed_toast, event.voice.displayName))
            }
            is SettingsEvent.BiometricChanged -> {
                onShowSnackbar(event.message)
            }
            is SettingsEvent.OpenUrl -> {
                // Uri.parse accepts any string without validating it, so how an unopenable URL
                // behaves is decided inside intentManager.openUri.
                intentManager.openUri(Uri.parse(event.url))
            }
            is SettingsEvent.ShowError -> {
                onShowSnackbar(event.message)
            }
            is SettingsEvent.CheckBiometricSupport -> {
                // BIOMETRIC_STRONG is checked because the setup prompt below binds a CryptoObject,
                // and only strong biometrics can authorise one.
                val canAuth = BiometricManager.from(context)
                    .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                // Every other result code, such as no hardware, nothing enrolled or hardware
                // unavailable, is folded into "not supported".
                val supported = canAuth == BiometricManager.BIOMETRIC_SUCCESS
                // The answer goes back as an internal action rather than a state change. The
                // event's enableRequested flag is echoed back unchanged so the view model can
                // match the answer to the request that asked for it.
                viewModel.trySendAction(SettingsAction.Internal.BiometricCheckResult(supported, event.enableRequested))
            }
            is SettingsEvent.ShowBiometricNotSupported -> {
                onShowSnackbar(context.getString(R.string.biometric_not_enrolled))
            }
            is SettingsEvent.ShowBiometricPromptForSetup -> {
                // BiometricPrompt needs a FragmentActivity host, which AppCompatActivity is. If
                // LocalContext is any other kind of context, setup is reported as failed with a
                // localized message instead of showing a prompt.
                val activity = context as? AppCompatActivity
                if (activity == null) {
                    viewModel.onBiometricSetupFailed(context.getString(R.string.biometric_error_no_activity))
                    // This labelled return leaves only the handling of this one event.
                    return@SettingsEventEffect
                }
                // runCatching turns any exception from creating the key-backed encrypt cipher,
                // such as a keystore error, into a reported setup failure. throwable.message can
                // be null and is passed on as it is.
                val cipher = runCatching {
                    BiometricKeys.createEncryptCipher(event.alias)
                }.getOrElse { throwable ->
                    viewModel.onBiometricSetupFailed(throwable.message)
                    return@SettingsEventEffect
                }
                // The main executor makes the authentication callbacks, and so the view model
                // calls, run on the main thread.
                val executor = ContextCompat.getMainExecutor(context)
                // A PromptInfo without device-credential authenticators must have a negative
                // button text, otherwise build() throws. With this text set, only a biometric can
                // satisfy the prompt.
                val promptInfo = BiometricPrompt.PromptInfo.Builder()
                    .setTitle(context.getString(R.string.biometric_prompt_title))
                    .setSubtitle(context.getString(R.string.biometric_prompt_subtitle))
                    .setNegativeButtonText(context.getString(R.string.cancel))
                    .build()
                // The prompt is built for this single event and started at once. The cipher is
                // wrapped in a CryptoObject so that a successful authentication unlocks that exact
                // cipher instance for use.
                BiometricPrompt(
                        activity,
                        executor,
                        object : BiometricPrompt.AuthenticationCallback() {
                            // onAuthenticationFailed, for example a finger that does not match, is
                            // not overridden. The prompt therefore stays open for another try, and
                            // only success or a terminal error ends setup.
                            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                                // The prompt has authorised the cipher it was given; it encrypts the MEK.
                                viewModel.onBiometricSetupSuccess(cipher, event.passport)
                            }

                            // This is reached on cancel, the negative button, lockout and other
                            // terminal errors. errString is the system's localized text and is
                            // forwarded as the failure message.
                            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                                viewModel.onBiometricSetupFailed(errString.toString())
                            }
                        },
                    )
                    .authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
            }
        }
    }

    // 渲染视图
    MoodScaffold(
        containerColor = MoodBinUi.page,
    ) {
        MoodBinPage {
            // Header, profile summary, status, the function list and the footer. Every callback
            // turns a UI event into an action. Nothing here changes state directly.
            SettingsScreenContent(
                stateDelegate = stateDelegate,
                onShowSnackbar = onShowSnackbar,
                onMoodTagClick = onMoodTagClick,
                viewModel = viewModel,
            )
        }
    }

    // 色块选择对话框
    if (state.showColorSchemeDialog) {
        // The dialog is shown only while showColorSchemeDialog is true. Both a selection and a
        // dismissal are sent as actions, so the dialog closes only when the view model clears that
        // flag.
        ColorSchemeSelectionDialog(
            currentColorScheme = state.currentColorScheme,
            onColorSchemeSelected = { viewModel.trySendAction(SettingsAction.ColorSchemeSelect(it)) },
            onDismissRequest = { viewModel.trySendAction(SettingsAction.DismissColorSchemeDialog) },
        )
    }

    // TTS 发音人选择对话框
    if (state.showTtsVoiceDialog) {
        // The voice dialog works the same way: it stays composed until the view model sets
        // showTtsVoiceDialog back to false.
        TtsVoiceSelectionDialog(
            currentVoice = state.currentTtsVoice,
            onVoiceSelected = { viewModel.trySendAction(SettingsAction.TtsVoiceSelect(it)) },
            onDismiss = { viewModel.trySendAction(SettingsAction.DismissTtsVoiceDialog) },
        )
    }
}

@Composable
internal fun SettingsHeader(modifier: Modifier = Modifier) {
    // The title's weight(1f) takes all the width the 24dp icon leaves, which pins the icon to the
    // end of the row.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.settings_title),
            color = MoodBinUi.ink,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.weight(1f),
        )
        Icon(
            imageVector = Icons.Default.RecordVoiceOver,
            contentDescription = stringResource(R.string.settings_header_icon),
            tint = MoodBinUi.blue,
            modifier = Modifier.size(24.dp),
        )
    }
}

@Composable
private fun ProfileAvatar(modifier: Modifier = Modifier) {
    // The box is clipped before its background is drawn so the fill stays inside the circle, and
    // the border is drawn over the fill. The size comes from the caller's modifier; ProfileCard
    // passes 66dp.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(MoodBinUi.muted)
            .border(1.dp, MoodBinUi.line, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // The image fills the box and is clipped to the circle again, because clipping the box
        // does not crop the painter's own square bounds.
        Image(
            painter = painterResource(R.drawable.splash_s),
            contentDescription = stringResource(R.string.app_name),
            modifier = Modifier.fillMaxSize().clip(CircleShape),
        )
    }
}

@Composable
internal fun ProfileCard(
    name: String,
    streakDays: Int,
    totalRecordCount: Int
) {
    val vaultTime = stringResource(R.string.settings_dynamic_color_title)
    val feedback = stringResource(R.string.settings_feedback)
    val backup = stringResource(R.string.backup_title)
    val intimate = stringResource(R.string.settings_vent_title)
    val about = stringResource(R.string.settings_about)

    MoodBinCard(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                ProfileAvatar(Modifier.size(66.dp))
                Spacer(modifier = Modifier.size(14.dp))
                // weight(1f) gives the name column whatever width is left after the 66dp avatar
                // and the 14dp gap.
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = name,
                            color = MoodBinUi.ink,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        Spacer(modifier = Modifier.size(6.dp))
                        // Clip, then background, then padding: the padding lands inside the navy
                        // rounded shape, so the badge text sits 5dp by 2dp from its edges.
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(5.dp))
                                .background(MoodBinUi.navy)
                                .padding(horizontal = 5.dp, vertical = 2.dp),
                        ) {
                            Text(
                                text = "PRO",
                                color = MoodBinUi.yellow,
                                fontSize = 9.sp,
                                fontWeight = FontWeight.Bold,
                            )
                        }
                    }
                    Text(
                        text = stringResource(R.string.settings_profile_desc),
                        color = MoodBinUi.subtle,
                        fontSize = 13.sp
                    )
                }
            }
            Spacer(modifier = Modifier.height(14.dp))
            // Each StatBlock has weight 1f, so the two split the card's width evenly. Counts are
            // shown through toString() with no formatting; for example, streakDays = 7 shows "7"
            // followed by the unit string.
            Row() {
                StatBlock(
                    stringResource(R.string.settings_streak_label),
                    streakDays.toString(),
                    stringResource(R.string.settings_streak_unit),
                    Modifier.weight(1f)
                )
                StatBlock(
                    stringResource(R.string.settings_total_entries),
                    totalRecordCount.toString(),
                    stringResource(R.string.settings_entries_unit),
                    Modifier.weight(1f)
                )
            }
        }
    }
}

@Composable
private fun StatBlock(title: String, value: String, unit: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
    ) {
        Text(
            text = title,
            color = MoodBinUi.subtle,
            fontSize = 12.sp
        )
        // Bottom alignment sets the small unit text on the same bottom line as the 24sp value
        // rather than centring it.
        Row(
            verticalAlignment = Alignment.Bottom
        ) {
            Text(
                text = value,
                color = MoodBinUi.ink,
                fontSize = 24.sp,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(modifier = Modifier.size(4.dp))
            // The 3dp bottom padding lifts the 13sp unit so it sits near the larger value's
            // baseline instead of its descent line.
            Text(
                text = unit,
                color = MoodBinUi.subtle,
                fontSize = 13.sp,
                modifier = Modifier.padding(bottom = 3.dp),
            )
        }
    }
}

/**
 * Lays out the settings rows in a fixed order inside one card. It holds no state: every toggle and
 * click is forwarded to a callback, and the checked and name values come only from the parameters.
 */
@Composable
internal fun FunctionList(
    isDarkMode: Boolean,
    currentColorSchemeName: String,
    currentTtsVoiceName: String,
    biometricEnabled: Boolean,
    onShowSnackbar: (String) -> Unit,
    onDarkModeToggle: (Boolean) -> Unit,
    onColorSchemeClick: () -> Unit,
    onTtsVoiceClick: () -> Unit,
    onBiometricToggle: (Boolean) -> Unit,
    onMoodTagClick: () -> Unit,
    onAboutClick: () -> Unit,
) {

    // These titles are kept in locals because each one both labels its row and becomes the
    // snackbar text when that row is tapped.
    val feedbackTitle = stringResource(R.string.settings_feedback)
    val backupRestoreTitle = stringResource(R.string.backup_title)
    val ventMoodTagTitle = stringResource(R.string.settings_vent_title)

    MoodBinCard(modifier = Modifier.fillMaxWidth()) { Column {
        ThemeSwitchRow(
            icon = Icons.Default.DarkMode,
            title = stringResource(R.string.settings_dark_mode_title),
            subtitle = stringResource(R.string.settings_dark_mode_desc),
            checked = isDarkMode,
            onCheckedChange = onDarkModeToggle,
        )
        ColorSchemeRow(
            currentColorSchemeName = currentColorSchemeName,
            onClick = onColorSchemeClick,
        )
        TtsVoiceRow(
            currentVoiceName = currentTtsVoiceName,
            onClick = onTtsVoiceClick,
        )
        FunctionRow(Icons.Default.Palette, stringResource(R.string.mood_tag_manage_title), onMoodTagClick)
        // The toggle is wrapped in a lambda that forwards the new value unchanged to
        // onBiometricToggle.
        BiometricSettingsItem(
            isEnabled = biometricEnabled,
            onToggle = { enabled -> onBiometricToggle(enabled) },
            onShowSnackbar = onShowSnackbar,
        )
        // These three rows only show their own title as a snackbar, for example tapping the
        // feedback row shows the feedback title string.
        FunctionRow(Icons.Default.Feedback, feedbackTitle) { onShowSnackbar(feedbackTitle) }
        FunctionRow(Icons.Default.Restore, backupRestoreTitle) { onShowSnackbar(backupRestoreTitle) }
        FunctionRow(Icons.Default.Favorite, ventMoodTagTitle) { onShowSnackbar(ventMoodTagTitle) }
        // Unlike the three rows above, About and the mood-tag row hand their clicks to the caller.
        FunctionRow(Icons.Default.Info, stringResource(R.string.settings_about), onAboutClick)
    } }
}

@Composable
private fun ThemeSwitchRow(
    icon: ImageVector = Icons.Default.RecordVoiceOver,
    title: String,
    subtitle: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    // The row is stateless. Tapping anywhere sends !checked, and the Switch sends its own new
    // value, so the switch flips only when the caller passes a new `checked`. clickable comes
    // before padding so the padded area is part of the touch target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onCheckedChange(!checked) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            tint = MoodBinUi.navy,
            modifier = Modifier.size(19.dp),
        )
        Spacer(modifier = Modifier.size(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, color = MoodBinUi.ink, fontSize = 14.sp)
            Text(text = subtitle, color = MoodBinUi.subtle, fontSize = 12.sp)
        }
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = SwitchDefaults.colors(
                checkedThumbColor = Color.White,
                checkedTrackColor = MoodBinUi.blue,
                uncheckedThumbColor = Color.White,
                uncheckedTrackColor = MoodBinUi.muted,
            ),
        )
    }
}

@Composable
private fun ColorSchemeRow(currentColorSchemeName: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 13.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A solid 19dp circle takes the place of an icon, matching the 19dp icons in the other
        // rows so all titles start at the same x.
        Box(
            modifier = Modifier
                .size(19.dp)
                .clip(CircleShape)
                .background(MoodBinUi.blue),
        )
        Spacer(modifier = Modifier.size(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(R.string.settings_color_scheme_title),
                color = MoodBinUi.ink,
                fontSize = 14.sp,
            )
            // currentColorSchemeName fills the format argument of the description string.
            Text(
                text = stringResource(
                    R.string.settings_color_scheme_desc,
                    currentColorSchemeName
                ),
                color = MoodBinUi.subtle,
                fontSize = 12.sp,
            )

        }
        Icon(
            imageVector = Icons.Default.ChevronRight,
            contentDescription = null,
            tint = MoodBinUi.subtle,
            modifier = Modifier.size(20.dp),
        )
    }
}

@Composable
private fun FunctionRow(icon: ImageVector, title: String, onClick: () -> Unit) {
    // The same layout and click rules as the scheme and voice rows: the full width is tappable
    // including padding, and the title's weight pushes the chevron to the end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 13.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            tint = MoodBinUi.navy,
            modifier = Modifier.size(19.dp),
        )
        Spacer(modifier = Modifier.size(12.dp))
        Text(
            text = title,
            color = MoodBinUi.ink,
            fontSize = 14.sp,
            modifier = Modifier.weight(1f),
        )
        Icon(
            imageVector = Icons.Default.ChevronRight,
            contentDescription = null,
            tint = MoodBinUi.subtle,
            modifier = Modifier.size(20.dp),
        )
    }
}

@Composable
private fun TtsVoiceRow(currentVoiceName: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 13.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Icons.Default.RecordVoiceOver,
            contentDescription = null,
            tint = MoodBinUi.navy,
            modifier = Modifier.size(19.dp),
        )
        Spacer(modifier = Modifier.size(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(R.string.settings_tts_voice_title),
                color = MoodBinUi.ink,
                fontSize = 14.sp,
            )
            // currentVoiceName fills the format argument; the row itself never reads the state
            // flow.
            Text(
                text = stringResource(R.string.settings_tts_voice_desc, currentVoiceName),
                color = MoodBinUi.subtle,
                fontSize = 12.sp,
            )
        }
        Icon(
            imageVector = Icons.Default.ChevronRight,
            contentDescription = null,
            tint = MoodBinUi.subtle,
            modifier = Modifier.size(20.dp),
        )
    }
}

@Composable
internal fun HelpCard() {
    MoodBinCard(
        modifier = Modifier.fillMaxWidth(),
        color = MoodBinUi.softRed,
    ) {
        Text(
            text = stringResource(R.string.settings_help_card),
            color = MoodBinUi.ink,
            fontSize = 14.sp,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        )
    }
}

@Composable
internal fun PrivacyCard(isEnabled: Boolean, daysLeft: Int) {
    // The card has a fixed 64dp height, and its content is centred vertically and starts at the
    // leading edge. Clip comes before background so the navy fill follows the 16dp rounded
    // corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(MoodBinUi.navy)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // White at 12% alpha over the navy card gives a lighter disc behind the lock icon.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(Color.White.copy(alpha = 0.12f)),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = Icons.Default.Lock,
                    contentDescription = null,
                    tint = Color.White,
                    modifier = Modifier.size(22.dp),
                )
            }
            Spacer(modifier = Modifier.size(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = stringResource(R.string.settings_privacy_card_title),
                    color = MoodBinUi.page,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                // Both branches pass daysLeft. isEnabled only picks which of the two string
                // resources formats it.
                Text(
                    text = if (isEnabled) {
                        stringResource(R.string.settings_privacy_card_subtitle_enabled, daysLeft)
                    } else {
                        stringResource(R.string.settings_privacy_card_subtitle_disabled, daysLeft)
                    },
                    color = MoodBinUi.page,
                    fontSize = 12.sp,
                )
            }
            Icon(
                imageVector = Icons.Default.ChevronRight,
                contentDescription = null,
                tint = Color.White.copy(alpha = 0.88f),
            )
        }
    }
}

/**
 * TTS 发音人选择列表项。
 * 当前选中项以主蓝色勾标识。
 */
@Composable
private fun TtsVoiceOptionRow(
    voice: TtsVoiceOption,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // Selected rows get a 12% blue tint and unselected rows a half-transparent muted tint, so
    // every row has a visible background.
    val bgColor = if (selected) MoodBinUi.blue.copy(alpha = 0.12f) else MoodBinUi.muted.copy(alpha = 0.5f)
    // Clip comes before background, border and clickable so the fill, the outline and the ripple
    // all follow the 14dp corners. An unselected row gets a 0dp transparent border, which draws
    // nothing.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(bgColor)
            .border(
                width = if (selected) 1.dp else 0.dp,
                color = if (selected) MoodBinUi.blue else Color.Transparent,
                shape = RoundedCornerShape(14.dp),
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1f),
        ) {
            Text(
                text = voice.displayName,
                color = MoodBinUi.ink,
                fontSize = 14.sp,
                fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
            )
            // The voice's id is shown under its display name as a second, smaller line.
            Text(
                text = voice.id,
                color = MoodBinUi.subtle,
                fontSize = 11.sp,
            )
        }
        // Only the selected row draws the check. Other rows leave that slot empty, and the text
        // column's weight lets them use the width.
        if (selected) {
            Icon(
                imageVector = Icons.Default.Check,
                contentDescription = null,
                tint = MoodBinUi.blue,
                modifier = Modifier.size(20.dp),
            )
        }
    }
}

/**
 * TTS 发音人选择对话框：列出可用音色。
 */
@Composable
private fun TtsVoiceSelectionDialog(
    currentVoice: TtsVoiceOption,
    onVoiceSelected: (TtsVoiceOption) -> Unit,
    onDismiss: () -> Unit,
) {
    // confirmButton is empty: tapping a row already reports the choice, so the only button is
    // Cancel, which dismisses the same way as tapping outside.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(text = stringResource(R.string.cancel))
            }
        },
        title = {
            Text(text = stringResource(R.string.settings_tts_voice_title))
        },
        text = {
            androidx.compose.foundation.lazy.LazyColumn(
                contentPadding = PaddingValues(vertical = 4.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Every entry of AvailableTtsVoices becomes a row, and selection is decided by ==,
                // that is TtsVoiceOption.equals. If currentVoice equals none of the entries, no
                // row is marked.
                items(AvailableTtsVoices) { voice ->
                    TtsVoiceOptionRow(
                        voice = voice,
                        selected = voice == currentVoice,
                        onClick = { onVoiceSelected(voice) },
                    )
                }
            }
        },
        shape = RoundedCornerShape(18.dp),
        containerColor = MoodBinUi.card,
        titleContentColor = MoodBinUi.ink,
        textContentColor = MoodBinUi.ink,
    )
}
