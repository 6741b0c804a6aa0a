/*
 * Lists quote strings, each in a TextView whose background shows whether it equals selectedText.
 * Taps go to SelectionClickListener with this adapter, the text and the bind-time position. items,
 * selectedText and defaultText are public fields that callers set directly.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tools.text.curvetextonphoto.R

/** Quote list of one category; the tapped quote is marked and reported by its position. */
class QuoteAdapter(
    private val context: Context,
    @JvmField val listener: OnQuoteClickListener
) : RecyclerView.Adapter<QuoteAdapter.QuoteHolder>() {

    interface OnQuoteClickListener {
        fun onQuoteClick(position: Int)
    }

    /**
     * Starts empty; the list is replaced as a whole rather than changed through the adapter.
     */
    @JvmField
    var items: List<String> = ArrayList()

    /** The quote marked before the last tap. */
    @JvmField
    var defaultText: String = ""

    /**
     * Matched by string equality, so duplicate quotes all get the selected background.
     */
    @JvmField
    var selectedText: String = ""

    class QuoteHolder(view: View) : RecyclerView.ViewHolder(view) {
        val quoteText: TextView = view.findViewById(R.id.tvQuote)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuoteHolder =
        QuoteHolder(LayoutInflater.from(context).inflate(R.layout.item_quote, parent, false))

    override fun onBindViewHolder(holder: QuoteHolder, position: Int) {
        val text = items[position]
        holder.quoteText.text = text
        // A drawable is fetched on every bind, so rows do not share one background object.
        holder.quoteText.background = ContextCompat.getDrawable(
            context,
            if (text == selectedText) R.drawable.selected_text_background else R.drawable.edit_text_background
        )
        holder.itemView.setOnClickListener(SelectionClickListener(this, text, position))
    }

    override fun getItemCount(): Int = items.size
}
