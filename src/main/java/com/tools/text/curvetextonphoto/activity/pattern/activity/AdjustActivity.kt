/*
 * Builds a photo adjustment screen. The static sourceBitmap is shown in a GPUImage view, and a
 * horizontal tool strip lists eleven adjustments; picking one hides the strip and shows an
 * AdjustFragment slider panel. openAdjustment hands the finished adjustment to applyFilter, which
 * keeps adjustIds and filterList as parallel lists keyed by tool index. It either replaces that
 * tool's earlier effect or appends a new one, then rebuilds filterGroup for the view. Saving goes
 * through adjustedBitmap, which reads the GL-rendered frame and falls back to the source when
 * nothing is applied or no frame arrives in time.
 */
package com.tools.text.curvetextonphoto.activity.pattern.activity

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.getLocalizedString
import app.ui.hideView
import app.handlers.ActivityActionClickListener
import listeners.CompareTouchListener
import app.listeners3.ViewClickListener
import app.pattern2.AdjustAdapter
import ads.AdsInformation
import com.google.firebase.analytics.FirebaseAnalytics
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.AdsActivity
import com.tools.text.curvetextonphoto.activity.pattern.model.AdjustModel
import com.tools.text.curvetextonphoto.databinding.ActivityAdjustBinding
import com.tools.text.curvetextonphoto.view.AdjustFragment
import curve.Adjustment
import curve.ContrastVignetteAdjustment
import curve.CurveSegment
import curve.HighlightShadowAdjustment
import curve.EmbossWhiteBalanceAdjustment
import curve.SharpenAdjustment
import curve.SaturationAdjustment
import curve.BrightnessAdjustment
import curve.VibranceAdjustment
import curve.RgbAdjustment
import curve.HueAdjustment
import filter.HighlightShadowEffect
import filter.Effect
import filter.FilterGroup
import filter.SharpenEffect
import filter.SaturationEffect
import filter.BrightnessEffect
import filter.VibranceEffect
import filter.RgbEffect
import filter.HueEffect
import touch.ToolTouchHelper
import jp.co.cyberagent.android.gpuimage.GPUImage
import app.actions.savePicture
import app.pattern.OpenFileAction
import app.pattern.OpenViewAction
import app.pattern.SaveImageToMediaStore
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class AdjustActivity : AdsActivity() {
    lateinit var binding: ActivityAdjustBinding
    /**
     * onCreate zeroes this effect twice, once through value and once through setValue on its
     * slider; no other shown code reads it.
     */
    val adjustParams = VibranceEffect(0)
    var mFirebaseAnalytics: FirebaseAnalytics? = null
    lateinit var adjustAdapter: AdjustAdapter
    /**
     * The emptiness of this group's filters is what onBackPressed and adjustedBitmap test to tell
     * whether any adjustment has been applied yet.
     */
    var filterGroup = FilterGroup(null)
    /**
     * Parallel to filterList: adjustIds[i] is the tool index whose effect sits at filterList[i].
     * applyFilter looks for a match before appending, so each tool index appears at most once.
     */
    val adjustIds = ArrayList<Int?>()
    /**
     * Assigned in onSelect when a tool is picked. openAdjustment removes it, so calling
     * openAdjustment before any tool is picked throws UninitializedPropertyAccessException.
     */
    lateinit var controller: AdjustFragment
    val filterList = ArrayList<Effect?>()
    val touchListener: View.OnTouchListener? = CompareTouchListener(1, this)
    /**
     * Stays null until onCreate fills it with the eleven adjustments; onSelect indexes it by the
     * tapped tile position and dereferences it with !!.
     */
    var adjustFilters: ArrayList<Adjustment?>? = null


    companion object {
        /**
         * Shared by every instance and never set here, so it must be assigned before the activity
         * starts. onCreate dereferences it with !!, so a null value crashes on creation.
         */
        @JvmField
        var sourceBitmap: Bitmap? = null
    }

    /**
     * Save after the storage permission: the adjusted image goes to Pictures/<app name>/<millis>.png,
     * then, after the interstitial, to the viewer.
     */
    class OnPermissionGranted(private val activity: AdjustActivity) : () -> Unit {
        override fun invoke() {
            // A null result, which happens when sourceBitmap is null, ends the save quietly with
            // no picture written.
            val bitmap = activity.adjustedBitmap() ?: return
            activity.savePicture(bitmap, { OpenViewAction(activity, it) }, { SaveImageToMediaStore(it, activity).save() }, { OpenFileAction(activity, it) })
        }
    }

    /**
     * The image with the adjustments drawn by GL. GL renders on its own thread; when no frame comes
     * within a few seconds (no GL, as under a JVM test), the unadjusted source is used.
     */
    fun adjustedBitmap(): Bitmap? {
        // With no effects applied, the source is returned as is and no render thread is started.
        if (filterGroup.filters.isEmpty()) return sourceBitmap
        // The worker is a daemon, so a capture stuck waiting on GL cannot keep the process alive
        // after the timeout gives up on it.
        val executor = Executors.newSingleThreadExecutor { r -> Thread(r).apply { isDaemon = true } }
        return try {
            // The calling thread blocks for up to 3 seconds. A timeout, an interruption or a
            // failure inside capture each land in the catch below and yield the unadjusted source.
            executor.submit<Bitmap> { binding.ivMain.capture() }.get(3, TimeUnit.SECONDS)
        } catch (e: Exception) {
            sourceBitmap
        } finally {
            // Runs on every path, including success, so no call leaves a worker thread behind.
            executor.shutdownNow()
        }
    }

    /**
     * Undoes what onSelect set up: it records the effect, shows the tool strip again and removes
     * the slider panel that onSelect put in R.id.iSlide.
     */
    fun openAdjustment(adjustment: Adjustment?) {
        applyFilter(adjustment)
        binding.rvTool.visibility = View.VISIBLE
        supportFragmentManager.beginTransaction().remove(controller).commit()
    }

    fun applyFilter(adjustment: Adjustment?) {
        // Example: applying brightness (index 0) and then contrast (index 1) gives adjustIds [0,
        // 1]. Applying brightness again overwrites filterList[0], so its effect keeps its first
        // place in the list.
        for (i in adjustIds.indices) {
            // A null adjustment throws here once adjustIds has entries, or at the append below
            // when it is empty.
            if (adjustIds[i] != null && adjustIds[i] == adjustment!!.selectedIndex) {
                filterList[i] = adjustment.effect
                // A fresh FilterGroup is built over the same filterList each time, and the view
                // only receives it through this assignment.
                filterGroup = FilterGroup(filterList)
                binding.ivMain.filter = filterGroup
                return
            }
        }
        // First use of this tool: appending to both lists together keeps index i pointing at the
        // same tool in each.
        adjustIds.add(adjustment!!.selectedIndex)
        filterList.add(adjustment.effect)
        filterGroup = FilterGroup(filterList)
        binding.ivMain.filter = filterGroup
    }

    override fun onBackPressed() {
        // With nothing applied, the activity simply finishes and skips the superclass back
        // handling.
        if (filterGroup.filters.isEmpty()) {
            finish()
            return
        }
        binding.rvTool.adapter = null
        super.onBackPressed()

    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The binding must be inflated before anything below touches a view.
        binding = ActivityAdjustBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            com.huawei.hms.activity.a_2.j(window.attributes)
            binding.vStatus.visibility = View.VISIBLE
        }
        mFirebaseAnalytics = h9.a_2.a()
        binding.gpuImageFrame.setOnTouchListener(touchListener)

        // Dividing after toFloat avoids integer division. For example, 1080×1920 gives 0.5625
        // instead of 0, so the view takes the image's shape.
        binding.ivMain.setRatio(sourceBitmap!!.width.toFloat() / sourceBitmap!!.height)
        binding.ivMain.setScaleType(GPUImage.ScaleType.CENTER_INSIDE)
        binding.ivMain.setImage(sourceBitmap)

        hideView(binding.include2.shadowView)
        binding.include2.title.text = getLocalizedString(R.string.adjust, this)
        binding.include2.back.setOnClickListener(ViewClickListener(7, this))

        binding.include2.apply.setOnClickListener(ActivityActionClickListener(8, this))

        // Both the value and the slider position are reset to 0.
        adjustParams.value = 0f
        adjustParams.setValue(adjustParams.slider, 0f)

        var segments = ArrayList(
            listOf(
                CurveSegment(
                    -0.6f,
                    0f,
                    0.6f,
                    -50f,
                    50f
                )
            )
        )
        // Each adjustment gets an effect, one label per tab and a curves list, and the label count
        // matches the curve-segment count.
        var brightnessAdjustment = BrightnessAdjustment().apply {
            // label text is looked up here but not kept
            getString(R.string.brightness)
            effect = BrightnessEffect()
            labels = ArrayList(
                listOf(
                    getString(R.string.brightness)
                )
            )
            curves = segments
        }

        // segments gets a new list rather than being cleared, so whatever brightnessAdjustment
        // received as curves stays untouched.
        segments = ArrayList(
            listOf(
                CurveSegment(0.5f, 1f, 1.7f, -50f, 50f)
            )
        )

        // The same class is used again for vignetteAdjustment, with the last argument 1 instead of
        // 0.
        val contrastAdjustment = ContrastVignetteAdjustment(segments, this, 0)
        segments = ArrayList(
            listOf(
                CurveSegment(0f, 1f, 1.7f, -50f, 50f)
            )
        )

        val saturationAdjustment: Adjustment =
            SaturationAdjustment().apply {
                getString(R.string.saturation)
                effect = SaturationEffect()
                labels =
                    ArrayList(
                        listOf(
                            getString(R.string.saturation)
                        )
                    )
                curves = segments
            }



        // This class takes two segments here and serves emboss further down with one segment and
        // last argument 0.
        val whiteBalanceAdjustment = EmbossWhiteBalanceAdjustment(
            ArrayList(
                listOf(
                    CurveSegment(3600f, 5550f, 12000f, -50f, 50f),
                    CurveSegment(-100f, 0f, 100f, -50f, 50f)
                )
            ), this, 1
        )
        segments = ArrayList(
            listOf(
                CurveSegment(-0.5f, 0f, 1f, -50f, 50f)
            )
        )
        val vibranceAdjustment: Adjustment =
            VibranceAdjustment().apply {
                getString(R.string.vibrance)
                effect = VibranceEffect(1)
                labels = ArrayList(
                    listOf(
                        getString(R.string.vibrance)
                    )
                )
                curves = segments
            }
        val embossAdjustment = EmbossWhiteBalanceAdjustment(
            ArrayList(
                listOf(
                    CurveSegment(0f, 0f, 4f, 0f, 100f)
                )
            ), this, 0
        )
        segments = ArrayList(
            listOf(
                CurveSegment(1f, 1f, -0.5f, 0f, 100f),
                CurveSegment(0f, 0f, 1.5f, 0f, 100f)
            )
        )
        val highlightShadowAdjustment: Adjustment =
            HighlightShadowAdjustment().apply {
                getString(R.string.highlight)
                effect = HighlightShadowEffect()
                labels = ArrayList(
                    listOf(
                        getString(R.string.highlight),
                        getString(R.string.shadow)
                    )
                )
                curves = segments
            }
        segments = ArrayList(
            listOf(
                CurveSegment(0f, 0f, 355f, 0f, 100f)
            )
        )
        val hueAdjustment: Adjustment =
            HueAdjustment()
                .apply {
                    getString(R.string.hue)
                    effect = HueEffect()
                    labels = ArrayList(
                        listOf(
                            getString(R.string.hue)
                        )
                    )
                    curves = segments
                }
        // Three segments, one per label (red, green, blue), so this tool's panel gets three tabs.
        segments = ArrayList(
            listOf(
                CurveSegment(0.1f, 1f, 2f, -50f, 50f),
                CurveSegment(0.1f, 1f, 2f, -50f, 50f),
                CurveSegment(0.1f, 1f, 2f, -50f, 50f)
            )
        )
        val rgbAdjustment: Adjustment =
            RgbAdjustment().apply {
                getString(R.string.rgb)
                effect = RgbEffect()
                labels = ArrayList(
                    listOf(
                        getString(R.string.red),
                        getString(R.string.green),
                        getString(R.string.blue)
                    )
                )
                curves = segments
            }

        segments = ArrayList(
            listOf(
                CurveSegment(0f, 0f, 1.5f, 0f, 100f)
            )
        )

        val sharpenAdjustment: Adjustment =
            SharpenAdjustment().apply {
                getString(R.string.sharpen)
                effect = SharpenEffect()
                labels = ArrayList(
                    listOf(
                        getString(R.string.sharpen)
                    )
                )
                curves = segments
            }

        segments = ArrayList(
            listOf(
                CurveSegment(0.5f, 0.5f, 0f, 0f, 100f),
                CurveSegment(1.7f, 1.7f, 0.55f, 0f, 100f)
            )
        )
        // Built from the last two-segment list, so its panel gets two tabs.
        val vignetteAdjustment = ContrastVignetteAdjustment(segments, this, 1)
        // This order is the selection order: position i here must be the tool shown at position i
        // of adjustItems below.
        adjustFilters = ArrayList(
            listOf<Adjustment?>(
                brightnessAdjustment,
                contrastAdjustment,
                saturationAdjustment,
                whiteBalanceAdjustment,
                vibranceAdjustment,
                embossAdjustment,
                highlightShadowAdjustment,
                hueAdjustment,
                rgbAdjustment,
                sharpenAdjustment,
                vignetteAdjustment
            )
        )

        val adjustItems = ArrayList<AdjustModel>(
            listOf(
                AdjustModel(R.drawable.ic_brightness, resources.getString(R.string.brightness)),
                AdjustModel(R.drawable.ic_contrast, resources.getString(R.string.contrast)),
                AdjustModel(R.drawable.ic_saturation, resources.getString(R.string.saturation)),
                AdjustModel(R.drawable.ic_wb, resources.getString(R.string.wb)),
                AdjustModel(R.drawable.ic_vibrance, resources.getString(R.string.vibrance)),
                AdjustModel(R.drawable.ic_sharpen, resources.getString(R.string.emboss)),
                AdjustModel(R.drawable.ic_temperature, resources.getString(R.string.shadow)),
                AdjustModel(R.drawable.ic_hue, resources.getString(R.string.hue)),
                AdjustModel(R.drawable.ic_vignette, resources.getString(R.string.rgb)),
                AdjustModel(R.drawable.ic_sharpene, resources.getString(R.string.sharpen)),
                AdjustModel(R.drawable.ic_vignettes, resources.getString(R.string.vignette))
            )
        )
        adjustAdapter = AdjustAdapter()
        adjustAdapter.submitList(adjustItems)
        binding.rvTool.addOnItemTouchListener(
            ToolTouchHelper(
                this,
                binding.rvTool,
                object : ToolTouchHelper.ToolTouchCallback {
                    // The index i picks both the tile text from adjustItems and the adjustment from
                    // adjustFilters, so those two lists must stay in the same order and length; an
                    // index past adjustFilters throws.
                    override fun onSelect(i: Int) {
                        val adjustText = adjustItems[i].text
                        val adjustment: Adjustment? = adjustFilters!![i]
                        // The first tabCount and title values are overwritten a few lines below,
                        // before the fragment is used.
                        val adjustFragment = AdjustFragment(0)
                        adjustFragment.tabCount = 1
                        adjustFragment.title = "NO-TITLE"
                        adjustFragment.items = ArrayList()
                        // The tab count comes from the segment list: 3 for rgb, 2 for
                        // highlight/shadow and vignette, 1 for the single-segment tools.
                        adjustFragment.tabCount = adjustment!!.curves.size
                        adjustFragment.title = adjustText
                        adjustFragment.adjustment = adjustment
                        // applyFilter later matches adjustIds against this index, so reopening the
                        // same tool replaces its effect rather than stacking a second one.
                        adjustment.selectedIndex = i
                        // Kept so that openAdjustment removes exactly this fragment.
                        controller = adjustFragment
                        // The panel goes into the R.id.iSlide container, and the strip stays
                        // hidden until openAdjustment makes it visible again.
                        supportFragmentManager.beginTransaction().replace(
                            R.id.iSlide,
                            controller,
                            null
                        ).commit()
                        binding.rvTool.visibility = View.GONE
                    }

                    override fun onCancel() {}
                })
        )
        // Tiles scroll sideways, and position i on screen is the i used by onSelect.
        binding.rvTool.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvTool.adapter = adjustAdapter

        // The banner load starts last, after the editing UI has been fully set up.
        AdsInformation().loadBanner(
            this@AdjustActivity,
            binding.mFLAds,
            binding.shimmerViewContainer,
            binding.shadowView,
            binding.shadowViewUp,
            getString(R.string.photoeditor_edit_banner),
            null,
            true,
            AdjustBannerCallback(),
            320
        );

    }

}
