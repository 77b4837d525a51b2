/*
 * Shows an editor for one diary entry, chosen by day key and optional entry id, in plain text or
 * Markdown. The title and body live in two Compose text field states. They are filled once from
 * the view model after it reports isInit, and every later edit is sent back as an update action,
 * so the view model keeps the current text. A save is sent from the check button, from the exit
 * dialog, or when the lifecycle stops, unless the user chose to discard. Until isInit is true the
 * screen shows only a spinner.
 */
package com.quaremex.mood.ui.screens.edit

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.quaremex.mood.components.appbar.action.actionContentColor
import com.quaremex.mood.components.button.MoodOutlinedButton
import com.quaremex.mood.components.dialog.MoodTwoButtonDialog
import com.quaremex.mood.components.scaffold.MoodScaffold
import com.quaremex.mood.ui.theme.MoodTheme
import com.quaremex.mood.ui.theme.shape.moodShapes as MoodShapes
import com.quaremex.mood.ui.theme.type.moodTypography as MoodTypography
import dev.jeziellago.compose.markdowntext.MarkdownText
import base.EventsEffect

/**
 * Sends Init once, fills the text fields when the view model reports it is ready, and streams
 * every edit back to it. Back presses and the top bar's back arrow both open a save-or-discard
 * dialog. Leaving goes through onNavigateBack, either directly after a discard or when the view
 * model emits NavigateBack.
 */
