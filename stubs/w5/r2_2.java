// Stand-in for the AdMob SDK's initialisation listener of the settings manager (obfuscated w5.r2_2).
package w5;

public class r2_2 {
    public final s2_2 a;

    public r2_2(s2_2 settings) {
        this.a = settings;
    }
}
