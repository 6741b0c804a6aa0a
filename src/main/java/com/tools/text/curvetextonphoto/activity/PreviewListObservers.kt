/*
 * LiveData observers that push lists into PreviewActivity's adapters and then redraw them. Colour
 * and tag lists are stored as received, and gradients are copied into a new ArrayList. Stored logo
 * entities are reshaped into one template row per category before the loading spinner is hidden.
 */
package com.tools.text.curvetextonphoto.activity

import android.view.View
import androidx.lifecycle.Observer
import com.tools.text.curvetextonphoto.data.entity.LogoEntity
import model.TemplateItem

/** Fills the preview's solid-colour list. */
class ColorListObserver(private val activity: PreviewActivity) : Observer<List<Int>> {
    override fun onChanged(value: List<Int>) {
        // The whole list is replaced, so a full refresh is used instead of per-item notifications.
        activity.colorAdapter.colors = value
        activity.colorAdapter.notifyDataSetChanged()
    }
}

/** Fills the preview's category tags. */
class HashTagListObserver(private val activity: PreviewActivity) : Observer<List<String>> {
    override fun onChanged(value: List<String>) {
        activity.hashTagAdapter.hashTags = value
        activity.hashTagAdapter.notifyDataSetChanged()
    }
}

/** Fills the preview's gradient list ("#start,#end" entries). */
class GradientListObserver(private val activity: PreviewActivity) : Observer<List<String>> {
    override fun onChanged(value: List<String>) {
        // ArrayList(value) copies the entries, so the adapter keeps its own list apart from the
        // observed one.
        activity.gradientAdapter.gradients = ArrayList(value)
        activity.gradientAdapter.notifyDataSetChanged()
    }
}

/** Groups the stored templates by category, one row per category, and hides the spinner. */
class TemplateListObserver(private val activity: PreviewActivity) : Observer<List<LogoEntity>> {
    override fun onChanged(value: List<LogoEntity>) {
        // Each entity's picture is path, or image when path is null; entities whose picture is
        // null or empty are dropped. groupBy keeps first-appearance order, and a null category
        // groups under "". Example: (Love, a.png), (null, b.png), (Love, path null, image c.png)
        // gives row "Love" [a.png, c.png], then row "" [b.png].
        val rows = value
            .filter { !(it.path ?: it.image).isNullOrEmpty() }
            .groupBy { it.category ?: "" }
            .map { (name, logos) -> TemplateItem(name, ArrayList(logos.map { (it.path ?: it.image)!! })) }
        activity.templatesAdepter.templates = ArrayList(rows)
        activity.templatesAdepter.notifyDataSetChanged()
        // The spinner is hidden even when no rows remain, so an empty list still ends the loading
        // state.
        activity.binding.progressBar.visibility = View.GONE
    }
}
