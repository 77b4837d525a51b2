/*
 * ViewModel whose onCleared first runs the base cleanup, then resolves ComponentEntryPoint from
 * the stored component through com.bumptech.glide.d_2.q and calls a() on the g_2 taken from its c
 * field.
 */
package app.viewmodel2;

import I6.g_2;

import androidx.lifecycle.d0_2;

import app.core3.h_2;

public final class ScopedViewModel extends d0_2 {
    public final h_2 component;
    public final A8.a_2 creator;

    public ScopedViewModel(final h_2 componentProvider, final A8.a_2 viewModelHost
    ) {
        component = componentProvider;
        creator = viewModelHost;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        ((g_2) ((h_2) (ComponentEntryPoint) com.bumptech.glide.d_2.q(ComponentEntryPoint.class, this.component)).c.get()).a();
    }
}
