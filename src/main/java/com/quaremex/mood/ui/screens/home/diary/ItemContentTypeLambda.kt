/*
 * Adapts a per-item content-type function into one indexed by list position.
 */
package com.quaremex.mood.ui.screens.home.diary

class ItemContentTypeLambda(
    private val contentType: Function1<*, *>,
    private val items: List<Any>
) : Function1<Int, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any? {
        return (contentType as Function1<Any, Any>).invoke(items[index])
    }
}
