/*
 * Models what a drag gesture currently holds: the whole bitmap, one edge, one corner, or nothing.
 */
package com.elvalia.croppylib.util.model

sealed class DraggingState {
    object DraggingBitmap : DraggingState()

    data class DraggingEdge(var edge: Edge) : DraggingState()

    data class DraggingCorner(var corner: Corner) : DraggingState()

    object Idle : DraggingState()
}
