package app.model

import android.graphics.Typeface

/** One font of the editor's font list; a locked font is unlocked by a rewarded ad. */
data class FontItem(
    val name: String,
    val typeface: Typeface,
    var locked: Boolean,
    val isNew: Boolean,
    var isSelected: Boolean = false
)
