/*
 * Shows the photo named by the "path" intent extra on a GL surface whose card keeps the image's
 * aspect ratio, with a two-row horizontal filter grid and a banner ad below. onCreate inflates the
 * layout, looks up each required child, passes them to the hb0 constructor, and then reads them
 * back by casting that binding's fields. Filter lists from the view model reach the grid through
 * FilterListUpdater, and item clicks go through FilterItemClickListener. Pressing back opens a
 * discard dialog whose confirm button shows an interstitial before running EffectDiscardAction.
 * The adapter is lateinit and only set in onCreate.
 */
package com.tools.text.curvetextonphoto.activity

import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.actions.FilterItemClickListener
import app.actions.FilterListUpdater
import app.banner.BannerLoadCallback
import app.databinding.DialogCustomLayoutBinding
import app.factories.ViewModelFactory
import app.handlers.ActivityActionClickListener
import app.listeners3.ViewClickListener
import app.tools.FilterAdapter
import app.ui.createGradientShader
import app.ui.getLocalizedString
import app.ui.setClickAction
import ads.AdsInformation
import callbacks.MultiCallback
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.internal.ads.hb0
import com.google.android.gms.internal.ads.rb0
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.tools.text.curvetextonphoto.MyApplication
import com.tools.text.curvetextonphoto.R
import me.EffectViewModel
import org.wysaid.view.ImageGLSurfaceView

class EffectActivity : AdsActivity() {
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var binding: hb0
    /**
     * Created lazily through ViewModelFactory on first access, which is the observe call in
     * onCreate.
     */
    private val viewModel: EffectViewModel by viewModels { ViewModelFactory(application) }
    /**
     * Stays null when there is no path extra, and also when BitmapFactory.decodeFile cannot decode
     * the file.
     */
    var bitmap: Bitmap? = null
    var selectedPath = ""
    /**
     * Assigned inside onCreate's RecyclerView setup, so reading it (or filterAdapter) earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: FilterAdapter

    /** The filter grid's adapter under the name its listeners use. */
    val filterAdapter: FilterAdapter get() = adapter

    /** Goes on after the interstitial (at once when there is none). */
    fun proceedWith(next: () -> Unit) = showInterstitialAd(next)

