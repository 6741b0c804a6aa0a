/*
 * Hosts a sticker list for one folder. The view is inflated into binding, the folderName argument
 * is read, the adapter is attached and the progress indicator is shown. Loading is then deferred
 * by posting LoadStickersRunnable on the main looper. StickerSelectListener and
 * StickerLoadDataCoroutine both work through this fragment's public adapter, folderName, viewModel
 * and binding.
 */
package app.sticker

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.FragmentStickerBinding
import app.pattern2.StickerAdapter
import app.viewmodel.StickerViewModel
import com.tools.text.curvetextonphoto.MyApplication
import com.tools.text.curvetextonphoto.data.repository.FirestoreRepository

class StickerApiFragment : Fragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val adapter by lazy { StickerAdapter(StickerSelectListener(this)) }
    var folderName: String? = null
    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding: FragmentStickerBinding

    val viewModel: StickerViewModel by lazy {
        // Built on first access; a null database throws NullPointerException at that point.
        val db = MyApplication.database?.stickerDao()!!
        val repo = FirestoreRepository()
        StickerViewModel(db, repo)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when the argument is absent.
        folderName = arguments?.getString("folderName")

        binding.framesRV.adapter = adapter
        binding.progress.visibility = View.VISIBLE
        binding.framesRV.visibility = View.VISIBLE

        val runnable = androidx.activity.LoadStickersRunnable(10, this)
        Handler(Looper.getMainLooper()).postDelayed(runnable, 500)
    }
}