@Composable
fun EditDiaryScreen(
    viewModel: EditDiaryViewModel = hiltViewModel(),
    dayKey: Int,
    entryId: String? = null,
    type: DiaryType = DiaryType.Markdown,
    onNavigateBack: () -> Unit
) {
    // Every read of state below is the latest emission, so a new state recomposes the whole
    // screen.
    val state by viewModel.stateFlow.collectAsState()
    val lifecycleOwner = LocalLifecycleOwner.current

    val titleState = rememberTextFieldState()
    val contentState = rememberTextFieldState()

    var showExitDialog by remember { mutableStateOf(false) }
    // Set by "不保存": leaving then stops the page, and that stop must not save what was discarded.
    var isDiscarded by remember { mutableStateOf(false) }

    // 第一步：初始化 ViewModel
    LaunchedEffect(Unit) {
        viewModel.trySendAction(EditDiaryAction.Init(dayKey, entryId, type))
    }

    // 记录文本框是否已经被初始化（防止重组时覆盖用户输入）
    var isTextFieldInitialized by remember { mutableStateOf(false) }

    // 第二步：仅在未初始化时同步 state 数据到文本框 TextFieldState
    LaunchedEffect(state.isInit) {
        // The flag stops a later isInit change from copying state.title and state.content over
        // what the user has typed since. The content is turned into a String before it is copied.
        if (state.isInit && !isTextFieldInitialized) {
            titleState.edit { replace(0, length, state.title) }
            contentState.edit { replace(0, length, state.content.toString()) }
            isTextFieldInitialized = true
        }
    }

    // 第三步：生命周期监听 (onStop 保存)
    DisposableEffect(lifecycleOwner) {
        // The observer reads isDiscarded and both fields when the stop event arrives, not when it
        // was registered. So a discard chosen just before leaving still blocks the save.
        val observer = androidx.lifecycle.LifecycleEventObserver { _, event ->
            if (event == androidx.lifecycle.Lifecycle.Event.ON_STOP) {
                val currentTitle = titleState.text.toString()
                val currentContent = contentState.text.toString()
                // 只要有内容，则保存
                if (!isDiscarded && (currentTitle.isNotEmpty() || currentContent.isNotEmpty())) {
                    // navigateBack = false so that a save triggered by leaving the app does not
                    // also pop the screen. When both title and body are empty, nothing is sent.
                    viewModel.trySendAction(EditDiaryAction.SaveDiary(navigateBack = false))
                }
            }
        }
        // Keyed on lifecycleOwner: if the owner changes, the old observer is removed in onDispose
        // before a new one is added, so stop events are never handled twice.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // 第四步：文本框内容变化时同步给 ViewModel
    LaunchedEffect(titleState) {
        // snapshotFlow emits the current text once and then again after each change. The text
        // copied in at initialisation is therefore echoed back to the view model as an update.
        snapshotFlow { titleState.text.toString() }.collect { title ->
            viewModel.trySendAction(EditDiaryAction.UpdateTitle(title))
        }
    }
    LaunchedEffect(contentState) {
        snapshotFlow { contentState.text.toString() }.collect { content ->
            viewModel.trySendAction(EditDiaryAction.UpdateContent(content))
        }
    }

    var lastTimestamp by remember { mutableStateOf(0L) }

    // 拦截返回键，弹出退出确认
    BackHandler {
        // Every system back press is intercepted here, so leaving is possible only through the
        // dialog's choices.
        showExitDialog = true
    }

    // ShowToast events are taken in and ignored.
    EventsEffect(viewModel) { event ->
        when (event) {
            is EditDiaryEvent.NavigateBack -> onNavigateBack()
            is EditDiaryEvent.ShowToast -> Unit
        }
    }

    // --- 退出确认弹窗 ---
    if (showExitDialog) {
        // The arguments are, in order: title, message, confirm label, dismiss label, the confirm
        // action, the discard action, and a third action that only closes the dialog.
        MoodTwoButtonDialog(
            "保存并退出？",
            "您的日记还未保存，是否保存并退出？",
            "保存并退出",
            "不保存",
            {
                showExitDialog = false
                // SaveDiary() uses its default arguments. Unlike the discard branch, this lambda
                // does not call onNavigateBack, so leaving after a save depends on the view
                // model's NavigateBack event.
                viewModel.trySendAction(EditDiaryAction.SaveDiary())
            },
            {
                showExitDialog = false
                // Set before onNavigateBack, so the ON_STOP that follows sees the flag and skips
                // the automatic save.
                isDiscarded = true
                onNavigateBack()
            },
            {
                showExitDialog = false
            }
        )
    }

    // --- 渲染 UI ---
    // 未初始化前仅显示加载指示器
    if (!state.isInit) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(color = MoodTheme.colorScheme.icon.secondary)
        }
        // The early return comes after all effects are registered, so text syncing and the stop
        // handler run while the spinner shows.
        return
    }

    MoodScaffold(
        topBar = {
            EditTopBar(
                titleState = titleState,
                onBack = { showExitDialog = true },
                onSave = {
                    viewModel.trySendAction(EditDiaryAction.SaveDiary())
                }
            )
        },
        bottomBar = {
            if (state.type == DiaryType.Markdown) {
                // The toolbar exists only for Markdown entries. Plain entries have no bottom bar.
                MarkdownToolBar(
                    renderMarkdown = state.renderMarkdown,
                    onTogglePreview = {
                        viewModel.trySendAction(EditDiaryAction.ToggleMarkdownPreview)
                    },
                    onInsertSyntax = { syntax ->
                        contentState.edit { replace(selection.min, selection.max, syntax) }
                    }
                )
            }
        },
        containerColor = MoodTheme.colorScheme.background.primary
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize()) {
                InfoChipsRow(state) // 统计信息

                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                ) {
                    // Preview renders the same contentState the editor writes to. An empty body
                    // shows a placeholder instead of a blank area.
                    if (state.type == DiaryType.Markdown && state.renderMarkdown) {
                        MarkdownText(
                            markdown = contentState.text.toString().ifEmpty { "暂无内容..." },
                            modifier = Modifier.fillMaxSize(),
                            color = MoodTheme.colorScheme.text.primary
                        )
                    } else {
                        BasicTextField(
                            state = contentState,
                            modifier = Modifier.fillMaxSize(),
                            textStyle = MoodTypography.headlineSmall.copy(color = MoodTheme.colorScheme.text.primary),
                            cursorBrush = SolidColor(MoodTheme.colorScheme.text.secondary),
                            decorator = ContentHintDecorator(contentState)
                        )
                    }
                }
            }

            // 保存中遮罩
            if (state.isSaving) {
                // Drawn after the Column inside the same Box, so the dimmed layer sits on top of
                // the editor while a save is in progress.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.5f)),
                    contentAlignment = Alignment.Center
                ) {
                    Card(
                        colors = CardDefaults.cardColors(containerColor = MoodTheme.colorScheme.background.primary)
                    ) {
                        CircularProgressIndicator()
                    }
                }
            }
        }
    }
}

