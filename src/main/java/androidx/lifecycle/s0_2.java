package androidx.lifecycle;

/**
 * An Observer of any value; p_2 implements it.
 */
public interface s0_2 extends Observer<Object> {
}
