/*
 * Creates view models for a ViewModelProvider without looking at the requested class. Kind 0 gives
 * a ResettableViewModel, 1 a DefaultViewModel, and any other kind a FlagViewModel built with true.
 */
package app.viewmodel;

import app.models.DefaultViewModel;
import app.state.FlagViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactory
implements ViewModelProvider.Factory {
    public final int kind;

    public ViewModelFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        switch (this.kind) {
            case 0: {
                return new ResettableViewModel();
            }
            case 1: {
                return new DefaultViewModel();
            }
            default: {
                return new FlagViewModel(true);
            }
        }
    }

}
