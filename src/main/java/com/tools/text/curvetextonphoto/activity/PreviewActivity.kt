/*
 * Hosts a picker screen that observes LiveData from two view models for colors, hashtags,
 * gradients and logos, shows them in four lists, and sends chosen photos through the Croppy crop
 * screen. onCreate builds the view binding by hand, then wires the adapters, click handlers, a
 * banner ad and a download dialog. A photo arrives either through galleryLauncher, whose result
 * carries a URI string, or through onActivityResult request 2132, which turns imageUri into a file
 * path. Both paths clear selectedPath and start a crop whose result comes back to cropLauncher,
 * which either opens QuotesActivity or hands the cropped path back to the caller as "path". The
 * adapters are inner classes, so binding code reaches the activity directly, and
 * SubTemplateAdapter reads the template adapter's selectedTemplate.
 */
package com.tools.text.curvetextonphoto.activity

import app.actions.PreviewBannerCallback
import app.actions.ColorItemClickListener
import app.actions.ToolClickListener
import ads.AdsInformation
import android.app.Dialog
import android.content.Intent
import android.database.CursorIndexOutOfBoundsException
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.internal.ads.la0
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.model.AspectRatio
import com.elvalia.croppylib.Croppy
import com.elvalia.croppylib.main.CropRequest
import com.elvalia.croppylib.main.StorageType
import com.tools.text.curvetextonphoto.MyApplication
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.data.repository.FirestoreRepository
import app.databinding.ColorPickerBaseBinding
import app.databinding.GradientTextItemBinding
import app.databinding.HashTagBaseBinding
import app.databinding.ListLoadingBinding
import databinding.SubTemplateItemBinding
import factory.PreviewViewModelFactory
import app.handlers.ActivityActionClickListener
import app.handlers.ViewActionClickListener
import app.listeners.ActionClickListener
import listeners.CardClickListener
import model.TemplateItem
import app.ui.createGradientShader
import app.ui.hideView
import app.ui.setClickAction
import app.viewmodel.LogoViewModel
import app.viewmodel.PreviewVideoModel
import java.io.File
import java.io.IOException

