/*
 * The empty context. Plus returns the other context, lookups give null, fold returns initial
 * untouched, minusKey returns itself, and the hash is 0.
 */
package coroutine.context

import java.io.Serializable

public object EmptyCoroutineContext : CoroutineContext, Serializable {
    public override fun hashCode(): Int = 0

    public override operator fun plus(context: CoroutineContext): CoroutineContext = context

    public override operator fun get(key: Key<*>): Element? = null

    public override fun <R> fold(initial: R, operation: (R, Element) -> R): R = initial


    public override fun minusKey(key: Key<*>): CoroutineContext = this

    public override fun toString(): String = "EmptyCoroutineContext"
}
