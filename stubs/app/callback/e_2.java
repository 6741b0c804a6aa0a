// Compile-only stand-in for the transport event store config (obfuscated name e_2) that
// app/callback/ComponentFactory hands to x_2. No job reaches it.
package app.callback;

public class e_2 {
}
