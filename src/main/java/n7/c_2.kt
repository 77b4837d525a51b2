/*
 * Abstract base over a_2 that keeps a context, given explicitly or copied from the completion, and
 * caches what intercepted() returns, built once from the context's l7.d_2.e element or falling
 * back to this.
 */
package n7

abstract class c_2 : a_2 {
    constructor(completion: l7.c_2<Any?>?, coroutineContext: l7.i_2?) : super(completion) {
        _context = coroutineContext
    }
    constructor(completion: l7.c_2<Any?>?) : this(completion, completion?.context)

    /**
     * Null when completion is null and no context is given; reading context then throws.
     */
    private val _context: l7.i_2?
    override val context: l7.i_2
        get() = _context!!

    @Transient
    private var intercepted: l7.c_2<Any?>? = null

    fun intercepted(): l7.c_2<Any?> =
        intercepted
            ?: ((context.k(l7.d_2.e) as l7.e_2?)?.let { N7.h_2(it as I7.s_2, this) } ?: this)
                .also { intercepted = it }

    override fun releaseIntercepted() {
        val intercepted = intercepted
        if (intercepted != null && intercepted !== this) {
            context.k(l7.d_2.e)!! as l7.e_2
            val dispatched = intercepted as N7.h_2<*>
            // Spin while the state holds the N7.a_2.d marker, then call l() on a held I7.g_2.
            while (N7.h_2.l.get(dispatched) === N7.a_2.d) {
            }
            (N7.h_2.l.get(dispatched) as? I7.g_2<*>)?.l()
        }
        // Always replaces the cached value with b_2.e, including when it was this or null.
        this.intercepted = b_2.e
    }
}
