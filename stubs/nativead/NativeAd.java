// Stand-in for the AdMob SDK's NativeAd as this app stores it (nativead.NativeAd); see e6.b_2.
package nativead;

public abstract class NativeAd extends e6.b_2 {
}
