/*
 * Continuation state for SplashActivity.decideNextScreen: it records the resume result and a
 * label, and resuming re-enters that method with itself.
 */
package app.compose;

import com.quaremex.mood.ui.activity.SplashActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SplashContinuation extends ContinuationImpl {
    public Object result;
    public SplashActivity activity;
    public int label;
    public final SplashActivity splashActivity;

    public SplashContinuation(SplashActivity splashActivity, ContinuationImpl completion) {
        super(completion);
        this.splashActivity = splashActivity;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // The activity is passed explicitly because decideNextScreen is called statically and
        // takes its receiver as the first argument.
        return SplashActivity.decideNextScreen(this.splashActivity, this);
    }
}
