package com.elvalia.croppylib.util.model

/** Corner of the crop frame under the finger; NONE when no corner is. */
enum class Corner {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT,
    NONE
}
