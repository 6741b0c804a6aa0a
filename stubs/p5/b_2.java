// Stand-in for the AdMob SDK's AdError (obfuscated p5.b_2): code, message and domain.
package p5;

public class b_2 {
    public final int a;
    public final String b;
    public final String c;

    public b_2(int code, String message, String domain) {
        this.a = code;
        this.b = message;
        this.c = domain;
    }

    public int getCode() {
        return a;
    }

    public String getMessage() {
        return b;
    }

    public String getDomain() {
        return c;
    }

    @Override
    public String toString() {
        return "{ Code: " + a + ", Message: " + b + ", Domain: " + c + " }";
    }
}
