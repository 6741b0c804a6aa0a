/*
 * Shows a six-column grid of styles for the folder name given in the fragment's arguments. Once
 * the view exists it shows the progress view, waits 500 ms on the main looper, and then asks
 * StyleViewModel to listen to that folder. It collects the view model's styles LiveData as a flow
 * and hands each list to the adapter, hiding progress after each one. A tap goes through
 * StyleSelectionListener, which gets this fragment so it can reach the host activity.
 */
package app.styles

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.StylesAdapter
import app.databinding.StickerItemBinding
import app.stylemodel.StyleViewModel
import app.ui.StylesDiffCallback
import app.ui.hideView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class StyleApiFragment : Fragment() {

    private lateinit var binding: StickerItemBinding

    private var folderName: String? = null

    private val viewModel: StyleViewModel by lazy {
        StyleViewModel()
    }

    /**
     * The adapter is built lazily, so its listener is attached on first use, when onViewCreated
     * assigns it to the RecyclerView.
     */
    private val adapter: StylesAdapter by lazy {

        StylesAdapter(StylesDiffCallback()).apply {

            this.listener = StyleSelectionListener(
                this@StyleApiFragment
            )
        }
    }

    companion object {

        private const val initialPosition = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = StickerItemBinding.inflate(
            inflater,
            container
        )

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        // A missing "folderName" argument leaves this null, and then loadData starts nothing, so
        // the progress view stays shown.
        folderName = arguments?.getString(
            "folderName"
        )

        binding.recyclerView.apply {

            layoutManager = GridLayoutManager(
                requireContext(),
                6
            )

            adapter = this@StyleApiFragment.adapter
        }

        binding.progress.visibility = View.VISIBLE

        binding.recyclerView.visibility = View.VISIBLE

        // The load runs 500 ms after the view is set up, on the main thread.
        Handler(
            Looper.getMainLooper()
        ).postDelayed(
            {
                loadData()
            },
            500
        )
    }

    private fun loadData() {

        lifecycleScope.launch {

            // The folder is passed to listenStyles before collecting, so the view model knows
            // which folder to fetch before stylesData is observed.
            folderName?.let { folder ->

                viewModel.listenStyles(folder)

                // collectLatest cancels the work for the previous list when a newer one arrives,
                // so only the newest list is worked on.
                viewModel.stylesData
                    .asFlow()
                    .collectLatest { styles ->

                        adapter.submitList(styles)

                        // Progress hides after every list arrives, the first one included.
                        binding.progress.hideView()
                    }
            }
        }
    }
}
