package com.tools.text.curvetextonphoto.activity

import android.view.View
import androidx.core.content.ContextCompat
import adapter.MirrorAdapter

/**
 * A mirror item was chosen. Every item of the list is a 3D frame ("3D-1" ... "3D-18"), so the
 * 3D-1 layout is shown with the item's frame laid over the photo (a product choice: the list
 * names no other layout).
 */
class MirrorItemClickListener(private val activity: MirrorActivity) {

    fun onItemClick(position: Int, item: MirrorAdapter.MirrorItem) {
        with(activity.binding) {
            squareLayout2d1.visibility = View.GONE
            squareLayout2d5.visibility = View.GONE
            squareLayout2d7.visibility = View.GONE
            squareLayout2d9.visibility = View.GONE
            squareLayout2d11.visibility = View.GONE
            squareLayout3d3.visibility = View.GONE
            squareLayout3d1.visibility = View.VISIBLE
            frameLayout3D1.visibility = View.VISIBLE
            frameLayout3D1.foreground = ContextCompat.getDrawable(activity, item.drawable)
        }
    }
}
