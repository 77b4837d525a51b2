/*
 * Runs one of fifteen numbered composable bodies, or a fallback, picked by caseId, and casts the
 * two stored values and both invoke arguments to whatever types that branch expects. Every branch
 * except case 0 reads the second argument as an Int, passes two values derived from its low bits
 * to composer.N, and runs its body only when N returns true; otherwise it only calls Q. Several
 * branches keep an object across passes in the same way: they read K(), build a new object when a
 * change check is true or K() returns the n_2.a object, and store it with h0. Cases 4, 11, 13 and
 * 14 all wrap their child content in one fixed sequence of composer calls, and every branch
 * returns y_2.a.
 */
package app.mood.actions

import C.E_2
import C2.O_2
import F.N_2
import H.X_2
import H.l0_2
import L.S_2
import P.j0_2
import P.l_2
import P.q0_2
import P.u0_2
import T.B_2
import T.V_2
import T.t_2
import T.u_2
import T.w_2
import com.quaremex.mood.ui.theme.MoodTheme
import com.quaremex.mood.vault.RegisterActivity
import h7.y_2
import i1.j_2
import r0.B2_2
import r0.F4_2
import r0.F_2
import r0.T3_2
import r0.f5_2
import r0.k2_2
import r0.l3_2
import r0.q1_2
import r0.q3_2
import r0.t0_2
import r0.z3
import t0.I_2
import x0.W0_2
import x0.b0_2
import x0.n_2
import x0.o_2
import x0.s_2

/**
 * caseId picks the branch in invoke, and primary and secondary have no declared types, so they
 * must be built together with a matching caseId; each branch casts them to its own types, and a
 * mismatch throws at the cast.
 */
