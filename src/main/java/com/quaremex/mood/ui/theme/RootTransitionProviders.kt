package com.quaremex.mood.ui.theme

import E.U_2
import E.Z_2
import E.b0_2
import E.c0_2
import E.c_2
import E.d0_2
import E.o0
import E.o_2
import E.u_2
import F.e_2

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
        val stay: o_2.() -> Z_2 = { staySpec(this) }

        /** (Enter 2) 向上滑入：目标页从下方滑入 */
        val slideUp: o_2.() -> Z_2 = { slideUpSpec(this) }

        /** (Enter 3) 淡入显示：目标页淡入 */
        val fadeIn: o_2.() -> Z_2 = { fadeInSpec(this) }

        /** (Enter 4) 无动画：瞬时出现 */
        val none: o_2.() -> Z_2 = { noneSpec(this) }

        /** (Enter 5) 向前推进：目标页向起始方向滑入并淡入 */
        val pushToStart: o_2.() -> Z_2 = { pushToStartSpec(this) }

        /** (Enter 6) 向后返回：目标页向末端方向滑入并淡入 */
        val pushToEnd: o_2.() -> Z_2 = { pushToEndSpec(this) }

        // ─── Enter 私有实现 ─────────────────────────────────────

        private fun staySpec(scope: o_2): Z_2 {
            // Exit.staySpec uses the same DEFAULT_STAY_TRANSITION_TIME_MS, so changing the
            // constant retimes both sides of a stay transition together.
            return U_2.c(1.0f, e_2.p(DEFAULT_STAY_TRANSITION_TIME_MS))
        }

        private fun slideUpSpec(scope: o_2): Z_2 {
            // The cast assumes the scope passed in is a u_2. Any other scope throws
            // ClassCastException here, and the same holds for every spec below that casts.
            with(scope as u_2) {
                return h(2, e_2.p(450), c_2.h)
            }
        }

        private fun fadeInSpec(scope: o_2): Z_2 {
            return U_2.d(e_2.p(300))
        }

        private fun noneSpec(scope: o_2): Z_2 {
            return Z_2.a
        }

        /**
         * The offset lambda uses integer division, so a 1080-wide page gives 540 and an odd 1081
         * also gives 540. pushToEndSpec below uses the same offset.
         */
        private fun pushToStartSpec(scope: o_2): Z_2 {
            with(scope as u_2) {
                // 从一半宽度处滑入，淡入延后开始
                return h(4, e_2.p(350), { fullWidth: Int -> fullWidth / 2 })
                    .a(U_2.d(e_2.p(175, 175)))
            }
        }

        private fun pushToEndSpec(scope: o_2): Z_2 {
            with(scope as u_2) {
                // 从一半宽度处滑入，淡入延后开始
                return h(5, e_2.p(350), { fullWidth: Int -> fullWidth / 2 })
                    .a(U_2.d(e_2.p(175, 175)))
            }
        }
    }

    // ═══════════════════════════════════════════════════════════
    // EXIT — 退出动效
    // ═══════════════════════════════════════════════════════════

    object Exit {

        /** (Exit 1) 原地停留：当前页几乎保持不变 */
        val stay: o_2.() -> b0_2 = { staySpec(this) }

        /** (Exit 2) 向下滑出：当前页向下方滑出 */
        val slideDown: o_2.() -> b0_2 = { slideDownSpec(this) }

        /** (Exit 3) 淡出隐去：当前页变透明让路 */
        val fadeOut: o_2.() -> b0_2 = { fadeOutSpec(this) }

        /** (Exit 4) 无动画：瞬时消失 */
        val none: o_2.() -> b0_2 = { noneSpec(this) }

        /** (Exit 5) 向前推进：当前页向起始方向滑出并淡出 */
        val pushToStart: o_2.() -> b0_2 = { pushToStartSpec(this) }

        /** (Exit 6) 向后返回：当前页向末端方向滑出并淡出 */
        val pushToEnd: o_2.() -> b0_2 = { pushToEndSpec(this) }

        // ─── Exit 私有实现 ──────────────────────────────────────

        private fun staySpec(scope: o_2): b0_2 {
            // This passes 0.99f where Enter.staySpec passes 1.0f, so tune the two values as a
            // pair.
            return c0_2(
                o0(d0_2(0.99f, e_2.p(DEFAULT_STAY_TRANSITION_TIME_MS)))
            )
        }

        private fun slideDownSpec(scope: o_2): b0_2 {
            with(scope as u_2) {
                return i(3, e_2.p(450), c_2.i)
            }
        }

        private fun fadeOutSpec(scope: o_2): b0_2 {
            return U_2.e(e_2.p(300))
        }

        private fun noneSpec(scope: o_2): b0_2 {
            return b0_2.a
        }

        /**
         * These 300 and 175 values are set apart from the 350 on the matching enter specs, so
         * changing one side does not change the other.
         */
        private fun pushToStartSpec(scope: o_2): b0_2 {
            with(scope as u_2) {
                // 滑出一半宽度，滑动与淡出均稍作延迟
                return i(4, e_2.p(300, 50), { fullWidth: Int -> fullWidth / 2 })
                    .a(U_2.e(e_2.p(175, 50)))
            }
        }

        private fun pushToEndSpec(scope: o_2): b0_2 {
            with(scope as u_2) {
                // 滑出一半宽度，滑动与淡出均稍作延迟
                return i(5, e_2.p(300, 50), { fullWidth: Int -> fullWidth / 2 })
                    .a(U_2.e(e_2.p(175, 50)))
            }
        }
    }
}
