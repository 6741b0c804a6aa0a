/*
 * Builds a square profile picture. onCreate decodes the photo named by the "path" extra, adds a
 * PatternView layer into rotatingView and fills a horizontal tool strip. Tool taps return through
 * onToolSelected, which resets the panels and swaps the adapter of the shared recyclerView.
 * Pattern or gradient picks reach onItemSelected, which loads them into the layer with Glide, and
 * colour picks reach onColorSelected. When a database is present, patterns, gradients and stickers
 * load in lifecycleScope coroutines and arrive through LiveData observers tied to this activity.
 */
package com.tools.text.curvetextonphoto.activity.pattern.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.ResultHandler
import app.databinding.ActivityBinding
import app.handlers.ActivityActionClickListener
import app.handlers.ViewActionClickListener
import app.listeners.ActionClickListener
import app.pattern.GradientListCallback
import app.pattern.LoadStickersCoroutine
import app.pattern.ModeTouchListener
import app.pattern.PatternBitmapTarget
import app.pattern.PatternListCallback
import app.pattern.RotateSeekListener
import app.pattern.ScaleSeekListener
import app.pattern.ShowAdjustCoroutine
import app.pattern2.ColorAdapter
import app.pattern2.PatternImageAdapter
import app.pattern2.ToolAdapter
import app.ui.createGradientShader
import app.ui.getLocalizedString
import app.viewmodel.GetAllDataFromRoomCoroutine
import app.viewmodel.FetchGradientsCoroutine
import app.viewmodel.GradientsViewModel
import app.viewmodel.PatternsViewModel
import app.viewmodel.StickerViewModel
import ads.AdsInformation
import com.bumptech.glide.Glide
import com.tools.text.curvetextonphoto.MyApplication
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.AdsActivity
import com.tools.text.curvetextonphoto.activity.pattern.model.Tools
import com.tools.text.curvetextonphoto.activity.pattern.model.ToolsType
import com.tools.text.curvetextonphoto.activity.pattern.model.iColor
import com.tools.text.curvetextonphoto.data.repository.FirestoreRepository
import drip.ClickHandler
import kotlinx.coroutines.launch
import ui.imageutil.PatternView

/**
 * Profile picture editor: the photo ("path", cut out with erase) over a pattern, gradient or
 * colour in a square, with stickers on top. Done hands the square to the adjust screen.
 */