class ComposeLambda(
    @JvmField val caseId: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?
) : u7.e_2 {

    /**
     * The result of each branch body is discarded, so callers only ever get the fixed value
     * returned at the end.
     */
    override fun invoke(first: Any?, second: Any?): Any {
        when (caseId) {
            0 -> {
                val composer = first as o_2
                // z() runs only when the masked value equals 2, because && stops on a false left
                // side. For example, second = 2 gives 2 and 0xb = 2, so z() decides; second = 3
                // gives 3, so MoodTheme runs without z() being called.
                if (((second as Number).toInt() and 0xb) == 2 && (composer as s_2).z()) {
                    composer.Q()
                } else {
                    // The RegisterContent built from primary and secondary is wrapped by F0.g_2.d
                    // and passed to MoodTheme as its fourth argument.
                    MoodTheme(
                        null, false, null,
                        F0.g_2.d(-1368955148, RegisterContent(primary as O_2, secondary as RegisterActivity), composer),
                        composer, 3072, 7
                    )
                }
            }
            1 -> {
                val composer = first as s_2
                val changed = (second as Number).toInt()
                // N gets the lowest bit and whether the low two bits differ from 2. For example,
                // changed = 6 gives N(0, false) because 6 and 3 = 2, and changed = 5 gives N(1,
                // true).
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    val itemProvider = primary as u_2
                    // The content is read from itemProvider.b again on each pass, so the
                    // remembered index is always checked against the current content.
                    val content = itemProvider.b.invoke() as w_2
                    val state = secondary as t_2
                    var index = state.c
                    val key = state.a
                    // Looks the key up again when the remembered index no longer matches it
                    if (index >= content.a() || !content.b(index).equals(key)) {
                        // This line is reached when the index is at or past a() or holds another
                        // key. Because of the || order, b is called only for an index below a():
                        // for example, c = 4 with a() = 4 goes straight to d(key).
                        index = content.d(key)
                        // A -1 result is not written back, so state.c keeps its old value and the
                        // lookup runs again on the next pass.
                        if (index != -1) {
                            state.c = index
                        }
                    }
                    // Both branches pair a W call with p(false), each with its own constant; only
                    // the branch that finds the key calls B_2.e with the resolved index.
                    if (index != -1) {
                        composer.W(-1664741271)
                        B_2.e(content, itemProvider.a, index, state.a, composer, 0)
                        composer.p(false)
                    } else {
                        composer.W(-1664505826)
                        composer.p(false)
                    }
                    // The effect is built again from state when h(state) is true or K() returns
                    // n_2.a, and it is stored with h0 so later passes can reuse it.
                    val changedState = composer.h(state)
                    var effect = composer.K()
                    if (changedState || effect === n_2.a) {
                        effect = C3.a_2(18, state)
                        composer.h0(effect)
                    }
                    // This call runs on every pass that gets past N, including passes where the
                    // key was not found.
                    x0.b_2.d(key, effect as u7.c_2, composer)
                } else {
                    composer.Q()
                }
            }
            2 -> {
                val composer = first as s_2
                val changed = (second as Number).toInt()
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    (primary as F0.f_2).invoke(secondary as V_2, composer, 0)
                } else {
                    composer.Q()
                }
            }
            3 -> {
                val composer = first as s_2
                val changed = (second as Number).toInt()
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    val menuData = primary as e0.f_2
                    // dataState is built through x0.b_2.p only when f(menuData) is true or K()
                    // returns n_2.a; otherwise the stored object is reused.
                    val changedData = composer.f(menuData)
                    var dataState = composer.K()
                    if (changedData || dataState === n_2.a) {
                        // X_2 receives menuData, its class, the member name "data" and that
                        // member's JVM signature string.
                        dataState = x0.b_2.p(
                            X_2(
                                0, menuData, e0.f_2::class.java, "data",
                                "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                                4
                            )
                        )
                        composer.h0(dataState)
                    }
                    // .value is read again on each pass and cast to a0.c_2, then passed with
                    // secondary to c0.n_2.a.
                    val value = (dataState as W0_2).value as a0.c_2
                    c0.n_2.a(secondary as a0.g_2, value, composer, 0)
                } else {
                    composer.Q()
                }
            }
            4 -> {
                val composer = first as s_2
                val changed = (second as Number).toInt()
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    // The modifier built from J0.o_2.e, F_2.c and F_2.d is combined with primary,
                    // and the result goes to J0.a_2.d below.
                    val modifier = androidx.compose.foundation.layout.a_2.g(
                        androidx.compose.foundation.layout.c_2.a(J0.o_2.e, F_2.c, F_2.d), primary as j0_2
                    )
                    val measurePolicy = q0_2.a(l_2.e, J0.c_2.o, composer, 54)
                    // compositeKeyHash comes from composer.T and is compared later with what K()
                    // returns.
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = J0.a_2.d(modifier, composer)
                    val constructor = j_2.b
                    // Emits the layout node
                    composer.a0()
                    // S chooses between k(constructor) and k0(); in both cases the y calls that
                    // follow run in the same order.
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.k0()
                    }
                    x0.b_2.y(measurePolicy, j_2.f, composer)
                    x0.b_2.y(localMap, j_2.e, composer)
                    val setCompositeKeyHash = j_2.g
                    // E_2.s runs when S is true or K() returns something other than
                    // compositeKeyHash; otherwise it is skipped.
                    if (composer.S || composer.K() != compositeKeyHash) {
                        E_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    x0.b_2.y(materialized, j_2.d, composer)
                    (secondary as u7.f_2).invoke(u0_2.a, composer, 6)
                    // The sequence ends with p(true) after the secondary content has run. Cases
                    // 11, 13 and 14 keep this same order, from a0 through to p(true).
                    composer.p(true)
                } else {
                    composer.Q()
                }
            }
            5 -> {
                val composer = first as s_2
                val changed = (second as Number).toInt()
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    val modifierBase = J0.o_2.e
                    val label = primary as String
                    val changedLabel = composer.f(label)
                    val description = secondary as String
                    // The code uses or rather than ||, so f(description) is called on every pass
                    // even when f(label) has already returned true.
                    val changedAny = changedLabel or composer.f(description)
                    var semantics = composer.K()
                    if (changedAny || semantics === n_2.a) {
                        // N_2 takes 28 and both strings, and it is built again only when either f
                        // call reports true or K() returns n_2.a.
                        semantics = N_2(28, label, description)
                        composer.h0(semantics)
                    }
                    // label goes in directly as the first argument and also, through the semantics
                    // object, into the q1.n_2.a modifier.
                    F4_2.b(
                        label, q1.n_2.a(modifierBase, false, semantics as u7.c_2), 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140
                    )
                } else {
                    composer.Q()
                }
            }
            6 -> {
                val composer = first as s_2
                val changed = (second as Number).toInt()
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    // primary and secondary go straight to k2_2.b; the null, 0L and 12 arguments
                    // are the same on every call.
                    k2_2.b(primary as W0.f_2, secondary as String, null, 0L, composer, 0, 12)
                } else {
                    composer.Q()
                }
            }
            7 -> {
                val composer = first as s_2
                val changed = (second as Number).toInt()
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    val modifierBase = J0.o_2.e
                    val label = primary as String
                    val changedLabel = composer.f(label)
                    var semantics = composer.K()
                    // The caching here matches case 14, except that l0_2 gets 6 here and 9 there.
                    if (changedLabel || semantics === n_2.a) {
                        semantics = l0_2(label, 6)
                        composer.h0(semantics)
                    }
                    // Unlike case 5, the third argument is the f field of secondary rather than
                    // 0L.
                    F4_2.b(
                        label, q1.n_2.a(modifierBase, false, semantics as u7.c_2), (secondary as t0_2).f, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262136
                    )
                } else {
                    composer.Q()
                }
            }
            8 -> {
                val composer = first as s_2
                val changed = (second as Number).toInt()
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    // Field j of primary is passed to F4_2.a together with secondary.
                    F4_2.a((primary as f5_2).j, secondary as u7.e_2, composer, 0)
                } else {
                    composer.Q()
                }
            }
            9 -> {
                val composer = first as s_2
                val changed = (second as Number).toInt()
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    val modifier = androidx.compose.ui.layout.a_2.c(J0.o_2.e, "indicator")
                    val offsetState = primary as W0_2
                    // layerBlock wraps offsetState through q1_2(offsetState, 1), and it is built
                    // again only when f(offsetState) is true or K() returns n_2.a.
                    val changedOffset = composer.f(offsetState)
                    var layerBlock = composer.K()
                    if (changedOffset || layerBlock === n_2.a) {
                        layerBlock = q1_2(offsetState, 1)
                        composer.h0(layerBlock)
                    }
                    // The modifiers are applied in this order: the "indicator" tag, then the layer
                    // with layerBlock, then the c field of secondary with the result of z3.b.
                    P.o_2.a(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.ui.graphics.a_2.a(modifier, layerBlock as u7.c_2),
                            (secondary as B2_2).c, z3.b(w0.E_2.a, composer)
                        ), composer, 0
                    )
                } else {
                    composer.Q()
                }
            }
            10 -> {
                val composer = first as s_2
                val changed = (second as Number).toInt()
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    val modifier = com.bumptech.glide.e_2.r(
                        androidx.compose.ui.layout.a_2.c(J0.o_2.e, "indicatorRipple"), primary as Q0.O_2
                    )
                    // The ripple is created again on every pass, and nothing in this case is
                    // stored through h0.
                    val ripple = l3_2.a(0.0f, 7, 0L, false)
                    P.o_2.a(androidx.compose.foundation.c_2.a(modifier, secondary as I_2, ripple), composer, 0)
                } else {
                    composer.Q()
                }
            }
            11 -> {
                val composer = first as s_2
                val changed = (second as Number).toInt()
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    val modifier = J0.o_2.e
                    // This follows the same sequence as case 4, but uses the plain J0.o_2.e
                    // modifier and a policy from P.o_2.d(J0.c_2.e, false); the content receives
                    // secondary as q3_2.
                    val measurePolicy = P.o_2.d(J0.c_2.e, false)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = J0.a_2.d(modifier, composer)
                    val constructor = j_2.b
                    // Emits the layout node
                    composer.a0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.k0()
                    }
                    x0.b_2.y(measurePolicy, j_2.f, composer)
                    x0.b_2.y(localMap, j_2.e, composer)
                    val setCompositeKeyHash = j_2.g
                    if (composer.S || composer.K() != compositeKeyHash) {
                        E_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    x0.b_2.y(materialized, j_2.d, composer)
                    (primary as F0.f_2).invoke(secondary as q3_2, composer, 6)
                    composer.p(true)
                } else {
                    composer.Q()
                }
            }
            12 -> {
                val composer = first as s_2
                val changed = (second as Number).toInt()
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    val state = secondary as T3_2
                    (primary as u7.f_2).invoke(state, composer, 0)
                } else {
                    composer.Q()
                }
            }
            13 -> {
                val composer = first as s_2
                val changed = (second as Number).toInt()
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    val modifierBase = J0.o_2.e
                    var placement = composer.K()
                    // Only the n_2.a check decides here, with no change test on primary, so the
                    // S_2 built from the first primary is reused on later passes even if primary
                    // is different.
                    if (placement === n_2.a) {
                        placement = S_2(primary as b0_2, 9)
                        composer.h0(placement)
                    }
                    // The placement block is added to the modifier before it goes to J0.a_2.d, so
                    // it becomes part of the modifier set by the y call with j_2.d.
                    val modifier = androidx.compose.ui.layout.a_2.d(modifierBase, placement as u7.c_2)
                    val measurePolicy = P.o_2.d(J0.c_2.e, false)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = J0.a_2.d(modifier, composer)
                    val constructor = j_2.b
                    // Emits the layout node
                    composer.a0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.k0()
                    }
                    x0.b_2.y(measurePolicy, j_2.f, composer)
                    x0.b_2.y(localMap, j_2.e, composer)
                    val setCompositeKeyHash = j_2.g
                    if (composer.S || composer.K() != compositeKeyHash) {
                        E_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    x0.b_2.y(materialized, j_2.d, composer)
                    (secondary as F0.f_2).invoke(composer, 0)
                    composer.p(true)
                } else {
                    composer.Q()
                }
            }
            14 -> {
                val composer = first as s_2
                val changed = (second as Number).toInt()
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    val modifierBase = J0.o_2.e
                    val label = primary as String
                    val changedLabel = composer.f(label)
                    var semantics = composer.K()
                    // The caching matches case 7 with l0_2(label, 9); the modifier it produces
                    // feeds the shared sequence rather than F4_2.b.
                    if (changedLabel || semantics === n_2.a) {
                        semantics = l0_2(label, 9)
                        composer.h0(semantics)
                    }
                    val modifier = q1.n_2.a(modifierBase, false, semantics as u7.c_2)
                    val measurePolicy = P.o_2.d(J0.c_2.e, false)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = J0.a_2.d(modifier, composer)
                    val constructor = j_2.b
                    // Emits the layout node
                    composer.a0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.k0()
                    }
                    x0.b_2.y(measurePolicy, j_2.f, composer)
                    x0.b_2.y(localMap, j_2.e, composer)
                    val setCompositeKeyHash = j_2.g
                    if (composer.S || composer.K() != compositeKeyHash) {
                        E_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    x0.b_2.y(materialized, j_2.d, composer)
                    (secondary as F0.f_2).invoke(composer, 0)
                    composer.p(true)
                } else {
                    composer.Q()
                }
            }
            else -> {
                // Any caseId outside 0 to 14, negatives included, lands here and runs primary with
                // secondary cast to t0.X_2.
                val composer = first as s_2
                val changed = (second as Number).toInt()
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    (primary as F0.f_2).invoke(secondary as t0.X_2, composer, 6)
                } else {
                    composer.Q()
                }
            }
        }
        // Every branch, including those that only call Q, returns this same y_2.a object.
        return y_2.a
    }
}
