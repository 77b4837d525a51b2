/*
 * Key function that returns null for every item given.
 */
package com.quaremex.mood.ui.screens.home.diary

object NullItemKey : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?) = null
}
