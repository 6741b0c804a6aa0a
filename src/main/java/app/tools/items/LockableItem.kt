package app.tools.items

/** An image path (shape icon) with a lock flag. */
data class LockableItem(
    val path: String,
    var locked: Boolean
) {
    val value: String get() = path
}
