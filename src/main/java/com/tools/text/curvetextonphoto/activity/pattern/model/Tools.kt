package com.tools.text.curvetextonphoto.activity.pattern.model

/** The tools of the profile, drip, erase and frame tool strips. */
enum class Tools {
    NONE, PATTERN, COLOR, DEGRADE, ADJUST, STICKER, DRIP, ERASE, MAGIC, LASSO, RESTORE, ZOOM, PROFILE
}
