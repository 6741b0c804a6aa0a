// Compile-only stand-in for kotlin.Unit as the dead search case of CallbackDispatcher names it
// (obfuscated name fg.m_2). No job reaches it.
package fg;

public final class m_2 {
    public static final m_2 a = new m_2();

    private m_2() {
    }
}
