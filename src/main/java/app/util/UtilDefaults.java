package app.util;

/**
 * Default values for these utilities classes
 */
public final class UtilDefaults {

  /**
   * Default value
   */
  public static final int NONE;

  static {
    // Assigned here rather than inline, so NONE is not a compile-time constant.
    NONE = 0b0;
    // Tag label is built but not kept
    "sgn:utils:".concat(UtilDefaults.class.getSimpleName());
  }
}
