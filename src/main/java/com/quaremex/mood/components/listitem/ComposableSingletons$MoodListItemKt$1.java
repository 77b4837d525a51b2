/*
 * Renders one sample MoodListItem with a fixed label, an avatar leading image, the default
 * overflow items, full card style and a fixed timestamp. ComposableSingletons$MoodListItemKt wraps
 * its INSTANCE in a ComposableLambda.
 */
package com.quaremex.mood.components.listitem;

import overflow.OverflowItems;

import com.quaremex.mood.components.card.CardStyle;

import core.Unit;

import leading.AvatarLeading;

import functions.Function2;

import runtime.Composer;
import runtime.ComposerImpl;

final class ComposableSingletons$MoodListItemKt$1 implements Function2 {
    public static final ComposableSingletons$MoodListItemKt$1 INSTANCE = new ComposableSingletons$MoodListItemKt$1();

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts obj to Composer and unboxes obj2 through Number before delegating, then returns
        // Unit whatever the item does.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skips the content only when (i & 11) is 2 and the composer reports skipping; otherwise
        // the item is emitted.
        if ((i & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        AvatarLeading avatarLeading = new AvatarLeading(null, 2131230891, null);
        OverflowItems overflowItems = OverflowItems.DEFAULT;
        // ListItemLambdaSupplier(1) makes the click call invokeDefault below, which does nothing
        // but return Unit.
        MoodListItemKt.MoodListItem("Sample Label", avatarLeading, new ListItemLambdaSupplier(1), overflowItems, CardStyle.Full.INSTANCE, null, null, null, null, null, "Jan 3, 2024, 10:35 AM", null, null, null, composer, 28038, 6, 15328);
    }

    public ComposableSingletons$MoodListItemKt$1() {
    }

    // Empty click action of the sample item.
    public static Unit invokeDefault() {
        return invoke$lambda$0();
    }

    private static final Unit invoke$lambda$0() {
        return Unit.INSTANCE;
    }
}
