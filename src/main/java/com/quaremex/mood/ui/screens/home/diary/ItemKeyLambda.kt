/*
 * Adapts a per-item key function to index lookup via items[index].
 */
package com.quaremex.mood.ui.screens.home.diary

class ItemKeyLambda(
    private val key: Function1<*, *>,
    private val items: List<Any>
) : Function1<Int, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any? {
        return (key as Function1<Any, Any>).invoke(items[index])
    }
}
