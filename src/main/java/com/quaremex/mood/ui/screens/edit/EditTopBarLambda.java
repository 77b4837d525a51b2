/*
 * Two-argument callback that forwards a stored DecorationScope, a content Lambda2 and an int flag
 * to one of two targets chosen by kind. The constructor takes the flags before the kind, the
 * reverse of the field order.
 */
package com.quaremex.mood.ui.screens.edit;

import runtime.ComposeContext;

import state.DecorationScope;

import functions.Lambda2;

public final class EditTopBarLambda implements Lambda2 {
    public final int kind;
    public final DecorationScope scope;
    public final Lambda2 content;
    public final int flags;

    public EditTopBarLambda(DecorationScope decorationScope, Lambda2 function2, int i, int i2) {
        this.kind = i2;
        this.scope = decorationScope;
        this.content = function2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        int i2 = this.flags;
        DecorationScope decorationScope = this.scope;
        switch (i) {
            case 0:
                // With kind 0 the scope is cast to one concrete scope type; a scope of another
                // type throws ClassCastException, so scope and kind must be chosen together.
                return EditDiaryScreenKt$EditDiaryScreen$15$1$1$1$2.invoke$lambda$0((EditDiaryScreenKt$EditDiaryScreen$15$1$1$1$2) decorationScope, this.content, i2, (ComposeContext) obj, ((Integer) obj2).intValue());
            default:
                // Any other kind casts the scope to a different concrete type; the second call
                // argument is unboxed from Integer in both branches.
                return EditDiaryScreenKt$EditTopBar$1$1.EditTopBar$lambda$4$lambda$3((EditDiaryScreenKt$EditTopBar$1$1) decorationScope, this.content, i2, (ComposeContext) obj, ((Integer) obj2).intValue());
        }
    }
}
