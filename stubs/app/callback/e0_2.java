// Compile-only stand-in for the transport schema manager (obfuscated name e0_2) that
// app/callback/ComponentFactory hands to x_2. No job reaches it.
package app.callback;

public class e0_2 {
}
