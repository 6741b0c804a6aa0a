// Stand-in for the AdMob SDK's VideoOptionsParcel (obfuscated w5.q3_2).
package w5;

public class q3_2 {
    public final boolean a;

    public q3_2(p5.t_2 options) {
        this.a = options.a;
    }
}
