/*
 * Comparator whose kind, fixed at construction, selects one of six orderings over views, list
 * entries or Comparable values. Callers must pass objects of the type the chosen kind casts to, or
 * compare throws ClassCastException.
 */
package app.view.support;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Comparator;

public final class MultiTypeComparator implements Comparator {
    public final int kind;

    public MultiTypeComparator(final int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                View view = (View) obj;
                View view2 = (View) obj2;
                // Kind 0 sorts views by top edge, smallest first; a smaller getTop() gives a
                // negative result.
                return view.getTop() - view2.getTop();
            case 1:
                return ((L1.g_2) obj).f - ((L1.g_2) obj2).f;
            case 2:
                View view3 = (View) obj;
                View view4 = (View) obj2;
                float z = ViewCompat.getZ(view3);
                float z2 = ViewCompat.getZ(view4);
                // Kind 2 sorts by descending Z, so a view at Z 8 comes before one at Z 2.
                return z > z2 ? -1 : z < z2 ? 1 : 0;
            case 3:
                androidx.recyclerview.widget.o_2 first = (androidx.recyclerview.widget.o_2) obj;
                androidx.recyclerview.widget.o_2 second = (androidx.recyclerview.widget.o_2) obj2;
                RecyclerView recyclerView = first.d;
                // Entries without a RecyclerView sort after those that have one
                if ((recyclerView == null) != (second.d == null)) {
                    return recyclerView == null ? 1 : -1;
                }
                // Entries whose a is true come first; ties then sort by b descending, so b 5 comes
                // before b 3 since 3 - 5 = -2, and last by c ascending, giving 0 when everything
                // matches.
                boolean flag = first.a;
                if (flag == second.a) {
                    int i = second.b - first.b;
                    if (i != 0) {
                        return i;
                    }
                    int i2 = first.c - second.c;
                    return i2 != 0 ? i2 : i2;
                } else if (!flag) {
                    return 1;
                } else {
                    return -1;
                }
            case 4:
                return ((androidx.viewpager.widget.e_2) obj).b - ((androidx.viewpager.widget.e_2) obj2).b;
            default:
                // Any other kind uses natural order, which needs arguments that are Comparable
                // with each other.
                return ((Comparable) obj).compareTo((Comparable) obj2);
        }
    }
}
