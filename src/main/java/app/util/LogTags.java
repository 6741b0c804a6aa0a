package app.util;

/**
 * Empty log tags
 */
public final class LogTags {

  /**
   * Default value
   */
  public static final int NONE;

  static {
    // Not a compile-time constant, so each read initializes this class.
    NONE = 0b0;
    // Reading this makes sure UtilDefaults is initialized first
    int defaults = UtilDefaults.NONE;
    // Tag label is built but not kept
    "sgn:utils:".concat(LogTags.class.getSimpleName());
  }
}
