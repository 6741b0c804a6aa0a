package adapter;

/**
 * Compile-only: the selection holder of LayoutAdapter that adapter.ValueClickListener case 0
 * updates. No job reaches it.
 */
public final class SelectionDelegate {
    public Object value;
    public final LayoutAdapter adapter;

    public SelectionDelegate(Object value, LayoutAdapter adapter) {
        this.value = value;
        this.adapter = adapter;
    }
}
