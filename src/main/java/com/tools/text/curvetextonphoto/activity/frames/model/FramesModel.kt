/*
 * Describes one frame entry; all fields are nullable with empty or false defaults, and
 * Serializable lets it travel whole.
 */
package com.tools.text.curvetextonphoto.activity.frames.model

import java.io.Serializable

data class FramesModel(
    val id: String? = "",
    val path: String? = "",
    val image: String? = "",
    val pro: Boolean? = false,
    val lock: Boolean? = false,
    val sub_category: String? = ""
): Serializable
