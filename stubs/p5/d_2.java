// Stand-in for the AdMob SDK's AdListener (obfuscated p5.d_2): b() clicked, c(error) failed to
// load, f() loaded. Banner and native requests of the stand-in always end in c(no fill).
package p5;

public abstract class d_2 {
    public void b() {
    }

    public void c(l_2 error) {
    }

    public void f() {
    }
}
