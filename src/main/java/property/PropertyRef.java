package property;

/**
 * Compile-only: the property reference adapter.ValueClickListener case 0 reads. No job reaches
 * it.
 */
public interface PropertyRef<T> {
}
