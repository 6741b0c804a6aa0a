// Compile-only stand-in for a Firebase component owner (obfuscated name ka.a_2) of a dead method
// of ActivityResultDispatcher. No job reaches it.
package ka;

public class a_2 {
    public k9.a_2 c;
}
