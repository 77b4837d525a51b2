/*
 * Presents a window of a BackingList as a read-only list. It stores only the source, a start
 * offset and a length, and translates each view index into a source index when it reads.
 */
package app.collections;

import app.listbase.AbstractReadOnlyList;
import app.persistent.BackingList;

import java.util.List;

public final class SubListView extends AbstractReadOnlyList {

    public final BackingList source;
    public final int offset;
    public final int size;

    public SubListView(BackingList source, int startIndex, int endIndex) {
        this.source = source;
        this.offset = startIndex;
        android.support.v4.media.session.a_2.w(startIndex, endIndex, source.size());
        // The view's length is end minus start, so 2..6 gives a size of 4.
        this.size = endIndex - startIndex;
    }
    @Override
    public final int getSize() {
        return size;
    }

    @Override
    public final Object get(int index) {
        android.support.v4.media.session.a_2.o(index, size);
        // Shifts the view index by the offset, so with offset 5, get(2) reads source index 7.
        return source.get(index + offset);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        android.support.v4.media.session.a_2.w(fromIndex, toIndex, size);
        // Builds the new view on the original source with both bounds shifted, rather than
        // stacking views. For a view at offset 3, subList(1, 4) covers source indices 4 to 7.
        return new SubListView(source, fromIndex + offset, toIndex + offset);
    }
}
