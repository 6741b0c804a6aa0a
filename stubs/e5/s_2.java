// Compile-only stand-in for a transport context (obfuscated name e5.s_2) that
// app/callback/CursorTask looks up. No job reaches it.
package e5;

public class s_2 {
}
