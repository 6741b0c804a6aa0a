package com.obtenor.library.ui.multisearchviewlib

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingComponent
import app.listeners.ActionClickListener
import com.tools.text.curvetextonphoto.R
import ui.curvetext.binding.ItemListBinding
import ui.curvetext.binding.ItemListBindingImpl
import ui.curvetext.binding.SearchBarBinding
import ui.curvetext.binding.SearchBarBindingImpl

/**
 * The search fields of a MultiSearchView, side by side in a horizontal scroll. h is the selected
 * field, i the listener, d the list binding. There is always at least one field.
 */
class MultiSearchContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        @JvmField
        val L = 0
    }

    @JvmField
    var h: SearchBarBinding? = null

    @JvmField
    var i: MultiSearchView.a_2? = null

    @JvmField
    val d: ItemListBinding

    private val bars = ArrayList<SearchBarBinding>()

    init {
        val listView = LayoutInflater.from(context).inflate(R.layout.view_multi_search_container, this, false)
        addView(listView)
        d = ItemListBindingImpl(null as DataBindingComponent?, listView)
        addField()
    }

    /** Reports the selected field's query as completed, or starts a new field after a done one. */
    fun search() {
        val bar = h ?: return addField()
        val text = bar.searchField.text
        if (text.isNullOrBlank()) {
            bar.searchField.requestFocus()
            return
        }
        complete(bar)
    }

    private fun indexOf(bar: SearchBarBinding) = d.itemContainer.indexOfChild(bar.root)

    private fun complete(bar: SearchBarBinding) {
        i?.a(indexOf(bar), bar.searchField.text)
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(bar.searchField.windowToken, 0)
    }

    private fun addField() {
        val root = LayoutInflater.from(context).inflate(R.layout.view_item, d.itemContainer, false)
        val bar = SearchBarBindingImpl(
            null, root,
            root.findViewById<EditText>(R.id.editTextSearch),
            root.findViewById<AppCompatImageView>(R.id.imageViewRemove),
            root as LinearLayout
        )
        d.itemContainer.addView(root)
        bars.add(bar)
        bar.searchField.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                complete(bar)
                true
            } else false
        }
        bar.searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                i?.c(indexOf(bar), s ?: "")
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        bar.searchField.setOnFocusChangeListener { _, hasFocus -> if (hasFocus && h !== bar) select(bar, true) }
        bar.removeButton.setOnClickListener(ActionClickListener(0, this))
        select(bar, false)
    }

    /** Makes [bar] the selected field; a field the user moved to reports its query as selected. */
    private fun select(bar: SearchBarBinding, notify: Boolean) {
        h?.let {
            it.removeButton.visibility = View.GONE
            it.searchField.alpha = 0.5f
        }
        h = bar
        c(bar)
        if (notify) i?.b(indexOf(bar), bar.searchField.text)
    }

    /** Removes a field; the last one left is emptied instead. */
    fun b(bar: SearchBarBinding) {
        val index = indexOf(bar)
        if (bars.size <= 1) {
            bar.searchField.setText("")
        } else {
            d.itemContainer.removeView(bar.root)
            bars.remove(bar)
            if (h === bar) h = null
            select(bars.last(), false)
        }
        i?.d(index)
    }

    /** Styles the selected field: remove button and indicator shown, full opacity, focused. */
    fun c(bar: SearchBarBinding) {
        d.indicator.visibility = View.VISIBLE
        bar.removeButton.visibility = View.VISIBLE
        bar.searchField.alpha = 1f
        bar.searchField.requestFocus()
    }
}
