// Stand-in for the AdMob SDK's LoadAdError (obfuscated p5.l_2): the error a failed load reports.
package p5;

public class l_2 extends b_2 {
    public l_2(int code, String message, String domain) {
        super(code, message, domain);
    }
}
