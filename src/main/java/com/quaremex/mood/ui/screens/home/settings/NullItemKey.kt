/*
 * Key or content-type function that returns null for every argument.
 */
package com.quaremex.mood.ui.screens.home.settings

object NullItemKey : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
