@file:JvmName("EdgeKt")

package com.elvalia.croppylib.util.model

// Every branch evaluates to NONE and the result is discarded.
fun Edge.opposite() {
    // Lists every Edge constant, so a new constant needs its own branch here.
    when (this) {
        Edge.LEFT -> Edge.NONE
        Edge.TOP -> Edge.NONE
        Edge.RIGHT -> Edge.NONE
        Edge.BOTTOM -> Edge.NONE
        Edge.NONE -> Edge.NONE
    }
}
