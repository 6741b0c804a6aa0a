// Compile-only stand-in for a marker interface (obfuscated name sa.i_2) that
// ActivityResultDispatcher implements. No job uses it.
package sa;

public interface i_2 {
}
