// Compile-only stand-in for a transport dependency-injection factory (obfuscated name g5.b_2) that
// app/callback/ComponentFactory implements. No job reaches it.
package g5;

public interface b_2 {
    Object get();
}
