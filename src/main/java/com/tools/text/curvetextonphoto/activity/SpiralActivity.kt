/*
 * Loads a photo from the intent's "path" extra, turns it upright from its EXIF orientation, shows
 * it as the background and runs segmentation so the cut-out person appears on a layer above it.
 * Below the photo, three lists (spiral styles, background images and colors) share one slot, and
 * showRecyclerViews shows one at a time. A tap in the background or color list calls back here
 * with a position: the first two positions open the gallery, search or color dialogs, and the rest
 * set the background directly. Nearly everything reads binding, so onCreate must inflate it before
 * the rest runs. The result launchers are fields, so they are registered while the activity is
 * being constructed.
 */
package com.tools.text.curvetextonphoto.activity

import app.actions.ActivityClickListener
import app.actions.ColorSelectListener
import app.actions.SpiralSaveImageTask
import adapter.ColorAdapter
import adapter.PatternAdapter
import adapter.SpiralAdapter
import ads.AdsInformation
import ads.ApiCallBacks
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.callback.DispatchingCallback
import callbacks.MultiCallback
import codes.side.andcolorpicker.group.PickerGroup
import codes.side.andcolorpicker.group.registerPickers
import codes.side.andcolorpicker.hsl.HSLColorPickerSeekBar
import codes.side.andcolorpicker.model.IntegerHSLColor
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.mlkit.vision.segmentation.SegmentationMask
import com.image.picker.activity.ImagePickerActivity
import com.skydoves.colorpickerview.ColorPickerView
import com.tools.text.curvetextonphoto.MyApplication
import com.tools.text.curvetextonphoto.R
import databinding.AutoCropBinding
import app.databinding.CustomColorBottomSheetBinding
import app.databinding.CustomColorDropBottomSheetBinding
import dialogs.BottomSheetSelectionListener
import ui.ads.CustomBottomSheet
import callbacks2.ResultCallback
import app.handlers.ActivityActionClickListener
import app.handlers.ViewActionClickListener
import app.gallery.ImagePickerConfig
import imagepicker.ImagePickerSavePath
import app.listeners3.ViewClickListener
import model.SpiralModel
import progress.ProgressSpinner
import results.ResultDispatcher
import app.ui.createGradientShader
import app.ui.getLocalizedString
import app.ui.hideView
import app.ui.requestStoragePermission
import app.ui.setClickAction
import app.ui.viewToBitmap
import app.viewmodel.EditorViewModel
import java.io.File
import java.io.IOException

/**
 * Both adapters are given this activity as their listener, so taps arrive in onPatternSelected and
 * onColorSelected2 as positions into each adapter's current list.
 */
