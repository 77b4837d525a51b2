/*
 * Stores a coroutine context as a left-leaning chain of nodes, each pairing one element with the
 * rest of the context on its left. Lookups walk from the rightmost element leftward, fold visits
 * elements from leftmost to rightmost, and minusKey rebuilds only the nodes above the removed
 * element. Equality ignores order, because it compares sizes and then looks up each element by
 * key.
 */
package coroutine.context

import java.io.Serializable

public class  CombinedContext (
    @JvmField
    public val left: CoroutineContext,
    @JvmField
    public val element: Element
) : CoroutineContext, Serializable {

    override fun get(key: Key<*>): Element? {
        var cur = this
        while (true) {
            // The loop is iterative, so long chains cost no stack depth; the first match from the
            // right is returned.
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: Key<*>): CoroutineContext {
        // Removing this node's own element leaves the left side as the result, unchanged.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Returning the same instance when nothing was removed avoids allocation and lets
            // callers test by identity.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }


    private fun size(): Int {
        var cur = this
        // Starts at 2 because the innermost node holds two elements; for
        // CombinedContext(CombinedContext(a, b), c) one step inward gives 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun contains(element: Element): Boolean = this[element.key] == element

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return contains(next as Element)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)
    }

    /**
     * The nested sums add up to the sum of all element hashes, which does not depend on order,
     * matching equals.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
}
