/*
 * No-argument callback that forwards one stored Lambda1 to one of six targets, chosen by kind.
 * Kinds 0 through 4 each have an explicit case, and any other value, including 5, uses the last
 * branch. Every branch passes the same callback and returns the target's result unchanged, so only
 * the kind decides which target runs. The constructor takes the callback first and the kind
 * second.
 */
package com.quaremex.mood.ui.screens.edit;

import functions.Lambda0;
import functions.Lambda1;

public final class MarkdownToolBarThunk implements Lambda0 {
    public final int kind;
    public final Lambda1 callback;

    public MarkdownToolBarThunk(Lambda1 function1, int i) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 forwards to the first of the six targets.
                return EditDiaryScreenKt$MarkdownToolBar$1$1$2$1$1$1.MarkdownToolBar$lambda$5$lambda$4$lambda$3$lambda$2$lambda$1$lambda$0$lambda$0(this.callback);
            case 1:
                return EditDiaryScreenKt$MarkdownToolBar$1$1$2$1$1$2.MarkdownToolBar$lambda$5$lambda$4$lambda$3$lambda$2$lambda$1$lambda$0$lambda$1(this.callback);
            case 2:
                return EditDiaryScreenKt$MarkdownToolBar$1$1$2$1$1$3.MarkdownToolBar$lambda$5$lambda$4$lambda$3$lambda$2$lambda$1$lambda$0$lambda$2(this.callback);
            case 3:
                return EditDiaryScreenKt$MarkdownToolBar$1$1$2$1$1$4.MarkdownToolBar$lambda$5$lambda$4$lambda$3$lambda$2$lambda$1$lambda$0$lambda$3(this.callback);
            case 4:
                return EditDiaryScreenKt$MarkdownToolBar$1$1$2$1$1$5.MarkdownToolBar$lambda$5$lambda$4$lambda$3$lambda$2$lambda$1$lambda$0$lambda$4(this.callback);
            default:
                // Reached for kind 5 and for any value outside 0 through 4, negative ones
                // included.
                return EditDiaryScreenKt$MarkdownToolBar$1$1$2$1$1$6.MarkdownToolBar$lambda$5$lambda$4$lambda$3$lambda$2$lambda$1$lambda$0$lambda$5(this.callback);
        }
    }
}
