package androidx.fragment.app;

/** The activity type {@code ads.NativeAdListener} is given. */
public class u_2 extends FragmentActivity {
}
