/*
 * Two composables build the Mood top bar on Material3's CenterAlignedTopAppBar, with theme colors,
 * a title, a menu button on the leading side and a new button on the trailing side.
 * MoodChatTopAppBar always shows both buttons, while MoodCommonTopAppBar composes each button only
 * when its callback is non-null. In both, dividerStyle is turned into two booleans: one for
 * topAppBarDivider, which also receives the scroll behavior, and one for bottomDivider. The same
 * scroll behavior is passed to the app bar itself, so one caller-owned state object drives both.
 */
package com.quaremex.mood.components.appbar.model

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.union
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import com.quaremex.mood.components.appbar.action.appBarContentColor
import com.quaremex.mood.ui.theme.MoodTheme
import com.quaremex.mood.utils.ext.bottomDivider
import com.quaremex.mood.utils.ext.topAppBarDivider

/**
 * Mood 聊天页共享 TopAppBar。
 *
 * @param title 标题文本
 * @param onMenuClick 菜单按钮点击回调
 * @param onNewChatClick 新建聊天按钮点击回调
 * @param scrollBehavior 滚动行为
 * @param modifier 根节点修饰符
 * @param windowInsets TopAppBar 窗口边衬区
 * @param dividerStyle 顶部栏底部分割线样式
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MoodChatTopAppBar(
    title: String,
    onMenuClick: () -> Unit,
    onNewChatClick: () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior,
    modifier: Modifier = Modifier,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets.union(
        WindowInsets.displayCutout.only(WindowInsetsSides.Horizontal)
    ),
    dividerStyle: TopAppBarDividerStyle = TopAppBarDividerStyle.ON_SCROLL,
) {
    // Container and scrolled container get the same background, so the bar's color does not change
    // when content scrolls under it, and the navigation, title and action slots all share
    // appBarContentColor.
    val colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
        containerColor = MoodTheme.colorScheme.background.primary,
        scrolledContainerColor = MoodTheme.colorScheme.background.primary,
        navigationIconContentColor = MoodTheme.appBarContentColor(),
        titleContentColor = MoodTheme.appBarContentColor(),
        actionIconContentColor = MoodTheme.appBarContentColor(),
    )
    // The caller's modifier is first in the chain, so the test tag and both divider modifiers are
    // applied after anything the caller supplies.
    CenterAlignedTopAppBar(
        title = {
            Text(
                text = title,
                modifier = Modifier.testTag("ChatPageTitleLabel"),
                fontWeight = FontWeight.Normal,
                style = MoodTheme.typography.titleMedium
            )
        },
        modifier = modifier
            .testTag("ChatHeaderBarComponent")
            .topAppBarDivider(
                scrollBehavior,
                showDivider = when (dividerStyle) {
                    // Only ON_SCROLL turns on topAppBarDivider. Because this when is an expression
                    // over the enum it must stay exhaustive, so a new style fails to compile until
                    // it is mapped here and in the bottomDivider mapping.
                    TopAppBarDividerStyle.NONE, TopAppBarDividerStyle.STATIC -> false
                    TopAppBarDividerStyle.ON_SCROLL -> true
                }
            )
            .bottomDivider(
                showDivider = when (dividerStyle) {
                    // This mirrors the previous mapping: only STATIC turns on bottomDivider, so at
                    // most one divider flag is true and NONE leaves both false. For example,
                    // STATIC yields false for topAppBarDivider and true here.
                    TopAppBarDividerStyle.NONE, TopAppBarDividerStyle.ON_SCROLL -> false
                    TopAppBarDividerStyle.STATIC -> true
                }
            ),
        navigationIcon = {
            IconButton(
                onClick = onMenuClick,
                modifier = Modifier.testTag("ChatMenuButton")
            ) {
                // The icon comes from commonMenuIcon, while click handling and the ChatMenuButton
                // tag sit on the enclosing IconButton.
                commonMenuIcon()
            }
        },
        actions = {
            IconButton(
                onClick = onNewChatClick,
                modifier = Modifier.testTag("ChatNewButton")
            ) {
                // Same pattern as the menu button, wired to onNewChatClick and tagged
                // ChatNewButton.
                commonNewIcon()
            }
        },
        windowInsets = windowInsets,
        colors = colors,
        scrollBehavior = scrollBehavior
    )
}

/**
 * Mood 通用共享 TopAppBar。
 *
 * @param title 标题文本
 * @param onMenuClick 菜单点击回调。null 表示隐藏左侧菜单按钮
 * @param onNewClick 新建按钮点击回调。null 表示隐藏右侧新建按钮
 * @param scrollBehavior 滚动行为
 * @param modifier 根节点修饰符
 * @param windowInsets TopAppBar 窗口边衬区
 * @param dividerStyle 顶部栏底部分割线样式
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MoodCommonTopAppBar(
    title: String,
    onMenuClick: (() -> Unit)? = null,
    onNewClick: (() -> Unit)? = null,
    scrollBehavior: TopAppBarScrollBehavior,
    modifier: Modifier = Modifier,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets.union(
        WindowInsets.displayCutout.only(WindowInsetsSides.Horizontal)
    ),
    dividerStyle: TopAppBarDividerStyle = TopAppBarDividerStyle.ON_SCROLL,
) {
    // Same color setup as MoodChatTopAppBar, so both bars look identical apart from which buttons
    // are present.
    val colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
        containerColor = MoodTheme.colorScheme.background.primary,
        scrolledContainerColor = MoodTheme.colorScheme.background.primary,
        navigationIconContentColor = MoodTheme.appBarContentColor(),
        titleContentColor = MoodTheme.appBarContentColor(),
        actionIconContentColor = MoodTheme.appBarContentColor(),
    )
    // The test tags match MoodChatTopAppBar's, so UI tests find either bar under the same names.
    CenterAlignedTopAppBar(
        title = {
            Text(
                text = title,
                modifier = Modifier.testTag("ChatPageTitleLabel"),
                fontWeight = FontWeight.Normal,
                style = MoodTheme.typography.titleMedium
            )
        },
        modifier = modifier
            .testTag("ChatHeaderBarComponent")
            .topAppBarDivider(
                scrollBehavior,
                showDivider = when (dividerStyle) {
                    // Same divider mapping as the chat bar: only ON_SCROLL enables
                    // topAppBarDivider.
                    TopAppBarDividerStyle.NONE, TopAppBarDividerStyle.STATIC -> false
                    TopAppBarDividerStyle.ON_SCROLL -> true
                }
            )
            .bottomDivider(
                showDivider = when (dividerStyle) {
                    // Only STATIC enables bottomDivider, so NONE shows neither divider here
                    // either.
                    TopAppBarDividerStyle.NONE, TopAppBarDividerStyle.ON_SCROLL -> false
                    TopAppBarDividerStyle.STATIC -> true
                }
            ),
        navigationIcon = {
            onMenuClick?.let { handleMenuClick ->
                IconButton(
                    onClick = handleMenuClick,
                    modifier = Modifier.testTag("ChatMenuButton")
                ) {
                    // When onMenuClick is null, the let block is skipped and the navigation slot
                    // composes nothing, so there is no button and no ChatMenuButton tag.
                    commonMenuIcon()
                }
            }
        },
        actions = {
            onNewClick?.let { handleNewClick ->
                IconButton(
                    onClick = handleNewClick,
                    modifier = Modifier.testTag("ChatNewButton")
                ) {
                    // Likewise, a null onNewClick leaves the actions slot empty and removes the
                    // ChatNewButton tag.
                    commonNewIcon()
                }
            }
        },
        windowInsets = windowInsets,
        colors = colors,
        scrollBehavior = scrollBehavior
    )
}
