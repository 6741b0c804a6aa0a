/*
 * Screen that shows frames loaded from a Firestore collection. onCreate inflates and binds the
 * layout, hides the toolbar's save button and styles the title with a gradient. It then asks the
 * view model to load the frames and hands its LiveData to LoadFramesCallback. A banner ad is
 * loaded into the ad container, together with the shimmer and shadow views.
 */
package com.tools.text.curvetextonphoto.activity.frames.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.createGradientShader
import app.ui.getLocalizedString
import app.ui.hideView
import app.databinding.FramesActivityBinding
import com.google.firebase.firestore.FirebaseFirestore
import com.tools.text.curvetextonphoto.R
import data.callbacks.FramesViewModel
import app.frames.LoadFramesCallback
import ads.AdsInformation
import common.FramesBannerCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FramesActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_TAB = 0
    }
    lateinit var binding: FramesActivityBinding
    private val viewModel by lazy { FramesViewModel() }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is inflated with no parent so the same root view can be both bound and passed
        // to setContentView.
        val root = layoutInflater.inflate(R.layout.activity_frames, null, false)
        binding = FramesActivityBinding.bind(root)
        setContentView(root)
        hideView(binding.toolbar.mIVSave)

        val title = binding.toolbar.titleText.apply {
            text = this@FramesActivity.getLocalizedString(R.string.frames)
            paint.shader = createGradientShader(this)
            // Redraws the title so the newly set shader paint takes effect.
            invalidate()
        }

        CoroutineScope(Dispatchers.Main).launch {
            val framesCollection = FirebaseFirestore.getInstance().collection("pofile_picture")
            viewModel.loadFrames(framesCollection)
            // The observer is attached after loadFrames is called. LiveData still delivers an
            // already-set value once this activity becomes active.
            viewModel.framesLiveData.observe(this@FramesActivity, LoadFramesCallback(this@FramesActivity))
        }
        binding.toolbar.backIcon.setOnClickListener { finish() }

        AdsInformation().loadBanner(this, binding.mFLAds, binding.shimmerViewContainer, binding.shadowViewUp, binding.shadowViewBottom, getString(R.string.editscreen_banner), null, true, FramesBannerCallback())


    }
}
