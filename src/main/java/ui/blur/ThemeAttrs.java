/*
 * Static one-element array of attribute resource ids.
 */
package ui.blur;

public final class ThemeAttrs {
    public static final int[] attrIds = {2130968732};
}
