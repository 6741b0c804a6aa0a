// Compile-only stand-in for a library type (obfuscated name i3.e_2) that app/buffers/ObjectFactory
// and ObjectFactoryAlt construct. No job reaches it.
package i3;

public class e_2 {
}
