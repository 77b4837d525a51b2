/*
 * Supplies a lifecycle-owner composition local. It prefers the one read by reflection from Compose
 * UI's Android locals, and falls back to X0_2 built from X_2(26).
 */
package app.flow2

import androidx.lifecycle.w_2
import h7.a_2
import l0.X_2
import x0.X0_2
import x0.r0_2

object LifecycleCompositionLocals {
    // Reuses Compose UI's local when it can be found and carries no marker annotation.
    val LocalLifecycleOwner: r0_2 = findLocalLifecycleOwner() ?: X0_2(X_2(26));

    /**
     * runCatching turns any failure into null: a null class loader, a missing class or getter, or
     * a result that is not an r0_2.
     */
    private fun findLocalLifecycleOwner(): r0_2? {
        return runCatching {
            val classLoader = w_2::class.java.classLoader!!;
            val methodOwner = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt");
            val method = methodOwner.getMethod("getLocalLifecycleOwner");
            
            // A getter carrying a_2 is rejected, so the fallback is used.
            val hasUnstableAnnotation = method.annotations.any { it is a_2 };
            if (hasUnstableAnnotation) {
                return@runCatching null;
            }
            return@runCatching method.invoke(null) as? r0_2;
        }
        .getOrNull();
    }
}
