/*
 * Installs Compose content as an activity's window content. If a ContentComposeView is already the
 * first child of the android.R.id.content frame, only its content is replaced. Otherwise a new
 * view is built, the decor view is given any owners it lacks, and the view becomes the activity's
 * content view.
 */
package ui.compose;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Y_2;

import composable.ComposableLambda;

import host.HostActivity;

import platform.ContentComposeView;

import viewtree.ViewTreeHelper;

public abstract class ComposeContentSetter {

    /**
     * Both dimensions are -2, which is ViewGroup.LayoutParams.WRAP_CONTENT.
     */
    public static final ViewGroup.LayoutParams WRAP_CONTENT_PARAMS = new ViewGroup.LayoutParams(-2, -2);

    public static void setComposeContent(HostActivity activity, ComposableLambda content) {
        // Only the first child of the content frame is inspected. A ContentComposeView placed
        // anywhere else is not reused.
        View childAt = ((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ContentComposeView existingView = childAt instanceof ContentComposeView ? (ContentComposeView) childAt : null;
        if (existingView == null) {
            ContentComposeView composeView = new ContentComposeView(activity);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            View decorView = activity.getWindow().getDecorView();
            // Each owner is attached to the decor view only when it is absent, so an owner already
            // set there is kept rather than replaced.
            if (Y_2.f(decorView) == null) {
                Y_2.l(decorView, activity);
            }
            if (Y_2.g(decorView) == null) {
                Y_2.m(decorView, activity);
            }
            if (ViewTreeHelper.findOwner(decorView) == null) {
                ViewTreeHelper.setOwner(decorView, activity);
            }
            activity.setContentView(composeView, WRAP_CONTENT_PARAMS);
            return;
        }
        // The reuse path keeps the same view and only swaps its content; the owner checks are not
        // repeated.
        existingView.setParentCompositionContext(null);
        existingView.setContent(content);
    }
}
