package callbacks2

import app.listeners.ToolSelectionListener

/**
 * Tap listener of the editor's lists. Each listener overrides the one handler it needs; adapters
 * call [onItemClick] with the value and position, which reaches every single-argument handler.
 */
interface ItemCallback : ToolSelectionListener {
    fun onItemClick(position: Int) {}

    fun onToolSelected(position: Int) {}

    fun onOptionSelected(position: Int) {}

    override fun onToolClick(position: Int) {}

    fun onColorClick(position: Int) {}

    fun onGalleryFilterClick(position: Int) {}

    fun onOptionClick(position: Int) {}

    fun onItemClick(value: Any?, position: Int) {
        onItemClick(position)
        onToolSelected(position)
        onOptionSelected(position)
        onToolClick(position)
    }
}
