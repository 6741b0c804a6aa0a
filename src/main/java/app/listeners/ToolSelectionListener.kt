/*
 * Callback that receives the list position of a tapped tool.
 */
package app.listeners

interface ToolSelectionListener {
    fun onToolClick(position: Int)
}
