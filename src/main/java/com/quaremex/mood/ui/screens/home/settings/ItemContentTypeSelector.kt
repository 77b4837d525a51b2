/*
 * Maps a list index to its item's content type; out-of-range indexes throw.
 */
package com.quaremex.mood.ui.screens.home.settings

class ItemContentTypeSelector(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
