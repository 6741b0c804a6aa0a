// Compile-only stand-in for the transport clock (obfuscated name n5.a_2) that
// app/callback/ComponentFactory hands to x_2. No job reaches it.
package n5;

public interface a_2 {
}
