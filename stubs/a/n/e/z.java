// Stand-in for AndroidX's ListAdapter (renamed a.n.e.z in this build): shows a list in a RecyclerView,
// keeping the row of each item that the item callback finds again and rebinding it only when changed.
package a.n.e;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class z<T, VH extends RecyclerView.d0> {
    /** Holds the current list (AsyncListDiffer's place). */
    public static class Differ<T> {
        public List<T> f = Collections.emptyList();
    }

    public final Differ<T> c_3 = new Differ<>();
    public final q.d<T> callback;
    public RecyclerView recyclerView;
    private List<VH> holders = new ArrayList<>();

    public z(q.d<T> callback) {
        this.callback = callback;
    }

    /** Creates a row. */
    public abstract VH d(ViewGroup parent, int viewType);

    /** Binds the item at this position to the row. */
    public abstract void c(VH holder, int position);

    public void submitList(List<T> list) {
        List<T> oldList = c_3.f;
        List<VH> oldHolders = holders;
        boolean[] kept = new boolean[oldList.size()];
        c_3.f = list;
        holders = new ArrayList<>();
        for (int position = 0; position < list.size(); position++) {
            int match = -1;
            for (int old = 0; old < oldList.size() && match == -1; old++) {
                if (!kept[old] && callback.areItemsTheSame(oldList.get(old), list.get(position))) {
                    match = old;
                    kept[old] = true;
                }
            }
            VH holder = match == -1 ? d(recyclerView, 0) : oldHolders.get(match);
            holder.position = position;
            if (match == -1 || !callback.areContentsTheSame(oldList.get(match), list.get(position))) {
                c(holder, position);
            }
            holders.add(holder);
        }
        for (int old = 0; old < kept.length; old++) {
            if (!kept[old]) {
                oldHolders.get(old).position = RecyclerView.NO_POSITION;
            }
        }
        recyclerView.showRows(holders);
    }
}
