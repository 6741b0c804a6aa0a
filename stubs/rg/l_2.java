// Compile-only stand-in for a library type (obfuscated name rg.l_2) that the dead b() of
// ActivityResultDispatcher casts to. No job reaches it.
package rg;

public class l_2 {
}
