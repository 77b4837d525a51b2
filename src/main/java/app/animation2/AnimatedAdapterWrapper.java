package app.animation2;

import I5.i_2;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.D_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.U_2;
import androidx.recyclerview.widget.b0_2;

/**
 * Delegates to the wrapped adapter and animates an item view only when its position is bound past
 * lastPosition.
 */
public final class AnimatedAdapterWrapper extends D_2 {
    public final int animationType;
    public final int duration;
    public final LinearInterpolator interpolator;
    public int lastPosition;
    public final boolean animateEnabled;
    public final i_2 adapter;

    public AnimatedAdapterWrapper(i_2 adapter, int i
    ) {
        animationType = i  ;
        duration = 250;
        interpolator = new LinearInterpolator();
        // Starting at -1 lets position 0 count as not yet animated.
        lastPosition = -1;
        animateEnabled = true;
        this.adapter = adapter;
    }

    @Override
    public final void i(RecyclerView recyclerView) {
        this.adapter.getClass();
    }

    @Override
    public final b0_2 h(ViewGroup viewGroup, int i) {
        return this.adapter.h(viewGroup, i);
    }

    @Override
    public final void g(b0_2 holder, int i) {
        this.adapter.g(holder, i);
        int adapterPosition = holder.getAdapterPosition();
        // animateEnabled is always true here, so only positions past lastPosition animate, and
        // scrolling back rebinds without animation.
        if (!this.animateEnabled || adapterPosition > this.lastPosition) {
            View view = holder.itemView;
            Animator[] animatorArr;
            switch (this.animationType) {
                case  0:
                    // Type 0 fades in; every other type slides up from one item height below.
                    animatorArr = new Animator[]{ObjectAnimator.ofFloat(view, "alpha", new float[]{0.0f, 1.0f})};
                    break;
                default:
                    animatorArr = new Animator[]{ObjectAnimator.ofFloat(view, "translationY", new float[]{(float) view.getMeasuredHeight(), 0.0f})};
                    break;
            }
            for (Animator animator : animatorArr) {
                animator.setDuration(this.duration).start();
                animator.setInterpolator(this.interpolator);
            }
            // Records the highest animated position; positions at or below it take the reset path.
            this.lastPosition = adapterPosition;
            return;
        }
        // Position was already animated: reset the view to its plain state
        View view2 = holder.itemView;
        view2.setAlpha(1.0f);
        view2.setScaleY(1.0f);
        view2.setScaleX(1.0f);
        view2.setTranslationY(0.0f);
        view2.setTranslationX(0.0f);
        view2.setRotation(0.0f);
        view2.setRotationY(0.0f);
        view2.setRotationX(0.0f);
        // Pivots return to the view centre, e.g. 101x48 gives (50, 24) because integer division
        // drops the half.
        view2.setPivotY((float) (view2.getMeasuredHeight() / 2));
        view2.setPivotX((float) (view2.getMeasuredWidth() / 2));
        // Clears any interpolator and start delay left on the view's property animator.
        ViewCompat.animate(view2).setInterpolator(null).setStartDelay(0);
    }

    @Override
    public final int a() {
        return this.adapter.a();
    }

    @Override
    public final void f(final RecyclerView recyclerView) {
        this.adapter.getClass();
    }

    @Override
    public final void j(final b0_2 holder) {
        this.adapter.getClass();
    }

    @Override
    public final void k(final b0_2 holder) {
        this.adapter.getClass();
    }

    @Override
    public final void l(final b0_2 holder) {
        this.adapter.getClass();
    }

    @Override
    public final void m(final U_2 observer) {
        // The observer is registered on both this wrapper and the wrapped adapter; n removes it
        // from both the same way.
        super.m(observer);
        this.adapter.m(observer);
    }

    @Override
    public final void n(final U_2 observer) {
        super.n(observer);
        this.adapter.n(observer);
    }

    @Override
    public final long b(int i) {
        this.adapter.getClass();
        // Always reports -1, whatever the wrapped adapter would return.
        return -1;
    }

    @Override
    public final int c(int i) {
        return this.adapter.c(i);
    }
}
