/*
 * Gives composables an IntentManager built from LocalContext.
 */
package locals

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalContext
import intent.IntentManager

/**
 * The [IntentManager] of the current screen, built on the composition's context (the activity).
 */
object LocalIntentManager {
    /**
     * Each read builds a new IntentManager around LocalContext.current, and nothing is cached.
     * ReadOnlyComposable marks that the getter only reads the composition.
     */
    val current: IntentManager
        @Composable
        @ReadOnlyComposable
        get() = IntentManager(LocalContext.current)
}
