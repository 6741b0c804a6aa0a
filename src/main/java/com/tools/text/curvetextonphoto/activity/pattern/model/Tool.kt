package com.tools.text.curvetextonphoto.activity.pattern.model

/**
 * Equality compares all three fields, so tools sharing a type still differ.
 */
data class Tool(
    var toolName: Int,
    var toolIcon: Int,
    var toolType: Tools
) {
    /** The tool's type under the name the tool strip reads. */
    val type: Tools get() = toolType
}
