package com.tools.text.curvetextonphoto.activity

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import ads.AdsCallback
import ads.AdsInformation
import app.actions.BackPressAction
import app.actions.DrawSaveClickAction
import app.actions.WatchAdClickListener
import app.callback.CallbackDispatcher
import app.databinding.ActivityDrawTextOnImgBinding
import app.databinding.DialogCustomLayoutBinding
import app.ui.createColorBitmap
import app.ui.createGradientBitmap
import app.ui.getLocalizedString
import app.ui.setClickAction
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment
import ui.ads.CustomBottomSheet
import viewmodel.EffectViewModel

/**
 * The curve text editor: the background image (GL view), an overlay image, the watermark and the
 * DrawView on which the quote is drawn along the finger; TextEditorFragment holds the tools.
 * Extras: "path" (a colour int when PreviewActivity.selectedPath is "Color", a "#a,#b" gradient
 * when it is "Gradient", otherwise a file path or URL) and "Quote".
 */
class DrawTextOnImgActivity : AdsActivity() {

    lateinit var binding: ActivityDrawTextOnImgBinding
    val viewModel: EffectViewModel by viewModels()
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /** The watermark is saved with the image until a rewarded ad hides it. */
    var isWatermarkVisible = true
    val waterMarkVisible: Boolean get() = isWatermarkVisible

    /** PreviewActivity opened from the Backgrounds tool returns the new background as "path". */
    val backgroundLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                loadBackground(result.data)
            }
        }

    companion object {
        /** Alpha (0..255) the overlay is saved with. */
        @JvmField
        var paintAlpha = 255

        var alphaLimit: Int
            get() = paintAlpha
            set(value) {
                paintAlpha = value
            }

        /** The background bitmap shown by the GL view. */
        @JvmField
        var currentBitmap: Bitmap? = null

        @JvmField
        var sharedBitmap: Bitmap? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDrawTextOnImgBinding.inflate(layoutInflater)
        setContentView(binding.root)
        firebaseAnalytics = Firebase.analytics
        paintAlpha = 255

        binding.mainImageView.setSurfaceCreatedCallback(CallbackDispatcher(0, this))
        loadBackground(intent)
        intent?.getStringExtra("Quote")?.let { binding.ivDraw.quote = it }

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.editorContainer, TextEditorFragment(), TextEditorFragment.TAG)
                .commit()
        }

        setClickAction(binding.mIVSave, DrawSaveClickAction(this))
        setClickAction(binding.backIcon, BackPressAction(this))
        binding.mIVWaterMarkClose.setClickAction { showWatermarkDialog() }

        viewModel.result.observe(this) { path ->
            if (!path.isNullOrEmpty()) loadImage(path)
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                CustomBottomSheet(
                    getLocalizedString(R.string.are_you_sure_you_want_to_discard, this@DrawTextOnImgActivity),
                    DiscardListener(this@DrawTextOnImgActivity)
                ).show(supportFragmentManager, "DiscardDialog")
            }
        })

        AdsInformation().loadBanner(
            this, binding.mFLAds, binding.shimmerViewContainer, binding.shadowViewUp, null,
            getString(R.string.editscreen_banner), null, true, BannerCallback(binding)
        )
    }

    /** Leaving the editor from the discard sheet. */
    class DiscardListener(private val activity: DrawTextOnImgActivity) : CustomBottomSheet.Listener {
        override fun onDismissed() {
            activity.finish()
        }
    }

    /** Hides the ad frame when no banner comes. */
    class BannerCallback(private val binding: ActivityDrawTextOnImgBinding) : AdsCallback {
        override fun onAdReady() {}
        override fun onAdShown() {}
        override fun onAdClosed() {}
        override fun onAdClicked() {}
        override fun onAdHidden() {
            binding.mFLAds.visibility = View.GONE
        }

        override fun onAdLoaded() {}
        override fun onError(error: String) {
            binding.mFLAds.visibility = View.GONE
            binding.shadowViewUp.visibility = View.GONE
        }
    }

    /** "Watch Ad" dialog of the watermark's close button; WATCH hides the watermark after the ad. */
    private fun showWatermarkDialog() {
        val dialogBinding = DialogCustomLayoutBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.rootView).create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialogBinding.titleText.text = "Watch Ad"
        dialogBinding.messageText.text = "Watch ad to remove the watermark."
        dialogBinding.logoImage.setImageDrawable(
            ResourcesCompat.getDrawable(resources, R.drawable.ic_ad_dialog, null)
        )
        dialogBinding.negativeButton.text = "CANCEL"
        dialogBinding.negativeButton.setClickAction { dialog.dismiss() }
        dialogBinding.positiveButton.text = "WATCH"
        setClickAction(dialogBinding.positiveButton, WatchAdClickListener(dialog, this))
        dialog.show()
    }

    /** Reads the background from the "path" extra of [data]. */
    fun loadBackground(data: Intent?) {
        if (data == null || !data.hasExtra("path")) return
        when (PreviewActivity.selectedPath) {
            "Color" -> showBackground(createColorBitmap(data.getIntExtra("path", 0), this))
            "Gradient" -> showBackground(createGradientBitmap(data.getStringExtra("path") ?: ""))
            else -> {
                val extra = data.extras?.get("path")
                when (extra) {
                    is Int -> showBackground(createColorBitmap(extra, this))
                    is String -> loadImage(extra)
                }
            }
        }
    }

    /** Loads a file path, file:// or content URI, or URL as the background. */
    fun loadImage(path: String) {
        Glide.with(this).asBitmap().load(path).into(BackgroundTarget(this))
    }

    class BackgroundTarget(private val activity: DrawTextOnImgActivity) : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            activity.showBackground(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
    }

    /** Shows [bitmap] as the background and gives the image area its aspect ratio. */
    fun showBackground(bitmap: Bitmap) {
        currentBitmap = bitmap
        sharedBitmap = bitmap
        binding.mainImageView.setImageBitmap(bitmap)
        val params = binding.imageContainer.layoutParams as ConstraintLayout.LayoutParams
        params.dimensionRatio = "${bitmap.width}:${bitmap.height}"
        binding.imageContainer.layoutParams = params
    }
}
