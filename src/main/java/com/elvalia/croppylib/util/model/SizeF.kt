/*
 * An immutable float width and height pair, with value equality from the data class.
 */
package com.elvalia.croppylib.util.model

data class SizeF(
        val width: Float,
        val height: Float
)
