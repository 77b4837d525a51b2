/*
 * Captures the arguments of one composable call so it can be run again through invoke. Each
 * constructor stores them in five Object slots, plus two flag ints and a kind tag. invoke casts
 * the slots back and forwards them, with the composer and changed value, to the function that kind
 * selects. Slot meanings change with kind, so what a constructor stores and what its case casts
 * have to stay in step.
 */
package com.quaremex.mood.components.appbar.model;

import J0.r_2;

import P.A0_2;
import P.j0_2;

import com.quaremex.mood.components.auth.AuthDesignKitKt;
import com.quaremex.mood.components.auth.UnlockMethodType;
import com.quaremex.mood.components.card.CardStyle;
import com.quaremex.mood.components.dialog.MoodBasicDialogKt;
import com.quaremex.mood.components.fab.MoodFlotingActionButtonKt;
import com.quaremex.mood.components.field.MoodHiddenPasswordFieldKt;
import com.quaremex.mood.components.snackbar.BitwardenSnackbarKt;
import com.quaremex.mood.components.snackbar.model.MoodSnackbarData;
import com.quaremex.mood.components.support.MoodSupportingContentKt;
import com.quaremex.mood.components.support.MoodSupportingTextKt;

import g0.g_2;

import u7.a_2;
import u7.e_2;
import u7.f_2;

import x0.o_2;

/** Recomposition callback that re-invokes one of several composables; {@code kind} selects which. */
public final class ComposableSlotDispatcher implements e_2 {
    /**
     * First captured argument. It is the g_2 for kind 0, a title or text string for kinds 1, 2, 4
     * and 7, the icon for kind 3, the snackbar data for kind 5 and the card style for kind 6.
     */
    public final Object subject;
    /**
     * Holds the r_2 modifier for every kind except 2. For kind 2 it carries the Throwable handed
     * to the dialog.
     */
    public final Object modifierOrError;
    /**
     * Holds a callback for kind 0, a description or message string for kinds 1 and 2, and the
     * content description for kind 3. It holds the card style for kinds 4 and 7, onDismiss for
     * kind 5 and content padding for kind 6.
     */
    public final Object detail;
    /**
     * Holds an a_2 callback for every kind except 4. For kind 4, invoke casts it to String.
     */
    public final Object callback;
    /**
     * Holds the insets for kinds 0, 3 and 5, and the unlock method type for kind 1. It holds the
     * dialog actions for kind 2, a string for kind 4, the content f_2 for kind 6 and content
     * padding for kind 7.
     */
    public final Object extra;
    /**
     * changedFlags and defaultFlags are passed through untouched; invoke never inspects them.
     */
    public final int changedFlags;
    public final int defaultFlags;
    /**
     * Values 0 to 6 pick the matching case in invoke; every other value falls to the
     * supporting-text function.
     */
    public final int kind;

