package app.model

/** One entry of the editor's tool strip: its shown title and icon. */
data class ToolItem(
    @JvmField val title: String,
    @JvmField val icon: Int
)
