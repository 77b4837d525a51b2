/*
 * Builds the enter and exit transitions for moving between root pages. Each public value is a
 * lambda on an AnimatedContentTransitionScope<NavBackStackEntry> receiver that hands the receiver
 * to a private spec function. Enter and Exit variants with the same name are timed to run
 * together: both push variants end their slide at 350 ms, and both stay variants last
 * DEFAULT_STAY_TRANSITION_TIME_MS.
 */
package com.quaremex.mood.ui.theme

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry

/**
 * 根导航页面切换动效提供者
 * 包含停留、推进、纵向滑动、淡入淡出与无动画几类进入 / 退出动效
 */
object RootTransitionProviders {

    // ═══════════════════════════════════════════════════════════
    // ENTER — 进入动效
    // ═══════════════════════════════════════════════════════════

    object Enter {

        /** (Enter 1) 原地停留：目标页保持不动 */
        val stay: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = { staySpec(this) }

        /** (Enter 2) 向上滑入：目标页从下方滑入 */
        val slideUp: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = { slideUpSpec(this) }

        /** (Enter 3) 淡入显示：目标页淡入 */
        val fadeIn: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = { fadeInSpec(this) }

        /** (Enter 4) 无动画：瞬时出现 */
        val none: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = { noneSpec(this) }

        /** (Enter 5) 向前推进：目标页向起始方向滑入并淡入 */
        val pushToStart: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = { pushToStartSpec(this) }

        /** (Enter 6) 向后返回：目标页向末端方向滑入并淡入 */
        val pushToEnd: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = { pushToEndSpec(this) }

        // ─── Enter 私有实现 ─────────────────────────────────────

        private fun staySpec(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
            // The starting alpha is 1.0, so the page is opaque from the first frame. The fade only
            // gives the transition a length, which holds this page still while the other page
            // animates.
            return fadeIn(tween(DEFAULT_STAY_TRANSITION_TIME_MS), 1.0f)
        }

        private fun slideUpSpec(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
            // slideIntoContainer belongs to the transition scope, so it is called with the scope
            // as receiver.
            with(scope) {
                // Runs for 450 ms, the same length as Exit.slideDown.
                return slideIntoContainer(SlideDirection.Up, tween(450))
            }
        }

        private fun fadeInSpec(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
            // Fades in from transparent over 300 ms with no delay, the same as Exit.fadeOut.
            return fadeIn(tween(300))
        }

        private fun noneSpec(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
            return EnterTransition.None
        }

        private fun pushToStartSpec(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
            // The offset lambda starts the page at half the container width, so on a 1080 px
            // container it slides 540 px over 350 ms. The fade waits 175 ms and then runs for 175
            // ms, so the slide and the fade end together at 350 ms.
            with(scope) {
                // 从一半宽度处滑入，淡入延后开始
                return slideIntoContainer(SlideDirection.Start, tween(350), { fullWidth: Int -> fullWidth / 2 })
                    .plus(fadeIn(tween(175, 175)))
            }
        }

        private fun pushToEndSpec(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
            // Uses the same timing as pushToStartSpec, mirrored toward the end edge.
            with(scope) {
                // 从一半宽度处滑入，淡入延后开始
                return slideIntoContainer(SlideDirection.End, tween(350), { fullWidth: Int -> fullWidth / 2 })
                    .plus(fadeIn(tween(175, 175)))
            }
        }
    }

    // ═══════════════════════════════════════════════════════════
    // EXIT — 退出动效
    // ═══════════════════════════════════════════════════════════

    object Exit {

        /** (Exit 1) 原地停留：当前页几乎保持不变 */
        val stay: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = { staySpec(this) }

        /** (Exit 2) 向下滑出：当前页向下方滑出 */
        val slideDown: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = { slideDownSpec(this) }

        /** (Exit 3) 淡出隐去：当前页变透明让路 */
        val fadeOut: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = { fadeOutSpec(this) }

        /** (Exit 4) 无动画：瞬时消失 */
        val none: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = { noneSpec(this) }

        /** (Exit 5) 向前推进：当前页向起始方向滑出并淡出 */
        val pushToStart: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = { pushToStartSpec(this) }

        /** (Exit 6) 向后返回：当前页向末端方向滑出并淡出 */
        val pushToEnd: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = { pushToEndSpec(this) }

        // ─── Exit 私有实现 ──────────────────────────────────────

        private fun staySpec(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
            // A target alpha of 0.99 leaves the page almost unchanged but keeps it on screen for
            // the whole stay duration. With ExitTransition.None it would disappear at once, before
            // the entering page finished.
            return fadeOut(
                tween(DEFAULT_STAY_TRANSITION_TIME_MS), 0.99f
            )
        }

        private fun slideDownSpec(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
            // slideOutOfContainer also needs the scope as receiver.
            with(scope) {
                // Runs for 450 ms, mirroring Enter.slideUp.
                return slideOutOfContainer(SlideDirection.Down, tween(450))
            }
        }

        private fun fadeOutSpec(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
            return fadeOut(tween(300))
        }

        private fun noneSpec(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
            return ExitTransition.None
        }

        private fun pushToStartSpec(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
            // tween(300, 50) delays the half-width slide by 50 ms, so it ends at 350 ms with the
            // entering slide. The fade also starts at 50 ms but ends at 225 ms, so the outgoing
            // page is already gone while the incoming one is still fading in after its 175 ms
            // start.
            with(scope) {
                // 滑出一半宽度，滑动与淡出均稍作延迟
                return slideOutOfContainer(SlideDirection.Start, tween(300, 50), { fullWidth: Int -> fullWidth / 2 })
                    .plus(fadeOut(tween(175, 50)))
            }
        }

        private fun pushToEndSpec(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
            // Mirrors pushToStartSpec toward the end edge, with the same 50 ms delays.
            with(scope) {
                // 滑出一半宽度，滑动与淡出均稍作延迟
                return slideOutOfContainer(SlideDirection.End, tween(300, 50), { fullWidth: Int -> fullWidth / 2 })
                    .plus(fadeOut(tween(175, 50)))
            }
        }
    }
}