    /**
     * General form, in which the caller supplies kind. Its parameter order is subject, callback,
     * detail, modifier, extra, which differs from the field order. It is the only constructor that
     * can produce kinds 0 and 4.
     */
    public ComposableSlotDispatcher(Object subject, Object callback, Object detail, r_2 modifier, Object extra, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.callback = callback;
        this.detail = detail;
        this.modifierOrError = modifier;
        this.extra = extra;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 2. The Throwable goes into modifierOrError and the actions go into extra.
     */
    public ComposableSlotDispatcher(String title, String message, a_2 onDismissRequest, Throwable throwable, I3.a_2 actions, int changedFlags, int defaultFlags) {
        this.kind = 2;
        this.subject = title;
        this.detail = message;
        this.callback = onDismissRequest;
        this.modifierOrError = throwable;
        this.extra = actions;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 3. onClick is kept in callback, and the icon is kept in subject.
     */
    public ComposableSlotDispatcher(a_2 onClick, V0.c_2 icon, String contentDescription, r_2 modifier, A0_2 insets, int changedFlags, int defaultFlags) {
        this.kind = 3;
        this.callback = onClick;
        this.subject = icon;
        this.detail = contentDescription;
        this.modifierOrError = modifier;
        this.extra = insets;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 5. onActionClick goes into callback and onDismiss goes into detail.
     */
    public ComposableSlotDispatcher(MoodSnackbarData snackbarData, r_2 modifier, A0_2 insets, a_2 onActionClick, a_2 onDismiss, int changedFlags, int defaultFlags) {
        this.kind = 5;
        this.subject = snackbarData;
        this.modifierOrError = modifier;
        this.extra = insets;
        this.callback = onActionClick;
        this.detail = onDismiss;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 7. The card style sits in detail and the padding in extra, whereas kind 6 keeps the
     * card style in subject and the padding in detail.
     */
    public ComposableSlotDispatcher(String text, CardStyle cardStyle, r_2 modifier, j0_2 contentPadding, a_2 onClick, int changedFlags, int defaultFlags) {
        this.kind = 7;
        this.subject = text;
        this.detail = cardStyle;
        this.modifierOrError = modifier;
        this.extra = contentPadding;
        this.callback = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 1. The unlock method type goes into extra.
     */
    public ComposableSlotDispatcher(String title, String description, UnlockMethodType unlockMethodType, a_2 onClick, r_2 modifier, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.subject = title;
        this.detail = description;
        this.extra = unlockMethodType;
        this.callback = onClick;
        this.modifierOrError = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 6. The content f_2 is kept in extra.
     */
    public ComposableSlotDispatcher(CardStyle cardStyle, r_2 modifier, j0_2 contentPadding, a_2 onClick, f_2 content, int changedFlags, int defaultFlags) {
        this.kind = 6;
        this.subject = cardStyle;
        this.modifierOrError = modifier;
        this.detail = contentPadding;
        this.callback = onClick;
        this.extra = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * composer is cast to o_2 and changed to Integer. A non-null value of another type throws
     * ClassCastException, as does a slot that does not hold the type its case expects.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return EditDiaryTopAppBarKt.invokeEditDiaryTopAppBar$lambda$3((g_2) this.subject, (a_2) this.callback, (a_2) this.detail, (r_2) this.modifierOrError, (A0_2) this.extra, this.changedFlags, this.defaultFlags, (o_2) composer, (Integer) changed);
            case 1:
                return AuthDesignKitKt.invokeUnlockMethodCard$lambda$0((String) this.subject, (String) this.detail, (UnlockMethodType) this.extra, (a_2) this.callback, (r_2) this.modifierOrError, this.changedFlags, this.defaultFlags, (o_2) composer, (Integer) changed);
            case 2:
                return MoodBasicDialogKt.invokeMoodBasicDialog$lambda$0((String) this.subject, (String) this.detail, (a_2) this.callback, (Throwable) this.modifierOrError, (I3.a_2) this.extra, this.changedFlags, this.defaultFlags, (o_2) composer, (Integer) changed);
            // Example: the onClick/icon constructor sets kind 3, so this case runs and passes
            // callback first, then subject.
            case 3:
                return MoodFlotingActionButtonKt.recomposeMoodFloatingActionButton$lambda$1((a_2) this.callback, (V0.c_2) this.subject, (String) this.detail, (r_2) this.modifierOrError, (A0_2) this.extra, this.changedFlags, this.defaultFlags, (o_2) composer, (Integer) changed);
            case 4:
                return MoodHiddenPasswordFieldKt.passwordFieldLambda$lambda$1((String) this.subject, (String) this.callback, (CardStyle) this.detail, (r_2) this.modifierOrError, (String) this.extra, this.changedFlags, this.defaultFlags, (o_2) composer, (Integer) changed);
            case 5:
                return BitwardenSnackbarKt.updateMoodSnackbar$lambda$27((MoodSnackbarData) this.subject, (r_2) this.modifierOrError, (A0_2) this.extra, (a_2) this.callback, (a_2) this.detail, this.changedFlags, this.defaultFlags, (o_2) composer, (Integer) changed);
            case 6:
                return MoodSupportingContentKt.recomposeMoodSupportingContent$lambda$3((CardStyle) this.subject, (r_2) this.modifierOrError, (j0_2) this.detail, (a_2) this.callback, (f_2) this.extra, this.changedFlags, this.defaultFlags, (o_2) composer, (Integer) changed);
            // Reached by kind 7, and by any kind outside 0 to 6 given to the general constructor.
            default:
                return MoodSupportingTextKt.recomposeMoodSupportingText$lambda$0((String) this.subject, (CardStyle) this.detail, (r_2) this.modifierOrError, (j0_2) this.extra, (a_2) this.callback, this.changedFlags, this.defaultFlags, (o_2) composer, (Integer) changed);
        }
    }
}