class PreviewActivity : AdsActivity() {
    /**
     * The URI read in onActivityResult for request 2132. It is a plain field that nothing here
     * saves, so it is null again after the activity is recreated.
     */
    var imageUri: Uri? = null
    /**
     * Built in onCreate as a non-cancelable dialog with a transparent background at 90% of screen
     * width. Touching it before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var downloadDialog: Dialog
    /**
     * Scoped to this activity through viewModels, so it survives configuration changes. The
     * factory receives the Application, not the activity.
     */
    val videoModel: PreviewVideoModel by viewModels { PreviewViewModelFactory(application) }
    /**
     * Registered while the activity is being constructed, which registerForActivityResult requires
     * to happen before the activity reaches STARTED.
     */
    val galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result?.resultCode == RESULT_OK) {
            selectedPath = ""
            CropFromIntentAction(result.data, this).invoke()
        }
    }
    /**
     * Created on first access, which is the fetchLogos call in onCreate. If MyApplication.database
     * is null, the !! throws NullPointerException there.
     */
    private val templateViewModel: LogoViewModel by lazy {
        val dao = MyApplication.database?.logoDao()!!
        val repository = FirestoreRepository()
        LogoViewModel(dao, repository)
    }
    companion object {
        @JvmField
        var selectedPath:String = ""
    }
    /**
     * On RESULT_OK, the crop screen's "pathData" extra is returned to this activity's caller as
     * "path" and this activity closes (opened from home, it goes on to the quote screen); a
     * cancelled crop leaves it open.
     */
    val cropLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result?.resultCode == RESULT_OK) {
            val strExtra = result.data?.getStringExtra("pathData")
            // Opened from home (not for a result): the cropped photo goes on to the quote screen.
            if (callingActivity == null) {
                startActivity(Intent(this, QuotesActivity::class.java).putExtra("path", strExtra))
                return@registerForActivityResult
            }
            val intent = Intent()
            intent.putExtra("path", strExtra)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Assigned in onCreate from views looked up by hand. Every later use depends on onCreate
     * having run.
     */
    lateinit var binding: ListLoadingBinding
    lateinit var colorAdapter: PreviewActivity.ColorAdapter
    lateinit var gradientAdapter: GradientAdapter
    lateinit var hashTagAdapter: HashTagAdapter
    lateinit var templatesAdapter: TemplateAdapter
    /**
     * An alias that reads and writes the same backing adapter as templatesAdapter.
     */
    var templatesAdepter: TemplateAdapter
        get() = templatesAdapter
        set(value) {
            templatesAdapter = value
        }
    /**
     * Untyped and lateinit; bgPath is an alias for it. Reading either before a value is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mBGPath: Any
    var bgPath: Any
        get() = mBGPath
        set(value) {
            mBGPath = value
        }
    /**
     * A read-only alias for gradientAdapter.
     */
    val gradientColorAdepter: GradientAdapter
        get() = gradientAdapter

    // Looks up a child view and fails the same way a generated view binding does when it is missing.
    private fun <T : View> requireChild(root: View, id: Int): T =
        root.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))

    /**
     * Order matters here: views are looked up and bound, then the content view is set, then
     * observers are registered, then adapters and click handlers are attached, and finally the ad
     * and the dialog are set up.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Inflated with a null parent, so the root's layout_* attributes are ignored.
        // setContentView supplies the root's layout params instead.
        val rootView: View = layoutInflater.inflate(R.layout.activity_preview, null, false)
        // Some lookups are discarded, but they still make startup fail at once if the layout lacks
        // any of these ids.
        requireChild<ImageView>(rootView, R.id.imageView2)
        requireChild<ImageView>(rootView, R.id.imageView3)
        requireChild<ImageView>(rootView, R.id.imageView4)
        val backButton = requireChild<ImageView>(rootView, R.id.mBackBtn)
        val cameraCard = requireChild<CardView>(rootView, R.id.mCLCamera)
        requireChild<CardView>(rootView, R.id.mCLColor)
        val galleryCard = requireChild<CardView>(rootView, R.id.mCLGallery)
        val stockCard = requireChild<CardView>(rootView, R.id.mCLStock)
        requireChild<CardView>(rootView, R.id.mCVTemplates)
        val adsFrame = requireChild<FrameLayout>(rootView, R.id.mFLAds)
        val shimmerChild = requireChild<FrameLayout>(rootView, R.id.mFLShimmerChild)
        val saveButton = requireChild<ImageView>(rootView, R.id.mIVSave)
        val colorRecycler = requireChild<RecyclerView>(rootView, R.id.mRVColor)
        val gradientRecycler = requireChild<RecyclerView>(rootView, R.id.mRVGradient)
        val hashTagRecycler = requireChild<RecyclerView>(rootView, R.id.mRVHashTags)
        val templateRecycler = requireChild<RecyclerView>(rootView, R.id.mRVTemplate)
        requireChild<TextView>(rootView, R.id.mTVAd)
        requireChild<TextView>(rootView, R.id.mTVColor)
        requireChild<TextView>(rootView, R.id.mTVGradient)
        requireChild<TextView>(rootView, R.id.mTVHashTags)
        requireChild<TextView>(rootView, R.id.mTVMore)
        val toolbarTitle = requireChild<TextView>(rootView, R.id.mTVToolbarTitle)
        requireChild<ConstraintLayout>(rootView, R.id.mToolBar)
        val progress = requireChild<ProgressBar>(rootView, R.id.progress)
        val shadowView = requireChild<View>(rootView, R.id.shadowView)
        val shadowViewUp = requireChild<View>(rootView, R.id.shadowViewUp)
        val shimmerContainer = requireChild<ShimmerFrameLayout>(rootView, R.id.shimmer_view_container)
        requireChild<TextView>(rootView, R.id.textView2)
        requireChild<TextView>(rootView, R.id.textView3)
        requireChild<TextView>(rootView, R.id.textView4)
        val statusView = requireChild<View>(rootView, R.id.vStatus)
        // Every argument is positional, so this order must match the constructor's parameter order
        // exactly. A swap of two views of the same type would compile and silently misbind.
        binding = ListLoadingBinding(
            rootView as ConstraintLayout,
            backButton,
            cameraCard,
            galleryCard,
            stockCard,
            adsFrame,
            shimmerChild,
            saveButton,
            colorRecycler,
            gradientRecycler,
            hashTagRecycler,
            templateRecycler,
            toolbarTitle,
            progress,
            shadowView,
            shadowViewUp,
            shimmerContainer,
            statusView,
        )
        setContentView(rootView)
        // The status view is shown only on API 28 and above; on older versions it keeps its layout
        // visibility.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            com.huawei.hms.activity.a_2.j(window.attributes)
            binding.statusView.setVisibility(View.VISIBLE)
        }
        // The progress bar is shown before the logo fetch starts.
        binding.progressBar.visibility = View.VISIBLE
        templateViewModel.fetchLogos()
        // LiveData delivers values only once the activity is at least STARTED, which is after
        // onCreate returns. So the adapters assigned below already exist when any observer runs.
        videoModel.colorList.observe(this, ColorListObserver(this))
        videoModel.hashTagList.observe(this, HashTagListObserver(this))
        videoModel.gradientList.observe(this, GradientListObserver(this))
        templateViewModel.allLogos.observe(this, TemplateListObserver(this))

        colorAdapter = ColorAdapter(ColorListener(this))
        binding.firstList.setAdapter(colorAdapter)
        hashTagAdapter = HashTagAdapter(HashTagSelectListener(this))
        binding.thirdList.setAdapter(hashTagAdapter)
        gradientAdapter = GradientAdapter(GradientColorSelectListener(this))
        binding.secondList.setAdapter(gradientAdapter)
        // This adapter gets a listener that does nothing. Template taps go through the
        // TemplateItemClickListener created per row in TemplateAdapter.onBindViewHolder instead.
        templatesAdepter = TemplateAdapter(NoOpStringListener())
        binding.fourthList.setAdapter(templatesAdepter)
        binding.coverImage.setOnClickListener(ActivityActionClickListener(4, this))
        binding.bottomCard.setOnClickListener(ViewActionClickListener(2, this))
        binding.logoImage.setOnClickListener(com.google.android.material.datepicker.ToolbarClickListener(6, this))
        binding.middleCard.setOnClickListener(ActionClickListener(4, this))
        binding.cameraCard.setOnClickListener(CardClickListener(4, this))

        val adsInformation = AdsInformation()
        val bannerId = getString(R.string.preview_banner)
        // The banner shows when the preference is true or absent, because the default is true. If
        // localeManager or preferences is null, the chain is null, "== true" yields false, and the
        // banner stays off.
        val showBanner = MyApplication.localeManager?.preferences?.getBoolean("BANNER_PREVIEW", true) == true
        adsInformation.loadBanner(
            this,
            binding.contentFrame,
            binding.shimmerLayout,
            binding.bottomDivider,
            null, bannerId, null, showBanner,
            PreviewBannerCallback()
        )
        downloadDialog = Dialog(this)
        downloadDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        downloadDialog.setCancelable(false)
        downloadDialog.setContentView(R.layout.download_dialog)
        val displayMetrics = resources.displayMetrics
        // The dialog width is 90% of the screen width; for example, widthPixels 1080 gives 972.
        val width = (displayMetrics.widthPixels * 0.9).toInt()
        downloadDialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)

        val downloadingText = binding.messageText
        // The gradient shader is set on the paint of the message text, and invalidate redraws it
        // with that shader.
        val shader = createGradientShader(downloadingText)
        downloadingText.getPaint().shader = shader
        downloadingText.invalidate()
    }

    /**
     * Handles two request codes. Request 2132 turns imageUri into a file and starts a crop.
     * Request 252552 passes "pathData" back to the caller as "path".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Declared outside the try block so the fallback branches can fill it in.
        var picturePath: String? = null
        super.onActivityResult(requestCode, resultCode, intent)
        // Reads the file path behind imageUri from its "_data" column; if that fails, the path of
        // the most recently added image in the media store is used instead, and either path is
        // then sent to the crop screen.
        if (resultCode == RESULT_OK && requestCode == 2132) {
            MyApplication.shouldShowAppOpenAd = true
            selectedPath = ""
            var data: Uri
            try {
                val query = contentResolver.query(
                    imageUri.toString().toUri(),
                    arrayOf("_data"),
                    null,
                    null,
                    null
                )
                // On an empty cursor moveToFirst returns false and getString then throws
                // CursorIndexOutOfBoundsException; that, or no cursor (no imageUri after the
                // screen was recreated) and so no path, routes the lookup into the media store
                // fallback below. use closes the cursor either way.
                picturePath = query?.use {
                    it.moveToFirst()
                    it.getString(0)
                }
                data = Uri.fromFile(File(picturePath ?: throw CursorIndexOutOfBoundsException("no path")))
            } catch (e: CursorIndexOutOfBoundsException) {
                e.printStackTrace()
                // Fall back to the newest entry of the image media store.
                val query2 = contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    arrayOf("_data", "date_added"),
                    null,
                    null,
                    "${MediaStore.MediaColumns.DATE_ADDED} DESC"
                )
                val columnIndexOrThrow = query2?.getColumnIndexOrThrow("_data")
                query2?.moveToFirst()
                if (columnIndexOrThrow != null && query2 != null) {
                    picturePath = query2.getString(columnIndexOrThrow)
                }
                query2?.close()
                // No image in the media store either: nothing to crop.
                data = Uri.fromFile(File(picturePath ?: return))
            } catch (e: IOException) {
                e.printStackTrace()
                val query2 = contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    arrayOf("_data", "date_added"),
                    null,
                    null,
                    "${MediaStore.MediaColumns.DATE_ADDED} DESC"
                )
                val columnIndexOrThrow = query2?.getColumnIndexOrThrow("_data")
                query2?.moveToFirst()
                if (columnIndexOrThrow != null && query2 != null) {
                    picturePath = query2.getString(columnIndexOrThrow)
                }
                query2?.close()
                // No image in the media store either: nothing to crop.
                data = Uri.fromFile(File(picturePath ?: return))
            }
            // In social media mode, the crop screen offers five fixed aspect ratios. Otherwise it
            // uses Croppy's default ratios. Both modes store the output in the cache.
            val auto = if (HomeActivity.isSocialMediaMode)
                CropRequest.Auto(
                    data,
                    StorageType.CACHE,
                    listOf(
                        AspectRatio.ASPECT_FACE_POST, AspectRatio.ASPECT_FACE_COVER,
                        AspectRatio.ASPECT_16_9, AspectRatio.ASPECT_TWIT_POST, AspectRatio.ASPECT_TWIT_HEADER
                    )
                )
            else CropRequest.Auto(data, StorageType.CACHE)
            // The crop result arrives at cropLauncher, not in this method.
            Croppy.start(this, auto, cropLauncher)

        } else if (resultCode == RESULT_OK && requestCode == 252552) {
            val resultIntent = Intent()
            resultIntent.putExtra("path", intent?.getStringExtra("pathData"))

            // The caller receives RESULT_OK with "path", which may be null if the returned intent
            // has no "pathData".
            setResult(RESULT_OK, resultIntent)
            finish()
        }
    }

    /**
     * A function object that galleryLauncher invokes. It parses the "EXTRA_SELECTED_URI" string
     * extra and starts a crop with Croppy's default request, routing the result to cropLauncher.
     */
    class CropFromIntentAction(private val data: Intent?, private val activity: PreviewActivity) : () -> Unit {
        override fun invoke() {
            val selectedUri = data?.extras?.getString("EXTRA_SELECTED_URI")
            val uri = Uri.parse(selectedUri)
            Croppy.start(activity, CropRequest.Auto(uri), activity.cropLauncher)
        }
    }

    /**
     * A click callback that identifies the tapped item by its adapter position.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * A click callback that identifies the tapped template by its path string.
     */
    interface OnTemplateClickListener {
        fun onTemplateClick(path: String)
    }

    /** An item listener that names its one method onColorSelected. */
    interface ColorSelectListener : OnItemClickListener {
        fun onColorSelected(position: Int)

        override fun onItemClick(position: Int) = onColorSelected(position)
    }

    /** A template listener that names its one method onTemplateSelected. */
    interface TemplateSelectListener : OnTemplateClickListener {
        fun onTemplateSelected(path: String)

        override fun onTemplateClick(path: String) = onTemplateSelected(path)
    }

    /**
     * Shows a list of solid color swatches, marking the one equal to selectedColor. Taps go to
     * ColorItemClickListener together with the color and its position.
     */
    inner class ColorAdapter(@JvmField val listener: OnItemClickListener) :
        RecyclerView.Adapter<ColorAdapter.ColorViewHolder>() {
        @JvmField
        var selectedColor = 0
        @JvmField
        var previousColor = 0
        var selectedPosition = 0
        @JvmField
        var colors: List<Int> = ArrayList()

        override fun getItemCount(): Int {
            return colors.size
        }

        override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
            // The holder is never reused for another position, so every row keeps its own views.
            // This costs one inflation per item.
            holder.setIsRecyclable(false)
            val color = colors[position]
            val itemBinding = holder.itemBinding
            // Selection is matched by color value, not by position, so duplicate colors in the
            // list are all marked.
            if (selectedColor == color) {
                itemBinding.colorSelectionIndicator.visibility = View.VISIBLE
            } else {
                hideView(itemBinding.colorSelectionIndicator)
            }
            // Two equal stops make a solid fill, with corners rounded by a 25 px radius.
            val drawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(color, color))
            drawable.cornerRadius = 25.0f
            val colorImage = itemBinding.colorHoldingImageView
            val activity = this@PreviewActivity
            // Pure white gets an outline so it stays visible.
            if (Color.red(color) == 255 && Color.blue(color) == 255 && Color.green(color) == 255) {
                // Alpha is not checked, so a translucent white such as 0x80FFFFFF also gets the 2
                // px accent stroke.
                drawable.setStroke(2, ContextCompat.getColor(activity, R.color.colorAccent))
                colorImage.setImageDrawable(drawable)
            } else {
                colorImage.setImageDrawable(drawable)
            }
            colorImage.setOnClickListener(ColorItemClickListener(this, color, activity, position))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
            // Inflated with a null parent, so the item root's layout_* attributes from XML are
            // ignored.
            val itemBinding = ColorPickerBaseBinding.inflate(this@PreviewActivity.layoutInflater, null, false)
            return ColorViewHolder(itemBinding)
        }

        inner class ColorViewHolder(val itemBinding: ColorPickerBaseBinding) :
            RecyclerView.ViewHolder(itemBinding.root)
    }

    /**
     * Shows two-color gradient swatches built from "start,end" strings. The entry equal to
     * selectedGradient gets the selection image, and taps go to ToolClickListener.
     */
    inner class GradientAdapter(@JvmField val listener: OnItemClickListener) :
        RecyclerView.Adapter<GradientAdapter.GradientViewHolder>() {
        @JvmField
        var gradients: ArrayList<String> = ArrayList()
        @JvmField
        var selectedGradient: String = ""
        @JvmField
        var defaultGradient: String = ""
        /**
         * An alias that reads and writes defaultGradient.
         */
        var lastSelectedGradient: String
            get() = defaultGradient
            set(value) {
                defaultGradient = value
            }

        override fun getItemCount(): Int {
            return gradients.size
        }

        override fun onBindViewHolder(holder: GradientViewHolder, position: Int) {
            val gradient = gradients[position]
            val activity = this@PreviewActivity
            val itemBinding = holder.itemBinding
            // Selection is matched by the full entry string, so "#FF0000,#0000FF" and
            // "#ff0000,#0000ff" count as different entries.
            if (selectedGradient == gradient) {
                itemBinding.selectionImage.setImageResource(R.drawable.ic_preview_selection)
            } else {
                // Resource id 0 clears the selection image. This matters because a recycled holder
                // may still show the mark from its previous item.
                itemBinding.selectionImage.setImageResource(0)
            }
            try {
                // Each entry holds a start and an end color separated by a comma.
                val colors = gradients[position].split(",".toRegex()).toTypedArray()
                // For example, "#FF0000,#0000FF" fades from red at the top to blue at the bottom.
                // Any parts after the second are ignored.
                val startColor = colors[0]
                val endColor = colors[1]
                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))
                )
                drawable.cornerRadius = 25.0f
                itemBinding.gradientImage.setImageDrawable(drawable)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            itemBinding.gradientImage.setOnClickListener(
                ToolClickListener(this, gradient, activity, position, 0)
            )
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GradientViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val itemBinding = GradientTextItemBinding.inflate(inflater, parent, false)
            return GradientViewHolder(itemBinding)
        }

        inner class GradientViewHolder(val itemBinding: GradientTextItemBinding) :
            RecyclerView.ViewHolder(itemBinding.root)
    }

    /**
     * Shows each hashtag string as text. A tap on its border view runs HashTagClickAction with the
     * position captured at bind time.
     */
    inner class HashTagAdapter(val listener: OnItemClickListener) :
        RecyclerView.Adapter<HashTagAdapter.HashTagViewHolder>() {
        var hashTags: List<String> = ArrayList()

        override fun getItemCount(): Int {
            return hashTags.size
        }

        override fun onBindViewHolder(holder: HashTagViewHolder, position: Int) {
            val hashTag = hashTags[position]
            val itemBinding = holder.itemBinding
            itemBinding.hashTagText.text = hashTag
            setClickAction(itemBinding.linearTextBorder, HashTagClickAction(this, position))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HashTagViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val itemBinding = HashTagBaseBinding.inflate(inflater, parent, false)
            return HashTagViewHolder(itemBinding)
        }

        inner class HashTagViewHolder(val itemBinding: HashTagBaseBinding) :
            RecyclerView.ViewHolder(itemBinding.root)
    }

    /**
     * Shows template image paths in a nested list and marks the path that equals the template
     * adapter's selectedTemplate. Taps run SubTemplateClickAction with that path.
     */
    inner class SubTemplateAdapter(val subTemplateList: ArrayList<String>, val listener: OnItemClickListener) :
        RecyclerView.Adapter<SubTemplateAdapter.SubTemplateViewHolder>() {

        override fun getItemCount(): Int {
            return subTemplateList.size
        }

        override fun onBindViewHolder(holder: SubTemplateViewHolder, position: Int) {
            val path = subTemplateList[position]
            val activity = this@PreviewActivity
            val itemBinding = holder.itemBinding
            // The selected path lives on the outer template adapter, so at most one path is marked
            // across all template rows that match it.
            if (activity.templatesAdepter.selectedTemplate == path) {
                itemBinding.selectionImage.setImageResource(R.drawable.ic_preview_selection)
            } else {
                itemBinding.selectionImage.setImageResource(0)
            }
            // Images are loaded by Glide, which caches both the source and the center-cropped
            // result on disk.
            Glide.with(activity).load(path).diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions().transform(CenterCrop()))
                .into(itemBinding.templateImage)
            setClickAction(itemBinding.linearTextBorder, SubTemplateClickAction(activity, this, position, path))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubTemplateViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val itemBinding = SubTemplateItemBinding.inflate(inflater, parent, false)
            return SubTemplateViewHolder(itemBinding)
        }

        inner class SubTemplateViewHolder(val itemBinding: SubTemplateItemBinding) :
            RecyclerView.ViewHolder(itemBinding.root)
    }

    /**
     * Shows one row per TemplateItem: the row's name plus a nested horizontal list of that item's
     * paths.
     */
    inner class TemplateAdapter(val listener: OnTemplateClickListener) :
        RecyclerView.Adapter<TemplateAdapter.TemplateViewHolder>() {
        val activity: PreviewActivity
            get() = this@PreviewActivity
        @JvmField
        var selectedTemplate: String = ""
        var templates: ArrayList<TemplateItem> = ArrayList()

        override fun getItemCount(): Int {
            return templates.size
        }

        /**
         * Each bind attaches a new nested adapter built from template.list and a
         * TemplateItemClickListener for this template. A row with three paths therefore gets a
         * fresh adapter of three items every time it is rebound.
         */
        override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {
            val template = templates[position]
            val name = template.name
            val list = template.list
            Log.d("TAG", "onBindViewHolder: template.list -> " + name + "  ==> " + list.size)
            val itemBinding = holder.itemBinding
            (itemBinding.c as TextView).text = name
            val recyclerView = itemBinding.b as RecyclerView
            val clickListener = TemplateItemClickListener(this, template)
            val activity = this@PreviewActivity
            val subTemplateAdapter = com.tools.text.curvetextonphoto.activity.SubTemplateAdapter(list, clickListener)
            recyclerView.adapter = subTemplateAdapter
        }

        /**
         * The row views are looked up by id from layout_single_template, and requireChild fails at
         * once if either id is missing.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_single_template, parent, false)
            val recyclerView = requireChild<RecyclerView>(view, R.id.mRVTemplate)
            val textView = requireChild<TextView>(view, R.id.mTVTemplate)
            return TemplateViewHolder(la0(view as CardView, recyclerView, textView))
        }

        inner class TemplateViewHolder(val itemBinding: la0) :
            RecyclerView.ViewHolder(itemBinding.a as CardView)
    }

}
