package com.obtenor.library.ui.multisearchviewlib

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.tools.text.curvetextonphoto.R

/**
 * A search bar row: the search icon and a container of search fields (MultiSearchContainerView).
 * Completing a query (keyboard search action or the icon) reports it to the listener.
 */
class MultiSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /** Search events by field index: a completed, b selected, c text changed, d removed. */
    interface a_2 {
        fun a(index: Int, query: Editable)
        fun b(index: Int, query: Editable)
        fun c(index: Int, s: CharSequence)
        fun d(index: Int)
    }

    private val container: MultiSearchContainerView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_multi_search, this, true)
        container = findViewById(R.id.searchViewContainer)
        findViewById<View>(R.id.imageViewSearch).setOnClickListener { container.search() }
    }

    fun setSearchViewListener(listener: a_2) {
        container.i = listener
    }
}
