// Compile-only stand-in for a data encoder (obfuscated name ga.d_2) that app/callback/ConfigParser
// and ProviderFactory read. No job reaches it.
package ga;

public class d_2 {
}
