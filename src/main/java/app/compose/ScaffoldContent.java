/*
 * Draws the app's scaffold as a composable when the composer does not allow skipping. It calls
 * MoodScaffold with a fill modifier, the secondary background and text colors of the current
 * MoodTheme scheme, and the shared rootContent as the body, and leaves the other arguments null or
 * zero.
 */
package app.compose;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.quaremex.mood.components.scaffold.MoodScaffoldKt;
import com.quaremex.mood.ui.theme.MoodTheme;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ScaffoldContent implements Function2 {

    /**
     * One stateless instance is shared, and ComposableLambdas.scaffoldContent wraps it.
     */
    public static final ScaffoldContent INSTANCE = new ScaffoldContent();

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        ComposerImpl impl;
        // Skip when the inputs have not changed since the last composition
        if ((((Number) flags).intValue() & 0xb) == 2 && (impl = (ComposerImpl) c).getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            FillElement modifier = androidx.compose.foundation.layout.c_2.c;
            MoodTheme theme = MoodTheme.INSTANCE;
            // Both colors are read from the theme on every composition that is not skipped, so a
            // theme change shows up when this is recomposed.
            MoodScaffoldKt.MoodScaffold_Cq7g9sg(
                    modifier,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0,
                    null,
                    null,
                    theme.getColorScheme(c, 6).getBackground().getSecondary_0d7_KjU(),
                    theme.getColorScheme(c, 6).getText().getSecondary_0d7_KjU(),
                    null,
                    ComposableLambdas.rootContent,
                    c, 6, 3072, 5118);
        }
        return Unit.INSTANCE;
    }
}
