/*
 * Resolves a TextValue inside composition by taking Resources from LocalResources, so the text
 * follows the composition's configuration.
 */
package app.text

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalResources
import app.ui.TextValue

object TextResolver {
    /**
     * Resolves [text] against the Resources of the composition [composer] is running.
     */
    @OptIn(InternalComposeApi::class)
    fun resolveWithComposer(text: TextValue, composer: Composer): String {
        return text.resolve(composer.consume(LocalResources))
    }
}
