package app.model

/** One filter: its name is the CGE rule string, preview the image shown for it. */
data class FilterItem(
    val name: String,
    val preview: Any?,
    var isLocked: Boolean = false
) {
    var isSelected: Boolean = false

    val value: String get() = name

    val frame: String get() = name
}
