package ui.imageutil

/** The axis [ImageFlipper] mirrors an image across. */
enum class FlipDirection { HORIZONTAL, VERTICAL }
