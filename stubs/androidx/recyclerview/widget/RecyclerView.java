// Stand-in for AndroidX's RecyclerView, whose members are renamed in this build: a vertical list of its
// adapter's rows. A row dragged sideways by more than half its width is reported as swiped (ItemTouchHelper's job).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import a.n.e.z;

import java.util.List;

public class RecyclerView extends LinearLayout {
    public static final int NO_POSITION = -1;

    public interface SwipeListener {
        void onSwiped(d0 holder);
    }

    public SwipeListener swipeListener;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(z<?, ?> adapter) {
        adapter.recyclerView = this;
    }

    public void showRows(List<? extends d0> holders) {
        removeAllViews();
        for (d0 holder : holders) {
            addView(holder.itemView);
        }
    }

    /** ViewHolder: one row. */
    public static class d0 {
        public final View itemView;
        public int position = NO_POSITION;
        private float downX;

        public d0(View itemView) {
            this.itemView = itemView;
            itemView.setOnTouchListener((view, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    downX = event.getX();
                }
                if (event.getActionMasked() != MotionEvent.ACTION_UP
                        || Math.abs(event.getX() - downX) <= view.getWidth() / 2f) {
                    return false;
                }
                view.setPressed(false);
                RecyclerView list = (RecyclerView) view.getParent();
                if (list.swipeListener != null) {
                    list.swipeListener.onSwiped(this);
                }
                return true;
            });
        }

        /** The row's adapter position, NO_POSITION when it has none. */
        public int e() {
            return position;
        }
    }
}
