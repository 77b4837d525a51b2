/*
 * Wraps a RecyclerView adapter and hands it view creation, binding, item count, view types and
 * observer registration. It animates an item's view only when its position is beyond every earlier
 * animated position. lastPosition carries that state across binds: it starts at -1 and rises with
 * each animated position, so newly reached rows animate while rebinding an earlier or equal
 * position resets the view instead. animationType chooses a fade-in for 0 or a slide up from below
 * for any other value.
 */
package app.animation2;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class AnimatedAdapterWrapper extends RecyclerView.Adapter {
    /**
     * Read in onBindViewHolder: 0 animates alpha from 0 to 1, and every other value animates
     * translationY from the view's measured height down to 0.
     */
    public final int animationType;
    public final int duration;
    public final LinearInterpolator interpolator;
    /**
     * Highest adapter position animated so far; the starting -1 lets position 0 qualify on the
     * first bind.
     */
    public int lastPosition;
    /**
     * Always true as constructed, so whether the animate branch runs depends only on the position
     * test.
     */
    public final boolean animateEnabled;
    public final RecyclerView.Adapter adapter;

    public AnimatedAdapterWrapper(RecyclerView.Adapter adapter, int i
    ) {
        animationType = i  ;
        duration = 250;
        interpolator = new LinearInterpolator();
        lastPosition = -1;
        animateEnabled = true;
        this.adapter = adapter;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The callback is not passed on; getClass() only dereferences the wrapped adapter, which
        // throws NullPointerException if it is null.
        this.adapter.getClass();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return this.adapter.onCreateViewHolder(viewGroup, i);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        this.adapter.onBindViewHolder(holder, i);
        // Read after the wrapped bind; with lastPosition 5, position 6 animates and sets
        // lastPosition to 6, while a rebind of position 3 goes to the reset below.
        int adapterPosition = holder.getAdapterPosition();
        if (!this.animateEnabled || adapterPosition > this.lastPosition) {
            View view = holder.itemView;
            Animator[] animatorArr;
            switch (this.animationType) {
                case  0:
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
        // Pivots go to the view's centre through integer division, so a measured height of 101
        // gives a pivot of 50.
        view2.setPivotY((float) (view2.getMeasuredHeight() / 2));
        view2.setPivotX((float) (view2.getMeasuredWidth() / 2));
        // Clears the interpolator and start delay on the view's property animator, so a recycled
        // view keeps no earlier settings.
        ViewCompat.animate(view2).setInterpolator(null).setStartDelay(0);
    }

    @Override
    public final int getItemCount() {
        return this.adapter.getItemCount();
    }

    @Override
    public final void onDetachedFromRecyclerView(final RecyclerView recyclerView) {
        this.adapter.getClass();
    }

    @Override
    public final void onViewAttachedToWindow(final RecyclerView.ViewHolder holder) {
        this.adapter.getClass();
    }

    @Override
    public final void onViewDetachedFromWindow(final RecyclerView.ViewHolder holder) {
        this.adapter.getClass();
    }

    @Override
    public final void onViewRecycled(final RecyclerView.ViewHolder holder) {
        this.adapter.getClass();
    }

    @Override
    public final void registerAdapterDataObserver(final RecyclerView.AdapterDataObserver observer) {
        // The observer is registered on both this wrapper and the wrapped adapter; unregisterAdapterDataObserver
        // removes it from both the same way.
        super.registerAdapterDataObserver(observer);
        this.adapter.registerAdapterDataObserver(observer);
    }

    @Override
    public final void unregisterAdapterDataObserver(final RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
        this.adapter.unregisterAdapterDataObserver(observer);
    }

    @Override
    public final long getItemId(int i) {
        this.adapter.getClass();
        // Every position reports -1, whatever ids the wrapped adapter would give.
        return -1;
    }

    @Override
    public final int getItemViewType(int i) {
        return this.adapter.getItemViewType(i);
    }
}
