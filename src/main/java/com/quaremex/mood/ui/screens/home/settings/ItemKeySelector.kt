/*
 * Turns an index into the non-null key computed for that item.
 */
package com.quaremex.mood.ui.screens.home.settings

class ItemKeySelector(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
