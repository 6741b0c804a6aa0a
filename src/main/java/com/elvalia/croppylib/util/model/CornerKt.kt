/*
 * Maps a corner to its diagonal counterpart with a when that has no else branch, so every Corner
 * value must be listed.
 */
@file:JvmName("CornerKt")

package com.elvalia.croppylib.util.model

// The diagonally opposite corner; NONE stays NONE.
fun Corner.opposite(): Corner {
    return when (this) {
        Corner.TOP_LEFT -> Corner.BOTTOM_RIGHT
        Corner.TOP_RIGHT -> Corner.BOTTOM_LEFT
        Corner.BOTTOM_LEFT -> Corner.TOP_RIGHT
        Corner.BOTTOM_RIGHT -> Corner.TOP_LEFT
        Corner.NONE -> Corner.NONE
    }
}
