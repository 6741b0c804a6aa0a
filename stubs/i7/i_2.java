// Compile-only stand-in for the Tasks Task (obfuscated name i7.i_2) that the dead f() methods of
// ActivityResultDispatcher and ResultHandler receive. No job reaches it.
package i7;

public abstract class i_2 {
    /** isSuccessful */
    public abstract boolean l();

    /** getResult */
    public abstract Object i();

    /** getException */
    public abstract Exception h();
}