class PatternActivity : AdsActivity(), ToolAdapter.OnToolSelectedListener,
    PatternImageAdapter.OnPatternSelectedListener, ColorAdapter.OnColorSelectedListener {

    /**
     * Decides which kind of object touches act on. onToolSelected sets PATTERN for the pattern and
     * gradient tools and STICKER for the sticker tool, while COLOR and ADJUST leave the previous
     * value.
     */
    enum class Mode { NONE, PATTERN, STICKER }

    lateinit var binding: ActivityBinding

    /** The pattern (or gradient) layer under the photo. */
    @JvmField
    var patternView: PatternView? = null

    /** The photo the screen was opened with, handed to erase. */
    @JvmField
    var selectedBitmap: Bitmap? = null

    var mode: Mode = Mode.NONE

    /** The sticker in edit mode. */
    var selectedSticker: PatternView? = null
    /**
     * An alias with no storage of its own: reads and writes go straight through to
     * selectedSticker.
     */
    var currentSticker: PatternView?
        get() = selectedSticker
        set(value) {
            selectedSticker = value
        }

    /**
     * These are kept as Lazy objects rather than delegated properties, so other classes can reach
     * them and test isInitialized. Each adapter is built on its first value read, as when
     * onToolSelected shows its list, and the two are separate instances that never share items.
     */
    val patternAdapter: Lazy<PatternImageAdapter> = lazy { PatternImageAdapter(true, this) }
    val gradientAdapter: Lazy<PatternImageAdapter> = lazy { PatternImageAdapter(true, this) }
    /**
     * The !! runs on the first value read, so that read throws NullPointerException when
     * MyApplication.database is null; onCreate checks for null before it touches the database.
     */
    val stickerViewModel: Lazy<StickerViewModel> = lazy {
        StickerViewModel(MyApplication.database!!.stickerDao(), FirestoreRepository())
    }
    private val colorAdapter by lazy {
        ColorAdapter().apply {
            // Each int of R.array.f07_profile_colors is wrapped as an iColor, and this activity is
            // made the listener so a pick lands in onColorSelected. The adapter is built the first
            // time the colour tool is shown.
            colors = resources.getIntArray(R.array.f07_profile_colors).mapTo(ArrayList()) { iColor(it, true) }
            listener = this@PatternActivity
        }
    }
    private lateinit var toolAdapter: ToolAdapter

    /**
     * Registered as a property initializer, which runs while the activity is constructed.
     * registerForActivityResult must be called before the activity reaches STARTED, so registering
     * later, as from a click, throws IllegalStateException.
     */
    @JvmField
    val eraseLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultHandler(4, this))

    companion object {
        // Static, so it outlives this instance; onCreate points it at the same Bitmap object as
        // selectedBitmap, not a copy.
        @JvmField
        var sourceBitmap: Bitmap? = null

        /** The photo after erase. */
        @JvmField
        var patternBitmap: Bitmap? = null

        /** Draws the view into a new bitmap of its size. */
        @JvmStatic
        fun captureLayout(view: View): Bitmap {
            // maxOf(1, …) keeps createBitmap from throwing IllegalArgumentException on a zero
            // size, which a view not yet laid out has: width 0 and height 300 give a 1x300 bitmap.
            val bitmap = Bitmap.createBitmap(maxOf(1, view.width), maxOf(1, view.height), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            return bitmap
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The status-bar spacer is made visible only on API 28 (P) and above; on older releases it
        // keeps its visibility from the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            binding.vStatus.visibility = View.VISIBLE
        }

        val title = binding.toolbar.h as TextView
        title.text = getLocalizedString(R.string.profile_picture, this)
        title.paint.shader = title.createGradientShader()

        selectedBitmap = imaging.BitmapUtils.decodeRotated(intent.getStringExtra("path"))
        sourceBitmap = selectedBitmap
        binding.patternImage.setImageBitmap(selectedBitmap)

        // This layer is the one that onItemSelected loads patterns into and that onColorSelected
        // clears.
        patternView = PatternView(this).also {
            it.fillView = true
            binding.rotatingView.addView(it)
        }
        binding.workArea.setOnTouchListener(ModeTouchListener(this, 0))
        binding.rotateSeekBar.setOnSeekBarChangeListener(RotateSeekListener(this))
        binding.scaleSeekBar.setOnSeekBarChangeListener(ScaleSeekListener(this))

        toolAdapter = ToolAdapter(ToolsType.PATTERN, this)
        binding.toolsRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.toolsRecycler.adapter = toolAdapter

        binding.toolbar.b.setOnClickListener(ActivityActionClickListener(9, this))
        binding.toolbar.e.visibility = View.VISIBLE
        binding.toolbar.e.setOnClickListener(ViewActionClickListener(6, this))
        binding.toolbar.f.setOnClickListener { ShowAdjustCoroutine(this).show() }
        binding.previewButton.setOnClickListener(ActionClickListener(7, this))
        binding.colorButton.setOnClickListener(ClickHandler(2, this))

        // Without a database no observers are registered and nothing loads, so the pattern,
        // gradient and sticker lists keep whatever their adapters start with.
        val database = MyApplication.database
        if (database != null) {
            val patternsViewModel = PatternsViewModel(database.patternsDao(), FirestoreRepository())
            // observe(this) ties the observer to this activity's lifecycle: updates arrive only
            // while it is at least STARTED, and the observer is removed on destroy. Each update
            // builds a new PatternListCallback.
            patternsViewModel.patterns.observe(this) { PatternListCallback(this)(it) }
            lifecycleScope.launch { GetAllDataFromRoomCoroutine(patternsViewModel)() }
            val gradientsViewModel = GradientsViewModel(database.gradientsDao(), FirestoreRepository())
            gradientsViewModel.gradients.observe(this) { GradientListCallback(this)(it) }
            lifecycleScope.launch { FetchGradientsCoroutine(gradientsViewModel).load() }
            lifecycleScope.launch { LoadStickersCoroutine(this@PatternActivity).load() }
        }

        // Starts on the pattern tool, so mode, the seek panel and the recyclerView's adapter are
        // set just as a tap on that tool would set them.
        onToolSelected(Tools.PATTERN)

        AdsInformation().loadBanner(
            this, binding.mFLAds, binding.shimmerViewContainer, binding.shadowViewUp, binding.shadowView,
            getString(R.string.photoeditor_edit_banner), null, true, AdjustBannerCallback()
        )
    }

    /**
     * Every call first hides the sticker panel, colour button and seek panel and shows the
     * recyclerView, then the branch turns on what its tool needs. For COLOR, that leaves
     * colorAdapter in the recyclerView, the colour button visible, the seek panel hidden and mode
     * unchanged. A tool missing from toolAdapter.tools gives position -1, which skips the
     * highlight but still switches the panels.
     */
    override fun onToolSelected(toolType: Tools) {
        val position = toolAdapter.tools.indexOfFirst { it.type == toolType }
        if (position >= 0) {
            toolAdapter.selectedPosition = position
            toolAdapter.notifyDataSetChanged()
        }
        binding.stickerPanel.visibility = View.GONE
        binding.colorButton.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        binding.seekPanel.visibility = View.GONE
        when (toolType) {
            Tools.PATTERN -> {
                mode = Mode.PATTERN
                binding.seekPanel.visibility = View.VISIBLE
                binding.recyclerView.adapter = patternAdapter.value
            }
            Tools.DEGRADE -> {
                mode = Mode.PATTERN
                binding.seekPanel.visibility = View.VISIBLE
                binding.recyclerView.adapter = gradientAdapter.value
            }
            Tools.COLOR -> {
                binding.colorButton.visibility = View.VISIBLE
                binding.recyclerView.adapter = colorAdapter
            }
            // Only opens the adjust step; the reset above has already hidden the other panels, and
            // the recyclerView keeps its previous adapter.
            Tools.ADJUST -> ShowAdjustCoroutine(this).show()
            Tools.STICKER -> {
                mode = Mode.STICKER
                binding.recyclerView.visibility = View.GONE
                binding.stickerPanel.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    /** A pattern or gradient: loaded into the pattern layer. */
    override fun onItemSelected(path: String) {
        // Returns without loading when patternView is null, as it is before onCreate creates it.
        val layer = patternView ?: return
        binding.square.setBackgroundColor(0)
        binding.progressBar.visibility = View.VISIBLE
        // Glide loads the path asynchronously and delivers the bitmap to a PatternBitmapTarget
        // built for this layer.
        Glide.with(this).asBitmap().load(path).into(PatternBitmapTarget(this, layer))
    }

    /** A colour: the square's background, without pattern. */
    override fun onColorSelected(iColor: iColor) {
        patternView?.setImageBitmap(null)
        binding.square.setBackgroundColor(iColor.drawableId)
    }
}
