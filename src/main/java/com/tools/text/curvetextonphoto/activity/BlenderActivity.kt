/*
 * Opens with the photo decoded from the "path" extra and lays a texture over it in blendImageView,
 * with the slider setting the texture's opacity. BlendViewModel loads the texture list, which is
 * observed into PatternAdapter. A tap goes through onPatternSelected to one of three places: the
 * gallery picker, the stock search, or a Glide load of the listed texture. A gallery pick passes
 * through showInterstitialWithCounter to CropLauncher, and crop results come back to
 * onActivityResult under cropRequestCode. Results of erase are read from the companion's
 * blendedBitmap, and those companion fields are static, so they are shared with other screens and
 * outlive this activity.
 */
package com.tools.text.curvetextonphoto.activity

import adapter.PatternAdapter
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.actions.ActivityChangeObserver
import app.actions.AlphaSliderListener
import app.actions.BlenderSaveAction
import app.banner.BannerLoadCallback
import app.callback.DispatchingCallback
import app.databinding.ActivityBlenderBinding
import app.gallery.ImagePickerConfig
import app.gallery.ImagePickerStyle
import app.handlers.ActivityActionClickListener
import app.listeners.ActionClickListener
import app.ui.createGradientShader
import app.ui.getLocalizedString
import app.ui.requestStoragePermission
import app.viewmodel.BlendViewModel
import ads.AdsInformation
import callbacks.MultiCallback
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.image.picker.activity.ImagePickerActivity
import com.tools.text.curvetextonphoto.R

/**
 * Double exposure: a texture over the photo ("path") at the opacity of the slider. The texture
 * comes from the list, the gallery (cropped) or the stock search; erase refines the photo.
 */
class BlenderActivity : AdsActivity(), PatternAdapter.OnPatternClickListener {

    /**
     * Assigned in onCreate. The launcher callbacks and onPatternSelected use it, so they rely on
     * onCreate having run.
     */
    lateinit var binding: ActivityBlenderBinding
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /** The photo the screen was opened with, handed to erase. */
    @JvmField
    var selectedBitmap: Bitmap? = null

    /**
     * The adapter is created on the first .value, in onCreate. The field exposes the Lazy wrapper
     * itself.
     */
    @JvmField
    val patternAdapter: Lazy<PatternAdapter> = lazy { PatternAdapter(this) }

    /** Request code of the crop of a gallery texture. */
    val cropRequestCode: Int = 204

    /**
     * Built with the application context on first use, so it holds no reference to this activity.
     */
    private val blendViewModel by lazy { BlendViewModel(applicationContext) }

    /**
     * Registered as a field initializer, because the Activity Result API requires launchers to be
     * registered before the activity is started.
     */
    @JvmField
    val eraseLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // On RESULT_OK with a null blendedBitmap, the current photo stays.
                blendedBitmap?.let {
                    selectedBitmap = it
                    binding.photoImageView.setImageBitmap(it)
                }
            }
        }

    /**
     * Reaches the picker through ImagePickerConfig.launcher, set in onPatternSelected.
     */
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The crop starts only through the interstitial helper, with the picker's result
            // intent.
            showInterstitialWithCounter(CropLauncher(result.data, this))
        }
    }

    private val searchLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), DispatchingCallback(4, this)
    )

    /**
     * Static fields keep their value across activity instances until some screen overwrites them.
     */
    companion object {
        @JvmField
        var sharedBitmap: Bitmap? = null

        /** The photo after erase. */
        @JvmField
        var blendedBitmap: Bitmap? = null

        @JvmField
        var sourceBitmap: Bitmap? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBlenderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        firebaseAnalytics = Firebase.analytics

        val title = binding.toolbar.h as TextView
        title.text = getLocalizedString(R.string.double_exposure, this)
        // The title text is painted with a gradient shader built from the title view itself.
        title.paint.shader = title.createGradientShader()

        // Decoded once. selectedBitmap is then the photo that erase starts from and that an erase
        // result replaces.
        selectedBitmap = imaging.BitmapUtils.decodeRotated(intent.getStringExtra("path"))
        binding.photoImageView.setImageBitmap(selectedBitmap)

        binding.opacitySlider.addOnChangeListener(AlphaSliderListener(this))
        binding.recyclerViewPattern.adapter = patternAdapter.value
        // Observation is bound to this activity's lifecycle and is registered before the load is
        // requested.
        blendViewModel.patternsData.observe(this, ActivityChangeObserver(this, 0))
        blendViewModel.loadPatternData()

        binding.toolbar.e.visibility = View.VISIBLE
        binding.toolbar.e.setOnClickListener(ActivityActionClickListener(1, this))
        binding.toolbar.b.setOnClickListener(ActionClickListener(1, this))
        // Saving goes through requestStoragePermission, with BlenderSaveAction as the action it is
        // given.
        binding.toolbar.f.setOnClickListener { requestStoragePermission(BlenderSaveAction(this)) }

        AdsInformation().loadBanner(
            this, binding.mFLAds, binding.shimmerViewContainer, binding.shadowViewUp, binding.shadowView,
            getString(R.string.photoeditor_edit_banner), null, true, BannerLoadCallback()
        )
    }

    /** An empty entry at 0: gallery, another empty entry: stock search, else the listed texture. */
    override fun onPatternSelected(pos: Int) {
        // getOrNull turns an out-of-range position into null, which is treated like an empty
        // entry. For example, pos 0 with null goes to the gallery, while pos 7 past the list's end
        // goes to the search.
        val entry = patternAdapter.value.currentList.getOrNull(pos)
        when {
            // Only the empty entry at position 0 opens the gallery, and only through the storage
            // permission request.
            entry.isNullOrEmpty() && pos == 0 -> requestStoragePermission {
                val config = ImagePickerConfig().apply {
                    multiSelect = false
                    showFolders = true
                    maxImages = 1
                    doneText = resources.getString(R.string.imagepicker_action_done)
                    folderTitle = resources.getString(R.string.imagepicker_title_folder)
                    imageTitle = resources.getString(R.string.imagepicker_title_image)
                    limitMessage = resources.getString(R.string.imagepicker_msg_limit_images)
                    style = ImagePickerStyle.DEFAULT
                    showCamera = false
                    showGif = false
                    showVideo = false
                    requestCode = 103
                    // The picker's result comes back to galleryLauncher, which starts the crop.
                    launcher = galleryLauncher
                }
                val intent = Intent(this, ImagePickerActivity::class.java)
                intent.putExtra("ImagePickerConfig", config)
                config.launcher.launch(intent)
            }
            entry.isNullOrEmpty() -> {
                // This setter writes HomeActivity.fromHome, the flag under which the search
                // returns its pick to searchLauncher; HomeActivity.onResume clears it again.
                HomeActivity.isOpenedFromSpecificToolInEditor = true
                searchLauncher.launch(Intent(this, SearchActivity::class.java))
            }
            else -> Glide.with(this).load(entry).into(binding.blendImageView)
        }
    }

    @Deprecated("Crop results come back through onActivityResult (Croppy.start with a request code).")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the crop request code is handled; other codes get just the super call.
        if (requestCode == cropRequestCode) {
            // Wrapped in an ActivityResult so the crop result goes through the same callback type
            // that the launchers use.
            MultiCallback(2, this).onActivityResult(ActivityResult(resultCode, data))
        }
    }
}
