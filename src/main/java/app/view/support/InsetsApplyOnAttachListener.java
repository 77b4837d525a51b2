/*
 * One-shot attach listener: on its first attach it removes itself from the view and then requests
 * that insets be applied to that view again; detaching does nothing.
 */
package app.view.support;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class InsetsApplyOnAttachListener implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewDetachedFromWindow(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        ViewCompat.requestApplyInsets(view);
    }
}
