/*
 * Abstract base with arity fixed at 2 whose toString renders through Reflection as a lambda when
 * completion is null.
 */
package n7

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class h_2(
    completion: l7.c_2<Any?>?
) : g_2(completion), FunctionBase<Any?> {
    override val arity: Int
        get() = 2

    override fun toString(): String =
        if (completion == null)
            Reflection.renderLambdaToString(this)
        else
            super.toString()
}
