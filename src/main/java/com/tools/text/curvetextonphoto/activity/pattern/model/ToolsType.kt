/*
 * Lists four tool kinds; each ordinal follows declaration order, so reordering them changes the
 * ordinals.
 */
package com.tools.text.curvetextonphoto.activity.pattern.model

enum class ToolsType {
    PATTERN, DRIP, ERASE, FRAME
}
