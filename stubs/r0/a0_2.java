// Compile-only stand-in for a library helper (obfuscated name r0.a0_2) whose j() app/info/AppInfo
// reads. No job reaches it.
package r0;

public final class a0_2 {
    private a0_2() {
    }

    public static int j() {
        return 0;
    }
}
