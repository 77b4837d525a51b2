/*
 * Owns a SparseStore and empties it when the ViewModel is cleared. Each used value slot is nulled,
 * and the count and garbage flag are reset.
 */
package app.viewmodel;

import app.containers.SparseStore;
import app.logging.LogStrings;

import androidx.lifecycle.ViewModel;

public final class ResettableViewModel extends ViewModel {

    /**
     * A kind-0 factory, which creates instances of this class.
     */
    public static final ViewModelFactory FACTORY = new ViewModelFactory(0);

    public final SparseStore store = new SparseStore(0);

    @Override
    public final void onCleared() {
        super.onCleared();
        SparseStore store;
        if ((store = this.store).size() > 0) {
            LogStrings.release(store.valueAt(0));
            throw null;
        }
        int index = 0, count = store.count;
        Object[] values = store.values;
        // Only slots below count are nulled, which drops the array's references to the stored
        // values.
        while (index < count) {
            values[index] = null;
            ++index;
        }
        store.count = 0;
        store.garbage = false;
    }

}
