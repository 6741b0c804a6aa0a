/*
 * Shows the frames of one folder, named in the arguments, and turns a tapped frame plus a picked
 * photo into a crop request. The view model and the adapter are created lazily, and the adapter's
 * click listener opens the picker. The picker's result starts the cropper, and the cropper returns
 * through the second launcher. Loading is delayed until after the view exists.
 */
package frames2

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ui.FramesDiffCallback
import app.databinding.StickerItemBinding
import com.tools.text.curvetextonphoto.activity.frames.model.FramesModel
import data.callbacks.FramesViewModel
import frames.FrameAdapter
import kotlinx.coroutines.launch
import android.net.Uri
import app.callback.CallbackDispatcher
import com.elvalia.croppylib.Croppy
import com.elvalia.croppylib.main.CropRequest

class FramesApiFragment : Fragment() {

    /**
     * A single list shared by every instance of this fragment and refilled on each frame tap.
     */
    companion object {
        @JvmField
        val FRAMES_CACHE = ArrayList<FramesModel>()
    }

    @JvmField
    var folderName: String? = null
    @JvmField
    var selectedFrame: FramesModel? = null
    @JvmField
    val viewModelLazy = lazy(FramesViewModelFactory)
    @JvmField
    val adapterLazy = lazy {
        FrameAdapter(FramesDiffCallback()).apply {
            listener = FrameSelectListener(this@FramesApiFragment)
        }
    }
    lateinit var binding: StickerItemBinding

    /**
     * Registering as a field initializer runs during construction, before the fragment is created,
     * which is when registration is allowed. The lambda reads resultLauncher only when a result
     * arrives, and by then both fields are set.
     */
    @JvmField
    val imagePickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // The picked image goes to the cropper; the crop result opens the frames editor.
            val picked = result.data?.getStringExtra("EXTRA_SELECTED_URI") ?: return@registerForActivityResult
            Croppy.start(requireActivity(), CropRequest.Auto(Uri.parse(picked)), resultLauncher)
        }
    @JvmField
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(5, this))

    /**
     * This object is the lazy initializer, so each fragment instance builds its view model once,
     * on the first read of viewModelLazy.
     */
    object FramesViewModelFactory : () -> FramesViewModel {
        override fun invoke() = FramesViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = StickerItemBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If this argument is missing, folderName stays null and loadData returns at once, so the
        // progress indicator stays visible.
        folderName = arguments?.getString("folderName")
        binding.recyclerView.adapter = adapterLazy.value
        binding.progress.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.VISIBLE
        // Loading starts 500 ms later on the main looper, in this view's lifecycleScope, so it
        // stops with the view (and a view already gone starts nothing).
        val viewOwner = viewLifecycleOwner
        Handler(Looper.getMainLooper()).postDelayed({
            viewOwner.lifecycleScope.launch {
                loadData()
            }
        }, 500)
    }

}
