package com.elvalia.aspectratiorecyclerviewlib.aspectratio

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.model.AspectRatio

/** What one ratio chip shows: its label, and a filled background while it is the chosen one. */
class AspectRatioItemViewState(val aspectRatio: AspectRatio, val isSelected: Boolean) {

    fun getItemTextColor(): Int = if (isSelected) Color.WHITE else Color.DKGRAY

    fun getItemText(context: Context): String = aspectRatio.label

    /** No brand art ships with the app, so no chip shows a logo. */
    fun getSocialMediaImageDrawable(context: Context): Drawable? = null

    fun getSocialMediaImageColorTint(): Int = 0

    fun getItemBackground(context: Context): Drawable {
        val density = context.resources.displayMetrics.density
        return GradientDrawable().apply {
            cornerRadius = 8f * density
            if (isSelected) setColor(Color.parseColor("#7B1FA2")) else setColor(Color.TRANSPARENT)
            setStroke((1f * density).toInt(), if (isSelected) Color.parseColor("#7B1FA2") else Color.GRAY)
        }
    }
}
