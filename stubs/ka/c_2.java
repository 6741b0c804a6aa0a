// Compile-only stand-in for a Firebase component owner (obfuscated name ka.c_2) of the dead d() of
// ResultHandler. No job reaches it.
package ka;

public class c_2 {
    public m9.a_2 c;

    public void k0() {
    }
}
