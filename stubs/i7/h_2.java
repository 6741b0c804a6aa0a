// Compile-only stand-in for the Tasks SuccessContinuation (obfuscated name i7.h_2) that
// app/callback/ConfigParser implements. No job reaches it.
package i7;

public interface h_2 {
    i_2 d(Object result);
}
