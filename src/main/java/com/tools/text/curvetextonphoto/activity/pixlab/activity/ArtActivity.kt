/*
 * Builds an editing screen where a picked photo sits under a style image, and the user tints that
 * style image with colours. onCreate wires the header, both lists, the banner ad and the network
 * watcher, then starts loading the PixLab data. loadPixLabData fills the style list and the
 * backgrounds, and tapping a style loads it into dripViewStyle. A picked photo goes from the
 * gallery launcher to the cropper and then into dripViewImage. Colour taps tint dripViewStyle
 * through a palette sheet, an HSL sheet or a preset colour. Back press asks to save and finishes
 * only after confirmation and the interstitial callback.
 */
package com.tools.text.curvetextonphoto.activity.pixlab.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import ads.BannerAdListener
import adapter.ColorAdapter
import app.databinding.ArtActivityBinding
import app.databinding.CustomColorBottomSheetBinding
import app.databinding.CustomColorDropBottomSheetBinding
import dialogs.SaveDialog
import editor.EditorViewModel
import network.NetworkStateLiveData
import app.adapters.ColorPickerAdapter
import app.gallery.ImagePickerConfig
import picker.PickerDirectory
import pixlab.PixLabViewModel
import app.ui.createGradientShader
import app.ui.getLocalizedString
import app.ui.hideView
import app.ui.isNetworkAvailable
import app.ui.setClickAction
import app.ui.viewToBitmap
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.image.picker.activity.ImagePickerActivity
import com.elvalia.croppylib.Croppy
import com.elvalia.croppylib.main.CropRequest
import com.skydoves.colorpickerview.ColorPickerView
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import com.tools.text.curvetextonphoto.activity.AdsActivity
import codes.side.andcolorpicker.converter.ColorConverterHub
import codes.side.andcolorpicker.group.PickerGroup
import codes.side.andcolorpicker.group.registerPickers
import codes.side.andcolorpicker.hsl.HSLColorPickerSeekBar
import codes.side.andcolorpicker.model.IntegerHSLColor
import codes.side.andcolorpicker.view.picker.ColorSeekBar
import com.tools.text.curvetextonphoto.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import drip.ClickHandler
import ui.art.SetBgDataCoroutine
import kotlin.coroutines.Continuation

