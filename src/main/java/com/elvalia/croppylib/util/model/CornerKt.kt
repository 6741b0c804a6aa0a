@file:JvmName("CornerKt")

package com.elvalia.croppylib.util.model

// Every branch evaluates to NONE and the result is discarded.
fun Corner.opposite() {
    // Lists every Corner constant, so a new constant needs its own branch here.
    when (this) {
        Corner.TOP_LEFT -> Corner.NONE
        Corner.TOP_RIGHT -> Corner.NONE
        Corner.BOTTOM_LEFT -> Corner.NONE
        Corner.BOTTOM_RIGHT -> Corner.NONE
        Corner.NONE -> Corner.NONE
    }
}
