/*
 * Turns predictive back gestures into one BackGestureController per gesture. handleOnBackStarted
 * creates a predictive controller, handleOnBackProgressed sends each BackEvent into its
 * progressChannel, handleOnBackCancelled cancels it, and handleOnBackPressed closes the channel to
 * finish. The controller field is the only shared state and is null between gestures. A press with
 * no gesture in progress builds a non-predictive controller on the spot, so the handler from
 * lazyState still runs.
 */
package ui.compose;

import activity.BackEvent;
import activity.BackPressedCallback;

import backhandler.BackGestureController;

import app.channels.ValueSource;

import coroutines.CoroutineScope;

import functions.Function2;

import runtime.CompositionLocalScope;

public final class PredictiveBackCallback extends BackPressedCallback {

    public final CompositionLocalScope lazyState;

    public BackGestureController controller;

    public final CoroutineScope scope;

    public PredictiveBackCallback(boolean isEnabled, CoroutineScope scope, CompositionLocalScope lazyState) {
        super(isEnabled);
        this.scope = scope;
        this.lazyState = lazyState;
    }

    @Override
    public void handleOnBackCancelled() {
        // The field is cleared after cancel, so the next start or press creates a new controller.
        BackGestureController currentController = this.controller;
        if (currentController != null) {
            currentController.cancel();
        }
        this.controller = null;
    }

    @Override
    public void handleOnBackPressed() {
        BackGestureController previousController = this.controller;
        // A leftover non-predictive controller is cancelled and dropped. A predictive one created
        // in handleOnBackStarted is kept so that its gesture can complete.
        if (previousController != null && !previousController.isPredictiveBack) {
            previousController.cancel();
            this.controller = null;
        }
        if (this.controller == null) {
            // The handler is read at the moment of the press, so the latest value from lazyState
            // is used.
            Function2 onBack = (Function2) this.lazyState.getValue();
            this.controller = new BackGestureController(this.scope, false, onBack);
        }
        BackGestureController currentController = this.controller;
        // The progress channel is closed with no cause, which ends that gesture's stream of
        // events.
        if (currentController != null) {
            ((ValueSource) currentController.progressChannel).close(null);
        }
        // Cleared so the next gesture or press starts with a new controller.
        this.controller = null;
    }

    @Override
    public void handleOnBackProgressed(BackEvent backEvent) {
        super.handleOnBackProgressed(backEvent);
        BackGestureController currentController = this.controller;
        // With no controller, for example after a cancel, the event is dropped.
        if (currentController != null) {
            ((ValueSource) currentController.progressChannel).send(backEvent);
        }
    }

    @Override
    public void handleOnBackStarted(BackEvent backEvent) {
        super.handleOnBackStarted(backEvent);
        BackGestureController currentController = this.controller;
        // A controller still left from an earlier gesture is cancelled before a new one replaces
        // it.
        if (currentController != null) {
            currentController.cancel();
        }
        // The handler is read when the gesture starts, so a later change applies only from the
        // next gesture.
        Function2 onBack = (Function2) this.lazyState.getValue();
        this.controller = new BackGestureController(this.scope, true, onBack);
    }
}
