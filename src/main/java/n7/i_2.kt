/*
 * Same toString rule as h_2, but arity comes from the constructor and the base is c_2.
 */
package n7

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class i_2(
    override val arity: Int,
    completion: l7.c_2<Any?>?
) : c_2(completion), FunctionBase<Any?> {
    override fun toString(): String =
        if (completion == null)
            Reflection.renderLambdaToString(this)
        else
            super.toString()
}