class ArtActivity : AdsActivity(), ColorAdapter.OnColorClickListener,
    ColorPickerAdapter.OnColorSelectedListener {
    lateinit var binding: ArtActivityBinding
    private var bitmap: Bitmap? = null
    private var resultBitmap: Bitmap? = null
    /**
     * Set each time the palette sheet opens, so it holds the picker of the most recently opened
     * sheet; the sheet's title click reads it.
     */
    private lateinit var colorPickerView: ColorPickerView
    private val editorViewModel by lazy { EditorViewModel(applicationContext) }
    private val pixLabViewModel by lazy { PixLabViewModel() }

    private lateinit var analytics: FirebaseAnalytics

    private val colorAdapter by lazy { ColorAdapter(this) }
    /**
     * Last connectivity value from the network observer; it stays true until the first non-null
     * value arrives.
     */
    @JvmField
    var hasInternet: Boolean = true

    companion object {
        @JvmField
        var defaultSelection = 0
    }

    /** Coroutine block of "Try again": loads the PixLab content again (on the main thread). */
    class LoadTask(private val activity: ArtActivity, private val continuation: Continuation<Unit>?) :
        Function2<CoroutineScope, Continuation<Unit>, Any?>, Runnable {
        /**
         * Ignores both the scope and the continuation and runs at once, returning Unit so the
         * object can serve as a coroutine block body.
         */
        override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
            run()
            return Unit
        }

        override fun run() {
            // loadPixLabData registers a lifecycle observer whose callback touches views, so the
            // call is posted to the UI thread.
            activity.runOnUiThread { activity.loadPixLabData() }
        }
    }

    init {
        // With the callback enabled from construction, system back never closes the screen
        // directly; dismissing the dialog leaves the activity open.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                SaveDialog(
                    getLocalizedString(R.string.are_you_sure_you_want_to_save, this@ArtActivity),
                    object : SaveDialog.OnConfirmListener {
                        override fun onConfirm() {
                            showInterstitialAd {
                                finish()
                            }
                        }
                    }
                ).show(supportFragmentManager, "SaveDialog")
            }
        })
    }

    /**
     * Registered as a property initializer because launchers must exist before the activity is
     * started; cropResult, declared below, is only read later inside the callback.
     */
    private val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            showInterstitialAd {
                // Only a single URI is read back, from the EXTRA_SELECTED_URI string extra,
                // although the picker is configured for multiple mode.
                val uri = Uri.parse(data?.extras?.getString("EXTRA_SELECTED_URI"))
                // The crop starts inside the interstitial callback, so the cropper opens only
                // after the ad flow hands control back.
                Croppy.start(this, CropRequest.Auto(uri), cropResult)
            }
        }
    }

    private val cropResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A cancelled crop leaves the image that was shown before.
            binding.dripViewImage.setImageURI(result.data?.data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ArtActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Cutout mode and the vStatus view only exist from API 28, so older devices keep the
        // default layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            binding.vStatus.visibility = View.VISIBLE
        }

        analytics = Firebase.analytics

        editorViewModel.state.observe(this) {}
        editorViewModel.attach(this)

        val title = binding.include.h as TextView
        title.text = getLocalizedString(R.string.pix_lab, this)
        title.paint.shader = title.createGradientShader()
        // The shader is set on the paint directly, so invalidate is needed to redraw the title
        // with it.
        title.invalidate()

        binding.recyclerViewStyle.adapter = colorPickerAdapter
        binding.recyclerViewColor.adapter = colorAdapter
        // Slot 0 palette, slot 1 HSL, then the preset colours.
        colorAdapter.setItems(listOf(0, 0) + resources.getIntArray(R.array.rainbow).toList())

        // The block starts once the lifecycle reaches CREATED, and the inner launch runs the load
        // as a child coroutine of that block.
        lifecycleScope.launchWhenCreated {
            launch {
                loadPixLabData()
            }
        }

        (binding.include.b as ImageView).setImageResource(R.drawable.ic_photo_gallery)
        binding.include.b.setOnClickListener {
            pickImage()
        }
        (binding.include.f as ImageView).setImageResource(R.drawable.ic_clear_f07)
        binding.include.f.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // The extra header action saves the composition.
        binding.include.e.visibility = View.VISIBLE
        (binding.include.e as ImageView).setImageResource(R.drawable.ic_save_f07)
        binding.include.e.setOnClickListener(ClickHandler(3, this))

        val adUnitId = getString(R.string.photoeditor_edit_banner)

        val adContainerView = binding.mIncludeAd.mFLad

        val onBannerLoaded = { adContainerView.visibility = View.VISIBLE }
        val onBannerFailed = { adContainerView.hideView() }

        // Offline, no AdView is built and the container is hidden immediately.
        if (isNetworkAvailable(this)) {
            val adView = AdView(this)
            adView.adUnitId = adUnitId
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            // Example: if the container is not laid out yet, a 1080 px wide screen at density 2.75
            // gives 1080 / 2.75 = 392.7, truncated to a 392 dp banner.
            val containerWidth = adContainerView.width.toFloat()
            // Falls back to the screen width while the container is not laid out yet
            val adWidthPixels = if (containerWidth == 0f) outMetrics.widthPixels.toFloat() else containerWidth
            adView.adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this, (adWidthPixels / density).toInt())
            adView.loadAd(AdRequest.Builder().build())
            adView.adListener = BannerAdListener(onBannerLoaded, adContainerView, adView, onBannerFailed)
        } else {
            onBannerFailed()
        }

        val adsViewModel = NetworkStateLiveData(applicationContext)

        // Null values are ignored. A false value shows the no-internet layout and hides the pager
        // and tabs, and a later true value does not bring them back.
        adsViewModel.observe(this) {
            if (it != null) {
                hasInternet = it
                if (!it) {
                    binding.mClNoInternet.visibility = View.VISIBLE
                    binding.mViewPager.hideView()
                    binding.mTabs.hideView()
                }
            }
        }

        binding.mTVTryAgain.setOnClickListener {
            // Recreating rebuilds the layout and runs onCreate again, which reloads the data and
            // rechecks the network.
            recreate()
        }
    }

    override fun onItemSelected(position: Int) {
        // The position indexes the list last submitted in loadPixLabData, and Glide loads whatever
        // model that item holds.
        Glide.with(this).load(colorPickerAdapter.currentList[position]).into(binding.dripViewStyle)
    }

    override fun onColorClick(position: Int) {
        // Positions 0 and 1 are the two placeholder slots added before the rainbow presets;
        // position 2 is the first rainbow colour.
        when(position){
            0 -> {
                // The first callback fires on setup, not on a user pick
                var selection = false
                val colorDialog = BottomSheetDialog(this, R.style.CustomDialogTheme)
                colorDialog.window?.setWindowAnimations(R.style.DialogAnimation)
                val sheet = CustomColorDropBottomSheetBinding.inflate(layoutInflater)

                // The palette is a snapshot of the composed background at its current size, so
                // colours are sampled from what the user sees.
                val capturedBitmap = binding.frameLayoutBackground.viewToBitmap(
                    binding.frameLayoutBackground.width, binding.frameLayoutBackground.height)
                val bitmapDrawable = BitmapDrawable(resources, capturedBitmap)
                sheet.colorPickerView.setPaletteDrawable(bitmapDrawable)

                sheet.ibClose.setClickAction {
                    colorDialog.dismiss()
                }

                sheet.colorPickerView.setColorListener(ColorEnvelopeListener { envelope, _ ->
                    if (selection) {
                        sheet.titleView.setBackgroundColor(envelope.color)
                    }
                    selection = true
                })
                colorPickerView = sheet.colorPickerView
                sheet.titleView.setOnClickListener {
                    // The tint is applied only when the title is tapped; moving the picker just
                    // previews the colour on the title.
                    binding.dripViewStyle.setColorFilter(colorPickerView.color)
                }
                // Not cancelable, so back presses and outside touches do not close it and only the
                // close button does.
                colorDialog.setCancelable(false)
                colorDialog.setContentView(sheet.root)
                colorDialog.show()
            }
            1 -> {
                // The first callback fires on setup, not on a user pick
                var selection = false
                val colorDialog = BottomSheetDialog(this, R.style.CustomDialogTheme)
                colorDialog.window?.setWindowAnimations(R.style.DialogAnimation)
                val sheet = CustomColorBottomSheetBinding.inflate(layoutInflater)

                // The alpha bar is hidden but still registered in the group below, so it keeps
                // taking part in the group's colour.
                sheet.alphaColorPickerSeekBar.hideView()
                val hueSeekBar = sheet.hueSeekBar
                hueSeekBar.mode = HSLColorPickerSeekBar.Mode.MODE_HUE
                hueSeekBar.coloringMode = HSLColorPickerSeekBar.ColoringMode.PURE_COLOR
                val group = PickerGroup<IntegerHSLColor>()
                group.registerPickers(
                    hueSeekBar,
                    sheet.lightnessColorPickerSeekBar,
                    sheet.alphaColorPickerSeekBar
                )
                group.addListener(object :
                    ColorSeekBar.DefaultOnColorPickListener<ColorSeekBar<IntegerHSLColor>, IntegerHSLColor>() {
                    override fun onColorChanged(
                        picker: ColorSeekBar<IntegerHSLColor>,
                        color: IntegerHSLColor,
                        value: Int
                    ) {
                        // The converter is looked up by the colour's own key, which turns the HSL
                        // model into an Android colour int.
                        val colorInt = ColorConverterHub.getConverterByKey(color.colorKey)
                            .convertToColorInt(color)
                        if (selection) {
                            // Unlike the palette sheet, each change after the first tints the
                            // style image straight away.
                            binding.dripViewStyle.setColorFilter(colorInt)
                        }

                        selection = true
                    }
                })

                // Sets the hue bar's starting position before the sheet is shown.
                hueSeekBar.setProgress(50)
                sheet.ibClose.setClickAction {
                    colorDialog.dismiss()
                }

                // Unlike the palette sheet, this one can be dismissed with back or an outside
                // touch.
                colorDialog.setCancelable(true)
                colorDialog.setContentView(sheet.root)
                colorDialog.show()
            }
            else -> {
                // Preset entries are colour ints from the rainbow array and are applied directly
                // as the filter.
                binding.dripViewStyle.setColorFilter(colorAdapter.currentList[position])
            }
        }
    }

    private val colorPickerAdapter by lazy { ColorPickerAdapter(this) }

    private fun pickImage(){
        // The picker opens only after the interstitial callback runs.
        showInterstitialAd {
            val config = ImagePickerConfig()
            config.multipleMode = true
            config.folderMode = true
            // Sets maxSize to the largest Int value.
            config.maxSize = Int.MAX_VALUE
            config.doneTitle = resources.getString(R.string.imagepicker_action_done)
            config.folderTitle = resources.getString(R.string.imagepicker_title_folder)
            config.imageTitle = resources.getString(R.string.imagepicker_title_image)
            config.limitMessage = resources.getString(R.string.imagepicker_msg_limit_images)
            config.directory = PickerDirectory.PICTURES
            config.showCamera = false
            config.showNumberIndicator = false
            config.requestCode = 103
            // The same launcher is stored in the config and used to start the picker, so its
            // result comes back to startForResult.
            config.startForResult = startForResult
            val intent = Intent(this, ImagePickerActivity::class.java)
            // The whole config travels to ImagePickerActivity as the ImagePickerConfig extra.
            intent.putExtra("ImagePickerConfig", config)
            config.startForResult.launch(intent)
        }
    }

    private fun loadPixLabData(){
        // The load is requested first and the observer is attached afterwards, so results reach
        // the screen through the LiveData callback.
        pixLabViewModel.loadData()

        pixLabViewModel.liveData.observe(this){
            // Each emission hides the progress bar, replaces the style list and hands the folders
            // to SetBgDataCoroutine to fill the backgrounds.
            binding.googleProgress.hideView()
            colorPickerAdapter.submitList(it.styles)
            SetBgDataCoroutine(this, it.folders).setBgData()
        }
    }
}
