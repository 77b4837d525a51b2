/*
 * Calls a receiver-scoped suspend block directly on the receiver, without switching coroutine
 * context.
 */
package coroutine.support

internal suspend fun <R, T> ScopedCoroutine(
    receiver: R,
    block: suspend R.() -> T,
): T {
    return block(receiver)
}
