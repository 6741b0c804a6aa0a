/*
 * Shows the quotes of one category and copies a tapped quote into the search field of the hosting
 * QuotesActivity. newInstance puts the category in the arguments, and onCreate reads it into
 * title. onCreateView builds the view holder. onViewCreated picks the matching string array, fills
 * a QuoteAdapter and attaches it to the RecyclerView. The view holder exists only between
 * onCreateView and onDestroyView.
 */
package app.creation.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.measurement.QuotesFragmentViews
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.QuotesActivity
import adapter.QuoteAdapter
import androidx.viewbinding.ViewBindings

class QuotesFragment : Fragment() {
    /**
     * Null outside the view's lifetime, hence the safe calls wherever it is read.
     */
    private var binding: QuotesFragmentViews? = null

    companion object {
        /**
         * The category must match one of the five names checked in onViewCreated, such as "Love",
         * or the list stays empty.
         */
        fun newInstance(category: String): QuotesFragment {
            val fragment = QuotesFragment()
            val args = Bundle()
            args.putString("QuotesTitle", category)

            fragment.arguments = args
            return fragment
        }

        const val DEFAULT_VALUE = 0
    }

    private var title: String? = null

    var searchBox: EditText? = null

    var adapter: QuoteAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the fragment was built without arguments, title stays null.
        arguments?.let {
            title = it.getString("QuotesTitle")
            Log.d("QuotesFragment", "onViewCreated: param1 $title")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_quotes, container, false)
        // Fails at once, naming the resource, when the layout lacks mRVQuotesList.
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.mRVQuotesList)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.mRVQuotesList)
            )
        // The layout root must be a FrameLayout, or this cast throws.
        val layout = view as FrameLayout
        binding = QuotesFragmentViews(layout, recyclerView)
        return layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold the destroyed view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requires QuotesActivity as host; any other activity makes the cast throw.
        searchBox = (requireActivity() as QuotesActivity).binding.editText

        adapter = QuoteAdapter(requireContext(), object : QuoteAdapter.OnQuoteClickListener {
            override fun onQuoteClick(position: Int) {
                // Reads the adapter's current items at the tapped position, so the list and the
                // positions must match.
                searchBox?.setText(adapter?.items?.get(position))
            }
        })

        val quotesList = arrayListOf<String>()

        // Example: title "Motivation" loads R.array.Motivation. A null or unmatched title falls
        // through and leaves quotesList empty.
        when (title) {
            "Life" -> {
                quotesList.clear()
                quotesList.addAll(requireContext().resources.getStringArray(R.array.Life))
            }
            "Love" -> {
                quotesList.clear()
                quotesList.addAll(requireContext().resources.getStringArray(R.array.Love))
            }
            "Happy" -> {
                quotesList.clear()
                quotesList.addAll(requireContext().resources.getStringArray(R.array.Happy))
            }
            "Attitude" -> {
                quotesList.clear()
                quotesList.addAll(requireContext().resources.getStringArray(R.array.Attitude))
            }
            "Motivation" -> {
                quotesList.clear()
                quotesList.addAll(requireContext().resources.getStringArray(R.array.Motivation))
            }
        }

        // Items are set and notifyDataSetChanged is called before the adapter is attached to the
        // RecyclerView below.
        adapter!!.items = quotesList
        adapter!!.notifyDataSetChanged()

        (binding?.quoteList as RecyclerView?)?.layoutManager = LinearLayoutManager(requireContext())
        (binding?.quoteList as RecyclerView?)?.adapter = adapter

    }

}
