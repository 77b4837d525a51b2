/*
 * Packs four untyped captured values and a kind into one no-argument function. Each branch casts
 * the slots to the types it expects, so whoever constructs it must put the values in the order
 * that branch reads them. Kind 0 builds a registration submit handler, kind 1 retargets a float
 * animation and kind 2 runs the resend-email click. Any other kind either runs a callback or hides
 * a sheet.
 */
package app.register.functions;

import app.shared.AnimateUtils;
import app.shared.AnimationController;
import app.shared.AnimationData;
import app.shared.AnimationSpec;
import app.shared.TargetAnimation;

import app.coroutines.CoroutineBridge;
import app.coroutines.CoroutineScope;

import app.screen.ScreenState;

import android.content.Context;

import com.quaremex.mood.components.register.CheckEmailScreenKt;
import com.quaremex.mood.components.register.CompleteRegistrationViewModel;
import com.quaremex.mood.components.register.handlers.CompleteRegistrationHandler;
import com.quaremex.mood.components.snackbar.model.MoodSnackbarHostState;

import app.core.Unit;

import app.material.SheetState;

import app.sheets.HideSheetTask;

import app.runtime.CompositionLocalScope;

import app.functions.Function0;

// No-argument function whose behaviour is selected by kind, using up to four captured values.
public final class SwitchFunction0
implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public SwitchFunction0(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // For kind 0 the first slot is the view model and the other three are strings,
                // passed on in slot order.
                String passphrase = (String)this.third;
                String confirmation = (String)this.fourth;
                return ((CompleteRegistrationHandler.Companion)null).createSubmitHandler((CompleteRegistrationViewModel)this.first, (String)this.second, passphrase, confirmation);
            }
            case 1: {
                AnimationData data = (AnimationData)this.second;
                Float initial = (Float)this.first;
                Float target = (Float)this.third;
                // The animation is rebuilt only when the start or target differs from the stored
                // pair. Stored 0f→1f invoked again with 0f and 1f changes nothing, while 0f→0.5f
                // replaces it.
                if (!(initial.equals(data.initialValue) && target.equals(data.targetValue))) {
                    data.initialValue = initial;
                    data.targetValue = target;
                    AnimationSpec spec = (AnimationSpec)this.fourth;
                    // The new animation runs from initial to target using the spec from the fourth
                    // slot and the shared float converter.
                    data.animation = new TargetAnimation(spec, AnimateUtils.floatConverter, initial, target, null);
                    AnimationController controller = data.controller;
                    // The controller is marked running, and the data is marked unfinished and
                    // pending, so the replaced animation counts as not yet played.
                    controller.running.setValue(true);
                    data.finished = false;
                    data.pending = true;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                return CheckEmailScreenKt.onResendClick((CoroutineScope)this.first, (ScreenState)this.second, (Context)this.third, (MoodSnackbarHostState)this.fourth);
            }
            default: {
                // The first slot may be null; when it holds a callback, only that callback runs
                // and the sheet is left alone.
                Function0 callback = (Function0)this.first;
                if (callback == null) {
                    SheetState sheetState = (SheetState)this.second;
                    // A hidden sheet leaves everything unchanged, including the composition value
                    // set below.
                    if (sheetState.isVisible()) {
                        HideSheetTask task = new HideSheetTask(sheetState, null);
                        // The hide work is launched as a task in the coroutine scope taken from
                        // the third slot.
                        CoroutineBridge.launch((CoroutineScope)this.third, null, null, task, 3);
                        ((CompositionLocalScope)this.fourth).setValue(false);
                    }
                } else {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
