@file:JvmName("ViewGroupBindingAdapterKt")

package com.elvalia.aspectratiorecyclerviewlib.aspectratio.binding

import android.view.View
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.AspectRatioItemViewState

/**
 * Gives a ratio chip the shape of its ratio: the width follows the chip's height times the ratio
 * (kept between half and twice the height); the free frame stays square.
 */
fun setAspectSize(view: View, viewState: AspectRatioItemViewState?) {
    val params = view.layoutParams ?: return
    if (params.height <= 0) return
    val ratio = viewState?.aspectRatio?.ratio ?: 1f
    params.width = (params.height * ratio.coerceIn(0.5f, 2f)).toInt()
    view.layoutParams = params
}
