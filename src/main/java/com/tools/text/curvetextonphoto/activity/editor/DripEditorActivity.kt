/*
 * Runs the drip-effect editor screen. onCreate inflates the layout and links the style, background
 * and colour lists from EditorViewModel to three adapters, and resetRecyclers keeps one of those
 * lists on screen. Taps come back through the adapter listener methods: onStyleSelected checks
 * which list is visible to tell a style tap from a background tap, and onColorSelected2 either
 * opens one of two colour-picker sheets or applies a colour from the list. Picked images return
 * through four result launchers set up while the activity is being built. Pressing back opens a
 * save prompt.
 */
package com.tools.text.curvetextonphoto.activity.editor

import app.handlers.ActivityActionClickListener
import app.handlers.ViewActionClickListener
import adapter.ColorAdapter
import adapter.PatternAdapter
import ads.AdsInformation
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import callbacks.MultiCallback
import codes.side.andcolorpicker.group.PickerGroup
import codes.side.andcolorpicker.group.registerPickers
import codes.side.andcolorpicker.hsl.HSLColorPickerSeekBar
import codes.side.andcolorpicker.model.IntegerHSLColor
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.image.picker.activity.ImagePickerActivity
import com.skydoves.colorpickerview.ColorPickerView
import com.tools.text.curvetextonphoto.MyApplication
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.AdsActivity
import controls.EraseClickListener
import app.databinding.CustomColorBottomSheetBinding
import app.databinding.CustomColorDropBottomSheetBinding
import app.databinding.DripEditorBinding
import ui.ads.CustomBottomSheet
import drip.BitmapInitializer
import drip.ClickHandler
import drip.ColorsObserver
import drip.StylesObserver
import app.gallery.ImagePickerConfig
import app.gallery.ImagePickerStyle
import app.actions.ColorSelectListener
import app.actions.ViewClickListener
import app.callback.ActivityResultDispatcher
import runtime.FirstClickFlag
import app.listeners.ActionClickListener
import tabs.TabTitleStrategy
import app.ui.getLocalizedString
import app.ui.hideView
import app.ui.permissionGranted
import app.ui.setClickAction
import app.ui.viewToBitmap
import app.viewmodel.EditorViewModel

/**
 * Both PatternAdapter instances use this activity as their listener, so style taps and background
 * taps both arrive at onStyleSelected.
 */
class DripEditorActivity : AdsActivity(), PatternAdapter.Listener, ColorAdapter.Listener {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DripEditorBinding

    /**
     * Assigned only when the position-0 colour sheet opens, and replaced each time it opens again;
     * reading it before then throws.
     */
    public lateinit var colorPickerView: ColorPickerView

    var imageBitmap: Bitmap? = null
    var backgroundBitmap: Bitmap? = null

    /** The photo as decoded from the "path" extra. */
    var originalBitmap: Bitmap? = null

