package reactive;

/**
 * Has no members. T is only a type parameter.
 */
public interface Source<T> {
}
