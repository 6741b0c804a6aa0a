package state

/** Position of the highlighted picture in the picker grid; -1 when none is. */
object SelectionState {
    @JvmField
    var selectedPosition = -1
}
