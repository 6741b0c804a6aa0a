/*
 * Holds two fixed integer arrays as public constants and has no methods.
 */
package app.attrs;

/**
 * Styleable attribute arrays
 */
public final class StyleableAttrs {

  public static final int[] ATTRS = {2130969003, 2130969004, 2130969005,
      2130969006, 2130969007, 2130969762,
      2130969763};


  /**
   * A one-entry array, separate from the seven-entry ATTRS.
   */
  public static final int[] ATTRS_EXTRA = {2130969764};
}
