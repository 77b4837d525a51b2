/*
 * Wraps each root enter and exit transition so that it applies only when isSameGraphNavigation()
 * is true and otherwise yields null. Every property is a lambda with an
 * AnimatedContentTransitionScope<NavBackStackEntry> receiver, so it can be handed to a navigation
 * host as a transition as it is. Each lambda passes its own receiver to the matching
 * RootTransitionProviders function and filters the result with takeIf. Enter and Exit mirror each
 * other name for name.
 */
package com.quaremex.mood.ui.theme

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

/**
 * 同一导航图内跳转时沿用根过渡动画，否则返回 null
 */
object TransitionProviders {
    /**
     * The root transition is built first and only then checked, because takeIf tests an already
     * computed value. RootTransitionProviders is therefore called even when the result is thrown
     * away as null.
     */
    object Enter {
        val fadeIn: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition? = {
            RootTransitionProviders.Enter.fadeIn(this).takeIf { isSameGraphNavigation() }
        }

        val pushToEnd: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition? = {
            RootTransitionProviders.Enter.pushToEnd(this).takeIf { isSameGraphNavigation() }
        }

        val pushToStart: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition? = {
            RootTransitionProviders.Enter.pushToStart(this).takeIf { isSameGraphNavigation() }
        }

        val slideUp: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition? = {
            RootTransitionProviders.Enter.slideUp(this).takeIf { isSameGraphNavigation() }
        }

        val stay: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition? = {
            RootTransitionProviders.Enter.stay(this).takeIf { isSameGraphNavigation() }
        }
    }

    /**
     * Exit transitions follow the same rule as Enter. When isSameGraphNavigation() is false, any
     * of them becomes null, so no exit animation is supplied from here for that navigation.
     */
    object Exit {
        val fadeOut: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition? = {
            RootTransitionProviders.Exit.fadeOut(this).takeIf { isSameGraphNavigation() }
        }

        val pushToStart: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition? = {
            RootTransitionProviders.Exit.pushToStart(this).takeIf { isSameGraphNavigation() }
        }

        val pushToEnd: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition? = {
            RootTransitionProviders.Exit.pushToEnd(this).takeIf { isSameGraphNavigation() }
        }

        val slideDown: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition? = {
            RootTransitionProviders.Exit.slideDown(this).takeIf { isSameGraphNavigation() }
        }

        val stay: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition? = {
            RootTransitionProviders.Exit.stay(this).takeIf { isSameGraphNavigation() }
        }
    }
}