    /**
     * Registered at construction with the callback enabled, so while this activity is active it
     * takes each back press in place of the default finish; leaving goes through the dialog's
     * discard button.
     */
    init {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val dialogBinding = DialogCustomLayoutBinding.inflate(layoutInflater)
                val dialog = AlertDialog.Builder(this@EffectActivity)
                    .setView(dialogBinding.root)
                    .create()

                // A transparent window background lets the inflated dialog layout draw its own
                // shape without the default frame behind it.
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

                dialogBinding.titleText.text = getLocalizedString(R.string.discard_design,this@EffectActivity)
                dialogBinding.messageText.text = getLocalizedString(R.string.are_you_sure_you_want_to_discard,this@EffectActivity)
                dialogBinding.logoImage.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        dialogBinding.logoImage.resources, R.drawable.ic_discard_dialog, null
                    )
                )

                dialogBinding.negativeButton.apply {
                    text = getLocalizedString(R.string.cancel,this@EffectActivity)
                    // Cancel only closes the dialog and leaves the design as it is.
                    setClickAction { dialog.dismiss() }
                }

                dialogBinding.positiveButton.apply {
                    text = getLocalizedString(R.string.discard,this@EffectActivity)
                    setClickAction {
                        // The dialog is dismissed before the ad so it is not left on screen behind
                        // the interstitial or the discard step.
                        dialog.dismiss()
                        // EffectDiscardAction runs after the interstitial, or at once when none is
                        // shown, matching proceedWith.
                        showInterstitialAd(EffectDiscardAction(this@EffectActivity))
                    }
                }

                dialog.show()
            }
        })//Back
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated with no parent; its root is cast to ConstraintLayout further
        // down, so a different root type throws ClassCastException there.
        val view = layoutInflater.inflate(R.layout.activity_effect, null, false)
        // every child is required; the first missing one aborts with its resource name
        fun <T : View> findRequiredView(id: Int): T {
            val child = ViewBindings.findChildViewById<View>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            @Suppress("UNCHECKED_CAST")
            return child as T
        }
        val clFilters: ConstraintLayout = findRequiredView(R.id.clFilters)
        val filterSelectorRecyclerView: RecyclerView = findRequiredView(R.id.filterSelectorRecyclerView)
        val mCLMainContainer: ConstraintLayout = findRequiredView(R.id.mCLMainContainer)
        val mCardLayout: CardView = findRequiredView(R.id.mCardLayout)
        val mFLAds: FrameLayout = findRequiredView(R.id.mFLAds)
        val mFLShimmerChild: FrameLayout = findRequiredView(R.id.mFLShimmerChild)
        val mIVProgress: ProgressBar = findRequiredView(R.id.mIVProgress)
        val mIVSaveImage: ImageView = findRequiredView(R.id.mIVSaveImage)
        val mTVAd: TextView = findRequiredView(R.id.mTVAd)
        val mainImageView: ImageGLSurfaceView = findRequiredView(R.id.mainImageView)
        val shadowViewUp: View = findRequiredView(R.id.shadowViewUp)
        val shimmerViewContainer: ShimmerFrameLayout = findRequiredView(R.id.shimmer_view_container)
        val toolbar: View = findRequiredView(R.id.toolbar)
        val toolbarBinding = rb0.a(toolbar)
        val root = view as ConstraintLayout
        binding = hb0(
            root, clFilters, filterSelectorRecyclerView, mCLMainContainer, mCardLayout, mFLAds,
            mFLShimmerChild, mIVProgress, mIVSaveImage, mTVAd, mainImageView, shadowViewUp,
            shimmerViewContainer, toolbarBinding
        )
        setContentView(root)
        firebaseAnalytics = Firebase.analytics
        ((binding.n as rb0).h as TextView).text = getLocalizedString(R.string.effects,this)
        ((binding.n as rb0).h as TextView).run {
            // The shader is built from the title view itself and takes effect on the next draw,
            // which invalidate requests.
            paint.shader = createGradientShader(this)
            invalidate()
        }
        val filePath = intent?.getStringExtra("path")
        bitmap = filePath?.let { BitmapFactory.decodeFile(it) }
        val constraint = ConstraintSet()
        // Cloning copies the container's existing constraints, so applyTo changes only the card's
        // ratio and keeps everything else.
        constraint.clone(binding.d as ConstraintLayout)
        // Width and height form a "W:H" ratio; for example, a 1080×1920 bitmap gives "1080:1920",
        // which keeps the card tall and portrait-shaped.
        constraint.setDimensionRatio((binding.e as CardView).id, "${bitmap?.width}:${bitmap?.height}")
        constraint.applyTo(binding.d as ConstraintLayout)
        (binding.k as ImageGLSurfaceView).setSurfaceCreatedCallback(MultiCallback(3,this@EffectActivity))
        // The banner's enabled flag is the BANNER_EDITOR preference with a default of true; the ==
        // true comparison turns a missing localeManager or preferences into false.
        AdsInformation().loadBanner(
            this@EffectActivity,
            binding.f as FrameLayout,
            binding.m as ShimmerFrameLayout,
            binding.l as View,
            null,
            getString(R.string.editscreen_banner),
            null,
            MyApplication.localeManager?.preferences?.getBoolean("BANNER_EDITOR", true) == true,
            BannerLoadCallback()
        )
        (binding.c as RecyclerView).run {
            // Two rows that scroll sideways, so the items fill columns of two from left to right.
            layoutManager = GridLayoutManager(this@EffectActivity, 2, RecyclerView.HORIZONTAL, false)
            // Inside run, the unqualified adapter is the RecyclerView's own adapter; also stores
            // the same instance in the activity's field for the listeners.
            adapter = FilterAdapter(FilterItemClickListener(this@EffectActivity))
                .also { this@EffectActivity.adapter = it }
        }

        // The observer is tied to this activity's lifecycle, so lists are delivered only while it
        // is started, and each emission gets a new FilterListUpdater.
        viewModel.filterList.observe(this@EffectActivity) { uiState ->
            FilterListUpdater(this@EffectActivity).invoke(uiState)
        }
        (binding.n as rb0).f.setOnClickListener(
            ViewClickListener(2,this)
        )
        (binding.n as rb0).b.setOnClickListener(ActivityActionClickListener(2,this))
    }
    companion object{
        const val DEFAULT_VALUE = 0
    }
}
