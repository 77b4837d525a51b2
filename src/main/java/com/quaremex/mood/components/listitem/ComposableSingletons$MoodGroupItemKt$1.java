/*
 * Renders one sample MoodGroupItem with a fixed label, value, icon, full card style and test tag.
 * ComposableSingletons$MoodGroupItemKt wraps the single INSTANCE in a ComposableLambda.
 */
package com.quaremex.mood.components.listitem;

import resources.IconResources;

import com.quaremex.mood.components.card.CardStyle;

import core.Unit;

import functions.Function2;

import runtime.Composer;
import runtime.ComposerImpl;

final class ComposableSingletons$MoodGroupItemKt$1 implements Function2 {
    public static final ComposableSingletons$MoodGroupItemKt$1 INSTANCE = new ComposableSingletons$MoodGroupItemKt$1();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // When (i & 11) is 2 and the composer is skipping, the content is skipped and nothing is
        // drawn.
        if ((i & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // ListItemLambdaSupplier(0) routes the item's click to invokeDefault below.
        MoodGroupItemKt.MoodGroupItem("Sample Label", "5", IconResources.painterResource(2131230887, composer, 0), new ListItemLambdaSupplier(0), CardStyle.Full.INSTANCE, null, false, "Test Tag", composer, 12611126, 96);
    }

    public ComposableSingletons$MoodGroupItemKt$1() {
    }

    // Empty click action of the sample item.
    public static Unit invokeDefault() {
        return invoke$lambda$0();
    }

    private static final Unit invoke$lambda$0() {
        return Unit.INSTANCE;
    }
}
