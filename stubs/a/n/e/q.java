// Stand-in for AndroidX's DiffUtil (renamed a.n.e.q in this build): only its ItemCallback.
package a.n.e;

public class q {
    /** Tells whether two items are the same one, and whether its row must be rebound. */
    public abstract static class d<T> {
        public abstract boolean areItemsTheSame(T oldItem, T newItem);

        public abstract boolean areContentsTheSame(T oldItem, T newItem);
    }
}