/**
 * A 56dp bar with the title field between the back and save icons. The title is limited to a
 * single line.
 */
@Composable
private fun EditTopBar(
    titleState: TextFieldState,
    onBack: () -> Unit,
    onSave: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Uses the same dialog path as the system back key instead of leaving directly.
        IconButton(onClick = onBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回")
        }
        BasicTextField(
            state = titleState,
            modifier = Modifier.weight(1f),
            textStyle = MoodTypography.headlineSmall.copy(color = MoodTheme.actionContentColor()),
            lineLimits = TextFieldLineLimits.SingleLine,
            cursorBrush = SolidColor(MoodTheme.actionContentColor()),
            decorator = TitleHintDecorator(titleState)
        )
        IconButton(onClick = onSave) {
            Icon(Icons.Filled.Check, contentDescription = "保存")
        }
    }
}

/**
 * Three chips in one centred row: entry type, elapsed time and word count, all read from the view
 * model's state.
 */
@Composable
private fun InfoChipsRow(state: EditDiaryState) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val labelStyle = MoodTypography.labelMedium
        Box(
            modifier = Modifier
                .background(
                    MoodTheme.colorScheme.background.secondary,
                    MoodShapes.content
                )
                .padding(horizontal = 12.dp, vertical = 6.dp)
        ) {
            Text(
                text = if (state.type == DiaryType.Markdown) "Markdown" else "纯文本",
                color = MoodTheme.actionContentColor(),
                style = labelStyle
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        Box(
            modifier = Modifier
                .background(
                    MoodTheme.colorScheme.background.secondary,
                    MoodShapes.content
                )
                .padding(horizontal = 12.dp, vertical = 6.dp)
        ) {
            // Formats seconds as minutes and seconds, each padded to at least two digits. For
            // example, 125 gives "02:05". Minutes are not capped, so 3725 gives "62:05".
            Text(
                text = "${(state.durationSeconds / 60).toString().padStart(2, '0')}:${(state.durationSeconds % 60).toString().padStart(2, '0')}",
                color = MoodTheme.actionContentColor(),
                style = labelStyle
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        Box(
            modifier = Modifier
                .background(
                    MoodTheme.colorScheme.background.secondary,
                    MoodShapes.content
                )
                .padding(horizontal = 12.dp, vertical = 6.dp)
        ) {
            Text(
                text = "${state.wordCount} 字",
                color = MoodTheme.actionContentColor(),
                style = labelStyle
            )
        }
    }
}

/**
 * The button label names the mode the user switches to, and the syntax buttons show only while
 * editing, not while previewing.
 */
@Composable
internal fun MarkdownToolBar(
    renderMarkdown: Boolean,
    onTogglePreview: () -> Unit,
    onInsertSyntax: (String) -> Unit,
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = MoodTheme.colorScheme.background.secondary,
        tonalElevation = 4.dp
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onTogglePreview) {
                Text(text = if (renderMarkdown) "编辑" else "预览")
            }
            // 仅在编辑模式下显示语法快捷按钮
            AnimatedVisibility(visible = !renderMarkdown) {
                Row {
                    // Each shortcut passes a fixed marker to onInsertSyntax. It replaces the
                    // selection rather than wrapping it, so "**" is inserted once, not on both
                    // sides.
                    MdShortcutBtn(label = "H", tooltip = "标题", onClick = { onInsertSyntax("# ") })
                    MdShortcutBtn(label = "B", tooltip = "粗体", onClick = { onInsertSyntax("**") })
                    MdShortcutBtn(label = "I", tooltip = "斜体", onClick = { onInsertSyntax("*") })
                }
            }
        }
    }
}

/**
 * Draws the label as a 36dp outlined button with horizontal padding and no vertical padding.
 */
@Composable
private fun MdShortcutBtn(label: String, tooltip: String, onClick: () -> Unit) {
    MoodOutlinedButton(
        label = label,
        onClick = onClick,
        modifier = Modifier.height(36.dp),
        padding = PaddingValues(horizontal = 12.dp, vertical = 0.dp)
    )
}