class SpiralActivity : AdsActivity(), ColorAdapter.OnColorClickListener,
    PatternAdapter.OnPatternClickListener {

    /**
     * Assigned in onCreate; backgroundImageView, the cutOutMask setter and every handler read it,
     * and any earlier read throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AutoCropBinding
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Lazy, so applicationContext is first read on use, after the activity has its base context,
     * and not during construction.
     */
    private val editorViewModel by lazy {
        EditorViewModel(applicationContext)
    }


    val colorAdapter by lazy { ColorAdapter(this) }
    private val backgroundAdapter by lazy { PatternAdapter(this) }
    /**
     * The lazy adapters are first built in onCreate, when their lists are submitted and they are
     * attached to the lists in createViewModels.
     */
    private val spiralAdapter by lazy { SpiralAdapter(SpiralShapeCallback(this)) }


    /**
     * Keeps the picker from the most recent palette sheet; it is replaced each time that sheet
     * opens.
     */
    private var colorPickerView: ColorPickerView? = null
    /**
     * The decoded photo; onCreate recycles it once a rotated copy takes its place.
     */
    private var sourceBitmap: Bitmap? = null

    /** The person cut out of the photo; setting it shows the cut-out on its layer. */
    var cutOutMask: SegmentationMask? = null
        set(value) {
            field = value
            // A null mask passes null here, which empties the cut-out layer.
            binding.mIVCrop.setImageBitmap(value?.foreground)
        }

    // Save state read by SpiralSaveCallback on the file branch (below API 30).
    var bottomSheetSharePath = ""
    var finishCounting = false
    var defaultBitmap: Bitmap? = null

    /** Registers the saved PNG in MediaStore; no edited bitmap comes back, so it returns null. */
    fun saveExternalImages(path: String): Bitmap? {
        SpiralSaveImageTask(File(path), this).saveImage()
        return null
    }

    /** This screen has no finish banner. */
    fun handleVisibilityFinishBanner() {}

    val backgroundImageView: ImageView
        get() {
            // Read through binding on each access, so it is only usable after onCreate.
            return binding.mIVBackground
        }

    init {
        // The callback is registered during construction with this activity as owner, so it stays
        // active while the screen is started and is removed on destroy. Each back press opens the
        // sheet in place of the default back action. Only yesClicked finishes the activity;
        // noClicked does nothing, so the sheet closes and the screen stays.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                CustomBottomSheet(
                    message = getLocalizedString(R.string.are_you_sure_you_want_to_save, this@SpiralActivity),
                    selectionListener = object : BottomSheetSelectionListener(this@SpiralActivity) {
                        override fun yesClicked() {
                            finish()
                        }

                        override fun noClicked() {

                        }
                    }
                ).show(supportFragmentManager, "SaveDialog")
            }
        })
    }

    /**
     * registerForActivityResult must run before the activity reaches STARTED, and a field
     * initializer always runs early enough. The same holds for the three launchers below.
     */
    private val imagePickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultDispatcher(9, this))


    val cropLauncher: ActivityResultLauncher<Intent> =
        this@SpiralActivity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            DispatchingCallback(6, this)
        )


    private val filterLauncher: ActivityResultLauncher<Intent> =
        this@SpiralActivity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ResultCallback(6, this)
        )


    private val searchLauncher: ActivityResultLauncher<Intent> =
        this@SpiralActivity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            MultiCallback(5, this)
        )


    /**
     * All three lists are hidden before the chosen one is shown. If the order were reversed,
     * passing one of the three would hide it again.
     */
    fun showRecyclerViews(view: RecyclerView) {
        binding.recyclerViewStyle.hideView()
        binding.recyclerViewBackground.hideView()
        binding.recyclerViewColor.hideView()
        view.visibility = View.VISIBLE
    }





    /**
     * Positions 0 and 1 match the two "" placeholders that getAssetsData puts at the front, so pos
     * 2 is the first real asset image. Position 0 waits for storage permission and then opens the
     * gallery picker. Position 1 opens search.
     */
    override fun onPatternSelected(pos: Int) {
        when (pos) {
            0 -> requestStoragePermission {
                // The picker uses folder mode, multiple selection with no real limit
                // (Int.MAX_VALUE) and no camera. The config travels in the intent under
                // "ImagePickerConfig" and is launched through its own launcher,
                // imagePickerLauncher.
                val config = ImagePickerConfig().apply {
                    isFolderMode = true
                    isMultipleMode = true
                    limit = Int.MAX_VALUE
                    doneTitle = resources.getString(R.string.imagepicker_action_done)
                    subDirectory = resources.getString(R.string.imagepicker_title_folder)
                    title = resources.getString(R.string.imagepicker_title_image)
                    limitMessage = resources.getString(R.string.imagepicker_msg_limit_images)
                    savePath = ImagePickerSavePath.DEFAULT
                    hasShowCamera = false
                    isAlwaysShowDoneButton = false
                    requestCode = 105
                    launcher = imagePickerLauncher
                }
                val intent = Intent(this@SpiralActivity, ImagePickerActivity::class.java)
                intent.putExtra("ImagePickerConfig", config)
                config.launcher.launch(intent)
            }

            1 -> {
                HomeActivity.isOpenedFromSpecificToolInEditor = true
                searchLauncher.launch(Intent(this, SearchActivity::class.java))
            }

            else -> Glide.with(this)
                .load(backgroundAdapter.currentList[pos])
                .centerCrop().into(backgroundImageView)
        }
    }

    /**
     * colorCode is a position in colorAdapter's list, not a color. Position 0 opens a palette
     * sheet built from a snapshot of the card, position 1 opens HSL seek bars, and any other
     * position paints the background with the list's color at that index.
     */
    override fun onColorSelected2(colorCode: Int) {

        when (colorCode) {

            0 -> {
                val singleClick = runtime.FirstClickFlag()
                val bottomSheetDialog: BottomSheetDialog =
                    BottomSheetDialog(this, R.style.CustomDialogTheme)
                bottomSheetDialog.window?.setWindowAnimations(R.style.DialogAnimation)

                val dialogBinding = CustomColorDropBottomSheetBinding.inflate(layoutInflater)

                // The snapshot is taken at the card's current size when the sheet opens, so the
                // palette reflects the card at that moment and not later edits.
                val viewBitmap = viewToBitmap(binding.mCLCardMain, binding.mCLCardMain.width, binding.mCLCardMain.height)
                val backImage = BitmapDrawable(resources, viewBitmap)
                val colorPickerView = dialogBinding.colorPickerView

                // setting the palette drawable to the ColorPickerView
                colorPickerView.setPaletteDrawable(backImage)

                dialogBinding.ibClose.setClickAction { bottomSheetDialog.dismiss() }
                colorPickerView.setColorListener(ColorSelectListener(singleClick,this,dialogBinding,0))
                // Stored so other code in this activity can reach the picker of the open sheet.
                this.colorPickerView = colorPickerView
                dialogBinding.titleView.setOnClickListener(ActivityClickListener(this,1))
                // Back presses and outside taps do not close this sheet; ibClose dismisses it.
                bottomSheetDialog.setCancelable(false)
                bottomSheetDialog.setContentView(dialogBinding.root)
                bottomSheetDialog.show()

            }

            1 -> {
                // A new flag is made for each dialog opened, so its state is not shared across
                // openings.
                val singleClick = runtime.FirstClickFlag()
                val bottomSheetDialog: BottomSheetDialog =
                    BottomSheetDialog(this, R.style.CustomDialogTheme)
                bottomSheetDialog.window?.setWindowAnimations(R.style.DialogAnimation)

                val dialogBinding =
                    CustomColorBottomSheetBinding.inflate(this.layoutInflater)

                // adding the color seekbars to the group
                dialogBinding.hueSeekBar.mode = HSLColorPickerSeekBar.Mode.MODE_HUE
                dialogBinding.hueSeekBar.coloringMode = HSLColorPickerSeekBar.ColoringMode.PURE_COLOR
                // The group ties the hue, lightness and alpha bars to one IntegerHSLColor, and the
                // listener added below receives the combined color.
                val seekBarGroup = PickerGroup<IntegerHSLColor>()
                seekBarGroup.registerPickers(
                    dialogBinding.hueSeekBar,
                    dialogBinding.lightnessColorPickerSeekBar,
                    dialogBinding.alphaColorPickerSeekBar
                )
                // listening to the change in color in the group
                seekBarGroup.addListener(ColorChangeListener(singleClick, this))
                // setting the value of hue seekbar to initial value
                dialogBinding.hueSeekBar.setProgress(50)

                // listening to the click on the close button of the bottom sheet
                dialogBinding.ibClose.setClickAction { bottomSheetDialog.dismiss() }
                // Unlike the palette sheet, this one can be dismissed by back or by an outside
                // tap.
                bottomSheetDialog.setCancelable(true)
                bottomSheetDialog.setContentView(dialogBinding.root)
                bottomSheetDialog.show()

            }

            else -> {
                backgroundImageView.apply {
                    // The image is cleared first; otherwise a background photo loaded earlier
                    // would cover the new color.
                    setImageResource(android.R.color.transparent)
                    setBackgroundColor(colorAdapter.currentList[colorCode])
                }
            }
        }

    }


    // on Activity Result
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        // The switch is on resultCode and not requestCode: any result returning 103 loads the URI
        // string sent under "EXTRA_SELECTED_URI" as the center-cropped background.
        when(resultCode){
            103 -> {
                val selectedUri: String? = (data)?.getStringExtra("EXTRA_SELECTED_URI")
                Glide.with(this).load(selectedUri).centerCrop().into(backgroundImageView)
            }
        }
    }


    /**
     * Attaches the three adapters, sets the toolbar heading and its gradient shader, wires the
     * click listeners, starts the color data load and requests the banner. It must run after
     * binding is set, and onCreate calls it last.
     */
    private fun createViewModels() {

        binding.recyclerViewStyle.adapter = spiralAdapter
        (binding.toolbar.h as TextView).text = getLocalizedString(R.string.spiral_effect, this)
        val heading = binding.toolbar.h as TextView
        heading.paint.shader = createGradientShader(heading)
        heading.invalidate()

        binding.recyclerViewBackground.adapter = backgroundAdapter
        binding.recyclerViewColor.adapter = colorAdapter

        // initialise click listener
        with(binding) {
            toolbar.f.setOnClickListener(ViewClickListener(4, this@SpiralActivity))
            toolbar.b.setOnClickListener(ActivityActionClickListener(5, this@SpiralActivity))
            rippleStyle.setOnClickListener(ViewActionClickListener(3, this@SpiralActivity))
            rippleBackground.setOnClickListener(com.google.android.material.datepicker.ToolbarClickListener(7, this@SpiralActivity))
            rippleColor.setOnClickListener(ActivityClickListener(this@SpiralActivity, 0))
        }

        // The observer is bound to this activity's lifecycle, so it is registered before
        // loadColorData asks for the data.
        editorViewModel.colorData.observe(this, com.elvalia.croppylib.ui.ResultObserver(1, this))

        editorViewModel.loadColorData(this@SpiralActivity)

        // The banner is enabled when the "BANNER_TOOLS_EDIT" preference is true or missing (it
        // defaults to true). If appConfig or its preferences are null, the comparison with true
        // gives false and the flag is off.
        AdsInformation().loadBanner(
            this@SpiralActivity,
            binding.mFLAds,
            binding.shimmerViewContainer,
            binding.shadowViewUp,
            binding.shadowView, getString(R.string.photoeditor_edit_banner),
            null,
            MyApplication.appConfig?.preferences?.getBoolean("BANNER_TOOLS_EDIT", true) == true,
            object : ApiCallBacks() {
                override fun onAdLoaded() {
                    Log.d("TAG", "loadBanner on ad always check: ________onAdLoaded")
                }

                override fun onAdFailedToLoad(error: String?) {
                    Log.d(
                        "TAG",
                        "loadBanner on ad always check: __________onAdFailedToLoad___________$error"
                    )
                }

                override fun onAdClicked() {
                    Log.d("TAG", "loadBanner on ad always check: ______________onAdClicked")
                }
            }
        )
    }


    override fun onDestroy() {
        super.onDestroy()
        // The shared selection holds this screen's view; it goes with the screen.
        if (previousImageView?.context == this) previousImageView = null
    }

    /**
     * binding is inflated and set as content before anything else reads it. The list data and
     * createViewModels run synchronously here, while the photo work sits in a coroutine.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AutoCropBinding.inflate(layoutInflater)
        setContentView(binding.root)

        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), androidx.activity.IgnoredResultCallback(5))
        firebaseAnalytics = Firebase.analytics

        // The block waits until the lifecycle is at least CREATED, so it can run after onCreate
        // returns, that is after createViewModels has set its own heading.
        lifecycleScope.launchWhenCreated {

            (binding.toolbar.h as TextView).text = getLocalizedString(R.string.edit, this@SpiralActivity)
            val heading = binding.toolbar.h as TextView
            heading.paint.shader = createGradientShader(heading)
            heading.invalidate()
            // The crop layer stays disabled until segmentation delivers a mask.
            binding.mIVCrop.isEnabled = false

            previousImageView = binding.shapetwo

            // Null when the extra is missing, and also when BitmapFactory cannot decode the file.
            sourceBitmap =
                if (intent?.getStringExtra("path") != null) BitmapFactory.decodeFile(
                    intent?.getStringExtra("path")
                ) else null

            val imgPath: String? = if (intent?.getStringExtra("path") != null) File(
                intent?.getStringExtra(
                    "path"
                )
            ).absolutePath else null


            val exif: ExifInterface
            var rotated: Bitmap? = null
            var rotation = 0
            // Stays 0 if the EXIF read throws. When the file has no orientation tag it becomes
            // ORIENTATION_NORMAL. In both cases no rotation is applied.
            var orientation = 0
            try {
                exif = ExifInterface(imgPath!!)
                orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )
            } catch (e: Exception) {
                // IOException for an unreadable file, NullPointerException without a path.
                e.printStackTrace()
            }

            if (sourceBitmap != null) {
                // Only the three plain rotations are mapped, and flipped or transposed
                // orientations keep rotation 0. For example, ORIENTATION_ROTATE_90 gives rotation
                // 90, which turns a 4000x3000 bitmap into 3000x4000.
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> {
                        rotation = 90
                    }

                    ExifInterface.ORIENTATION_ROTATE_180 -> {
                        rotation = 180
                    }

                    ExifInterface.ORIENTATION_ROTATE_270 -> {
                        rotation = 270
                    }
                }

                val matrix = Matrix()
                matrix.postRotate(rotation.toFloat())
                try {
                    // With rotation 0 the matrix is the identity, and createBitmap can then return
                    // the source object itself. The inequality check below keeps that bitmap from
                    // being recycled while it is still in use.
                    rotated = Bitmap.createBitmap(
                        sourceBitmap!!,
                        0,
                        0,
                        sourceBitmap!!.width,
                        sourceBitmap!!.height,
                        matrix,
                        true
                    )
                } catch (ignored: OutOfMemoryError) {
                }
                // An OutOfMemoryError leaves rotated null, and the unrotated source is shown
                // instead.
                if (rotated == null) {
                    rotated = sourceBitmap
                }
                if (sourceBitmap != rotated) {
                    sourceBitmap?.recycle()
                }
            }

            Glide.with(this@SpiralActivity)
                .load(rotated)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.mIVBackground)


            binding.googleProgress.indeterminateDrawable =
                ProgressSpinner.Builder().setDefaultColors(intArrayOf(
                    Color.RED,
                    Color.BLUE,
                    Color.YELLOW,
                    Color.GREEN
                ))
                    .build()
            // The analyzer is created before segmentImage is called, and segmentation runs only
            // when a photo was loaded. Success stores the mask, which shows the cut-out, and
            // enables the crop layer. Failure leaves the crop layer disabled.
            createSegmentationAnalyzer()
            if (rotated != null) {
                segmentImage(rotated, object : SegmentListener {
                    override fun onSuccess(mask: SegmentationMask) {
                        cutOutMask = mask
                        binding.mIVCrop.isEnabled = true
                    }

                    override fun onFailure(error: String?) {
                    }

                    override fun onStart() {
                    }

                    override fun onComplete() {
                    }
                })
            }
        }

        // Both lists are built from bundled assets on the main thread during onCreate.
        spiralAdapter.submitList(getSpiralAssetsData().toList())
        backgroundAdapter.submitList(getAssetsData())

        createViewModels()
    }


    // pairs each spiral back image with the spiral up image at the same index
    private fun getSpiralAssetsData(): ArrayList<SpiralModel> {
        // Up and back files are matched by their positions in the two listings, so the result
        // always has one entry per back file. A back file with no up file at its index gets "" as
        // its up path. A null listing throws at the !! below.
        val spiralUpFiles = ArrayList<String>()
        val spiralBackFiles = ArrayList<String>()
        val spiralList = ArrayList<SpiralModel>()
        val upNames = assets.list("spiral/spiralup")
        val backNames = assets.list("spiral/spiralback")
        spiralUpFiles.addAll(upNames!!)
        spiralBackFiles.addAll(backNames!!)
        spiralBackFiles.forEachIndexed { index, backName ->
            val upPath = if (index < spiralUpFiles.size) {
                Uri.parse("file:///android_asset/spiral/spiralup/" + spiralUpFiles[index]).path ?: ""
            } else {
                ""
            }
            // Uri.parse(...).path keeps only the path part. For example, back file "a.png" gives
            // "/android_asset/spiral/spiralback/a.png".
            val backPath = Uri.parse("file:///android_asset/spiral/spiralback/" + backName).path ?: ""
            spiralList.add(SpiralModel(upPath, backPath))
        }
        return spiralList
    }


    // the first two entries are placeholders for the gallery and search items
    private fun getAssetsData(): ArrayList<String?> {
        // Images from every folder are flattened into one list in listing order. With folder "x"
        // holding "a.png" and "b.png", the result is ["", "",
        // "/android_asset/backgrounds/x/a.png", "/android_asset/backgrounds/x/b.png"].
        val backgrounds = ArrayList<String?>()
        val folders = assets.list("backgrounds")
        if (folders != null) {
            for (folder in folders) {
                val files = assets.list("backgrounds/$folder")
                val fileNames = ArrayList<String>()
                fileNames.addAll(files!!)
                // An entry without children is an image itself (some asset listings give the
                // files below the folders directly).
                if (fileNames.isEmpty()) {
                    backgrounds.add(Uri.parse("file:///android_asset/backgrounds/" + folder).path)
                    continue
                }
                Log.d("TAG", "getAssetsData: file:///android_asset/backgrounds/" + folder + "/" + fileNames[0])
                for (i in 0 until fileNames.size) {
                    backgrounds.add(Uri.parse("file:///android_asset/backgrounds/" + folder + "/" + fileNames[i]).path)
                }
            }
        }
        // The second insert goes in after the first, so both placeholders lead the list and all
        // assets shift to index 2 onward. If "backgrounds" lists as null, only the two
        // placeholders remain.
        backgrounds.add(0, "")
        backgrounds.add(1, "")
        return backgrounds
    }

    /**
     * Slides the view up from one view height below into its place over 1000 ms. This is a view
     * animation, so the view's layout position never changes.
     */
    fun showIn(view: View) {
        val viewBottom = view.height.toFloat()
        val viewRight = view.width
        val shiftAnimation =
            TranslateAnimation(0F, 0F, viewBottom, 0F)
        shiftAnimation.duration = 1000
        view.startAnimation(shiftAnimation)
    }

    /**
     * These static references are shared by all instances. onDestroy clears previousImageView only
     * when it holds a view from the instance being destroyed.
     */
    companion object {
        @JvmField
        var previousImageView: ImageView? = null

        @JvmField
        var sharedImageView: ImageView? = null

        @JvmStatic
        fun resetImageTransform(imageView: ImageView) {
            imageView.scaleX = 1f
            imageView.scaleY = 1f
            imageView.rotation = 0f
            imageView.rotationX = 0f
            imageView.rotationY = 0f
            imageView.translationX = 0f
            imageView.translationY = 0f
            imageView.pivotX = imageView.measuredWidth / 2f
            imageView.pivotY = imageView.measuredHeight / 2f
        }
    }
}
