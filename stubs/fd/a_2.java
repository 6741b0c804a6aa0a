// Stand-in for the AdMob SDK's OnInitializationCompleteListener as this app passes it (obfuscated
// fd.a_2): an empty completion listener.
package fd;

public class a_2 {
    public a_2() {
    }

    /** onInitializationComplete(status). */
    public void a(Object status) {
    }
}