    /** The person cut out of the photo (the erase screen works on it). */
    var segmentedBitmap: Bitmap? = null
    /**
     * Built on first use from applicationContext, which is not available until the activity is
     * attached; onCreate is the first place it is used. It is made directly rather than through
     * ViewModelProvider, so each activity instance gets its own.
     */
    val viewModel: EditorViewModel by lazy { EditorViewModel(applicationContext) }
    var analytics: FirebaseAnalytics? = null
    /**
     * Throws NullPointerException if read before onCreate assigns analytics.
     */
    val firebaseAnalytics: FirebaseAnalytics
        get() = analytics!!
    /**
     * Each adapter is created on first access with this activity as its listener.
     */
    val colorAdapter: ColorAdapter by lazy {
        ColorAdapter(this)
    }
    val styleAdapter: PatternAdapter by lazy {
        PatternAdapter(this)
    }
    val backgroundAdapter: PatternAdapter by lazy {
        PatternAdapter(this)
    }
    /**
     * registerForActivityResult must run before the activity reaches STARTED; as field
     * initialisers these calls run during construction, so that rule holds. Each launcher has its
     * own callback object that holds this activity.
     */
    val eraseLauncher: ActivityResultLauncher<Intent> =
        this.registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult(),
            MultiCallback(6, this)
        )
    val imagePickerLauncher: ActivityResultLauncher<Intent> =
        this.registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult(),
            TabTitleStrategy(5, this)
        )
    val backgroundImageLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultDispatcher(5, this)
        )
    val paletteImageLauncher: ActivityResultLauncher<Intent> =
        this.registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult(),
            androidx.fragment.app.PhotoEditorCallback(10, this)
        )

    init {
        // Passing the activity as LifecycleOwner removes the callback when the activity is
        // destroyed. Because the callback is created enabled, back no longer finishes the screen
        // by default; what happens next depends on SaveDialogListener.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                CustomBottomSheet(
                    getLocalizedString(R.string.are_you_sure_you_want_to_save, this@DripEditorActivity),
                    SaveDialogListener(this@DripEditorActivity)
                ).show(supportFragmentManager, "SaveDialog")
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Use ViewBinding to inflate the layout
        binding = DripEditorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        analytics = Firebase.analytics

        // Only on API 28 and above are the window attributes passed to this call and the vStatus
        // view shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            com.huawei.hms.activity.a_2.j(window.attributes)
            binding.vStatus.visibility = View.VISIBLE
        }

        // The observers are tied to this activity's lifecycle, so they get values only while it is
        // at least STARTED and are removed on destroy.
        viewModel.styles.observe(this, StylesObserver(this))

        viewModel.backgrounds.observe(this, androidx.lifecycle.ScreenDataObserver(2, this))

        viewModel.colors.observe(this, ColorsObserver(this))

        // The loads start after the observers are attached, but LiveData still gives each observer
        // its latest value once active.
        viewModel.loadDripStyles()

        viewModel.loadData(this)

        binding.toolbar.e.visibility = View.VISIBLE
        (binding.toolbar.h as TextView).text = getLocalizedString(R.string.drip_effect, this)
        binding.recyclerViewStyle.adapter = styleAdapter

        binding.recyclerViewBackground.adapter = backgroundAdapter

        binding.recyclerViewColor.adapter = colorAdapter

        // BitmapInitializer runs as a coroutine once the lifecycle is at least CREATED, and it is
        // cancelled with lifecycleScope when the activity is destroyed.
        lifecycleScope
            .launchWhenCreated(BitmapInitializer(this))

        binding.toolbar.e.setOnClickListener(EraseClickListener(3, this))

        binding.rippleStyle.setOnClickListener(ClickHandler(0, this))

        binding.rippleBackground.setOnClickListener(ViewClickListener(1, this))

        binding.rippleColor.setOnClickListener(app.listeners3.ViewClickListener(5, this))

        binding.toolbar.b.setOnClickListener(ActivityActionClickListener(6, this))

        binding.toolbar.f.setOnClickListener(ViewActionClickListener(4, this))

        // The show flag is true when the stored "BANNER_TOOLS_EDIT" value is true or missing. It
        // is false when localeManager or preferences is null, because null == true is false.
        val adsInformation = AdsInformation()
        adsInformation.loadBanner(
            this,
            binding.mFLAds,
            binding.shimmerViewContainer,
            binding.shadowViewUp,
            binding.shadowView,
            getString(R.string.photoeditor_edit_banner),
            null,
            MyApplication.localeManager?.preferences?.getBoolean("BANNER_TOOLS_EDIT", true) == true,
            BannerLoadedCallback(),
            320
        )
    }

    fun showRecyclerView(view: RecyclerView) = resetRecyclers(view)

    /**
     * All three lists are hidden first and then the given one is shown. So when it is one of the
     * three, it is the only one visible, which onStyleSelected depends on.
     */
    fun resetRecyclers(view: RecyclerView) {
        hideView(binding.recyclerViewStyle)
        hideView(binding.recyclerViewBackground)
        hideView(binding.recyclerViewColor)
        view.visibility = View.VISIBLE
    }

    /**
     * If the style list is visible, the tapped style image goes into dripViewStyle. Otherwise the
     * tap is handled as a background tap. For example, with the background list showing, pos 3
     * loads backgroundAdapter.currentList[3] into dripViewBackground, while pos 0 opens the image
     * picker instead.
     */
    override fun onStyleSelected(pos: Int) {
        // Update drip view based on selection
        if(binding.recyclerViewStyle.visibility == View.VISIBLE) {
            // Style selected
            binding.dripViewStyle.let { dripView ->
                Glide.with(this)
                    .load(styleAdapter.currentList[pos])
                    .into(dripView)
            }
        } else {
            if(pos == 0) {
                // Open image picker
                permissionGranted(this) {
                    val config = ImagePickerConfig()
                    val resources = this@DripEditorActivity.resources

                    config.isFolderMode = true
                    config.isShowCamera = true
                    config.maxSize = Int.MAX_VALUE
                    config.doneTitle = resources.getString(R.string.imagepicker_action_done)
                    config.folderTitle = resources.getString(R.string.imagepicker_title_folder)
                    config.imageTitle = resources.getString(R.string.imagepicker_title_image)
                    config.limitMessage = resources.getString(R.string.imagepicker_msg_limit_images)
                    config.style = ImagePickerStyle.DEFAULT
                    config.isShowNumberIndicator = false
                    config.isAlwaysShowDoneButton = false
                    config.requestCode = 104

                    // The result returns through imagePickerLauncher. The config is sent as an
                    // intent extra, so it must be a type putExtra accepts.
                    config.startForResult =
                        imagePickerLauncher
                    val intent = Intent(this, ImagePickerActivity::class.java)
                    intent.putExtra("ImagePickerConfig", config)
                    config.startForResult.launch(intent)
                }
            } else {
                // Set background image
                binding.dripViewBackground.let { backgroundView ->
                    Glide.with(this)
                        .load(backgroundAdapter.currentList[pos])
                        .into(backgroundView)
                }
            }
        }
    }

    /**
     * Positions 0 and 1 open colour sheets; any other position applies that list colour directly.
     */
    override fun onColorSelected2(pos: Int) {
        when (pos) {
            0 -> {
                val isClickable = FirstClickFlag()

                val colorDialog = BottomSheetDialog(this, R.style.CustomDialogTheme)
                colorDialog.window?.setWindowAnimations(R.style.DialogAnimation)

                // This local binding hides the activity field, so activity views are reached
                // through this.binding below.
                val binding = CustomColorDropBottomSheetBinding.inflate(layoutInflater)

                // The palette is a snapshot of the current background
                val paletteBitmap = viewToBitmap(
                    this.binding.frameLayoutBackground,
                    this.binding.frameLayoutBackground.width,
                    this.binding.frameLayoutBackground.height
                )
                val bitmapDrawable = BitmapDrawable(resources, paletteBitmap)

                colorPickerView = binding.colorPickerView
                colorPickerView.setPaletteDrawable(bitmapDrawable)

                binding.ibClose.setClickAction(CloseSheetAction(colorDialog))

                // The listener gets the new first-click flag, the activity, this sheet's binding
                // and 1.
                colorPickerView.setColorListener(
                    ColorSelectListener(isClickable, this, binding, 1)
                )


                binding.titleView.setOnClickListener(
                    ActionClickListener(5, this)
                )

                // The sheet cannot be cancelled, so a tap outside it or the back key does not
                // close it; closing is left to the ibClose action.
                colorDialog.setCancelable(false)
                colorDialog.setContentView(binding.root)
                colorDialog.show()

            }
            1 -> {
                val isClickable = FirstClickFlag()

                val colorDialog = BottomSheetDialog(this, R.style.CustomDialogTheme)
                colorDialog.window?.setWindowAnimations(R.style.DialogAnimation)

                val binding = CustomColorBottomSheetBinding.inflate(layoutInflater)

                val alphaColorPickerSeekBar = binding.alphaColorPickerSeekBar
                // The alpha bar is hidden but is still registered in the picker group below.
                hideView(alphaColorPickerSeekBar)

                val mHueSeekBar = binding.hueSeekBar
                mHueSeekBar.mode = HSLColorPickerSeekBar.Mode.MODE_HUE
                mHueSeekBar.coloringMode = HSLColorPickerSeekBar.ColoringMode.PURE_COLOR

                // Registering the bars in one group links them so they share one colour. The
                // listener added next receives changes from the group.
                val pickerGroup = PickerGroup<IntegerHSLColor>()
                val mLightSeekBar = binding.lightnessColorPickerSeekBar
                pickerGroup.registerPickers(mHueSeekBar, mLightSeekBar, alphaColorPickerSeekBar)
                pickerGroup.addListener(
                    ColorSelectHandler(
                        isClickable,
                        this
                    )
                )
                // The listener is already registered, so this first hue setting can reach
                // ColorSelectHandler.
                mHueSeekBar.setProgress(50)

                binding.ibClose.setClickAction(ClosePickerSheetAction(colorDialog))

                // Unlike the position-0 sheet, this one can be closed by tapping outside it or
                // pressing back.
                colorDialog.setCancelable(true)
                colorDialog.setContentView(binding.root)
                colorDialog.show()
            }
            else -> {
                // One list colour fills the drip view and the frame backgrounds and tints the
                // style image. A pos outside currentList throws IndexOutOfBoundsException.
                this.binding.dripViewColor.setBackgroundColor(colorAdapter.currentList[pos])
                this.binding.frameLayoutBackground.setBackgroundColor(colorAdapter.currentList[pos])
                this.binding.dripViewStyle.setColorFilter(colorAdapter.currentList[pos])
            }
        }
    }

    /**
     * Runs once storage may be read: opens the picker for an image whose colours fill the
     * palette sheet (the answer goes to paletteImageLauncher).
     */
    class StoragePermissionCallback(private val activity: DripEditorActivity) : () -> Unit {
        /**
         * Only folder mode is set; all other config fields keep their defaults, unlike the
         * background picker in onStyleSelected.
         */
        override fun invoke() {
            val config = ImagePickerConfig()
            config.isFolderMode = true
            config.startForResult = activity.paletteImageLauncher
            val intent = Intent(activity, ImagePickerActivity::class.java)
            intent.putExtra("ImagePickerConfig", config)
            activity.paletteImageLauncher.launch(intent)
        }
    }

    companion object {
        @JvmField
        var sharedBitmap: Bitmap? = null

        /** The last cut-out made, kept beyond this screen. */
        @JvmField
        var lastSegmentedBitmap: Bitmap? = null
    }

}
