/*
 * Names the four sides a drag can grab, plus NONE for no edge.
 */
package com.elvalia.croppylib.util.model

enum class Edge {
    NONE,
    LEFT,
    TOP,
    RIGHT,
    BOTTOM
}
