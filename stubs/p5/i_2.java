// Stand-in for the AdMob SDK's AdView (obfuscated p5.i_2): see p5.k_2.
package p5;

import android.content.Context;

public class i_2 extends k_2 {
    public i_2(Context context) {
        super(context);
    }
}
