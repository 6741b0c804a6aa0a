// Compile-only stand-in for a library callback (obfuscated name rf.b_2) whose a(Object)
// ResultHandler implements for the crop screen's resized bitmap.
package rf;

public interface b_2 {
    void a(Object value);
}
