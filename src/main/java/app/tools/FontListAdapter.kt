/*
 * Lists fonts, drawing each row's name in its own typeface with a lock badge, a new label and a
 * highlighted background when the name matches query. Tapping a row passes that FontItem and its
 * position to callback. The adapter never writes query itself, so the caller sets it and refreshes
 * the list to move the highlight.
 */
package app.tools

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FontItemBaseBinding
import app.textedit.colors.FontSelectListener
import app.tools.items.FontItem
import app.ui.hideView
import callbacks2.ItemCallback
import com.tools.text.curvetextonphoto.R

class FontListAdapter(listener: FontSelectListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val callback: ItemCallback = listener

    /**
     * Matched against each font name ignoring case, so a query of Roboto highlights a row named
     * roboto.
     */
    var query: String? = null
    var fonts:ArrayList<FontItem>? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as FontListHolder).binding
        // Asserting non-null is sound here because getItemCount reports 0 while fonts is null, so
        // no row gets bound then.
        val list = fonts!!
        val font = list[position]
        val name = font.name
        val typeFace = font.typeface
        val isLocked = font.locked
        val isNew = font.isNew

        if (isLocked) {
            binding.lockFontsIndicator.visibility = View.VISIBLE
        } else binding.lockFontsIndicator.hideView()

        // The match swaps both the background drawable and the text color, and the else branch
        // resets both so a reused row loses an earlier highlight.
        if (query.equals(name, true))
        {
            binding.selectedFontsIndicator.background =
                ContextCompat.getDrawable(binding.root.context, R.drawable.selected_text_background)
            binding.fontNameText.setTextColor(
                ContextCompat.getColor(binding.root.context,
                R.color.colorAccent)
            )
        } else {
            binding.selectedFontsIndicator.background =
                ContextCompat.getDrawable(binding.root.context, R.drawable.edit_text_background)
            binding.fontNameText.setTextColor(
                ContextCompat.getColor(binding.root.context,
                R.color.black)
            )
        }

        if (isNew){
            binding.textViewNew.visibility = View.VISIBLE
        } else binding.textViewNew.visibility = View.GONE


        binding.apply {
            fontNameText.text = name
            fontNameText.typeface = typeFace
            // The listener captures only the position and reads the item from fonts at tap time.
            root.setOnClickListener(FontItemClickListener(position))
        }

    }

    inner class FontItemClickListener(private val pos: Int):View.OnClickListener{
        override fun onClick(p0: View?) {
            // Ignores taps that arrive after fonts was cleared or emptied.
            if (!fonts.isNullOrEmpty()) {
                callback.onItemClick(fonts!![pos], pos)
            }
        }
    }

    override fun getItemCount(): Int {
        return fonts?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflated against parent without attaching, so the row keeps its layout params and
        // RecyclerView adds it.
        val binder = FontItemBaseBinding.inflate(inflater,parent,false)
        return FontListHolder(binder)
    }

    inner class FontListHolder(val binding: FontItemBaseBinding) : RecyclerView.ViewHolder(binding.root)
}
