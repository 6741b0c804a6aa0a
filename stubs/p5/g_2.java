// Stand-in for the AdMob SDK's AdSize (obfuscated p5.g_2): width and height in dp.
package p5;

import android.content.Context;

public class g_2 {
    /** The standard 320x50 banner. */
    public static final g_2 j = new g_2(320, 50);

    private final int width;
    private final int height;
    /** Inline adaptive flag. */
    public boolean e;
    /** Maximum height in dp of an inline adaptive banner. */
    public int f;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Anchored adaptive banner size for the current orientation and the given width in dp. */
    public static g_2 a(int width, Context context) {
        return new g_2(width, adaptiveHeight(width));
    }

    protected static int adaptiveHeight(int width) {
        return Math.max(50, Math.min(90, Math.round(width * 0.15f)));
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
