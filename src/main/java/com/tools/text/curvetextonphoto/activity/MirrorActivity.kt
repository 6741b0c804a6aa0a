/*
 * Loads the photo whose file path arrives as the "path" intent extra, turns it upright using its
 * EXIF orientation, and puts that one bitmap into every image view of several mirror layouts,
 * flipping some copies horizontally or vertically. The draggable containers around those views are
 * bound into groups of two, three or four and then initialized. A lazily built adapter supplies
 * the row of mirror presets, and its clicks go to a MirrorItemClickListener. The image setup and
 * the banner load run in a lifecycle coroutine started from onCreate, after the binding is
 * inflated. System back opens a confirmation sheet instead of closing the screen.
 */
package com.tools.text.curvetextonphoto.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.os.Bundle
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.tools.text.curvetextonphoto.MyApplication
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.mirror.MirrorEditorBinding
import dialogs.BottomSheetClickListener
import ui.ads.CustomBottomSheet
import app.handlers.ActivityActionClickListener
import app.listeners3.ViewClickListener
import app.ui.getLocalizedString
import ads.AdsEventsCallback
import ads.AdsInformation
import adapter.MirrorAdapter
import gesture.GestureTouchListener
import ui.imageutil.FlipDirection
import ui.imageutil.ImageFlipper
import java.io.File
import java.io.IOException

/**
 * Editor screen that shows one photo as mirror compositions and a banner; it relies on AdsActivity
 * as its base and on the generated MirrorEditorBinding for every view it touches.
 */
class MirrorActivity : AdsActivity() {

    companion object {
        const val DEFAULT_MODE: Int = 0
    }

    /**
     * Assigned in onCreate before the coroutine or any listener reads it; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: MirrorEditorBinding

    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Stays null until the coroutine has decoded and rotated the photo; after that it is the
     * single upright bitmap shared by every image view below, so a change to it shows in all of
     * them.
     */
    var editedBitmap: Bitmap? = null

    /**
     * Built on first access, which is when it is attached to the recycler view inside the
     * coroutine, so the activity context is ready by then. It holds 18 presets labelled "3D-1" to
     * "3D-18", each with an icon, a label and a layout drawable, in that order. Entries 13 to 18
     * reuse the icons and drawables of entries 10 to 12 in the order 11, 12, 10. The entries are
     * appended through the adapter's items list once the adapter has been constructed.
     */
    private val mirrorAdapter: MirrorAdapter by lazy {
        MirrorAdapter(
            MirrorItemClickListener(this@MirrorActivity), mutableListOf<MirrorAdapter.MirrorItem>()
        ).also { mirror ->
            mirror.items.apply {
                add(
                    MirrorAdapter.MirrorItem(
                        R.drawable.mirror_3d_1_icon, "3D-1", R.drawable.mirror_3d_1
                    )
                )
                add(
                    MirrorAdapter.MirrorItem(
                        R.drawable.mirror_3d_2_icon, "3D-2", R.drawable.mirror_3d_2
                    )
                )
                add(
                    MirrorAdapter.MirrorItem(
                        R.drawable.mirror_3d_3_icon, "3D-3", R.drawable.mirror_3d_3
                    )
                )
                add(
                    MirrorAdapter.MirrorItem(
                        R.drawable.mirror_3d_4_icon, "3D-4", R.drawable.mirror_3d_4
                    )
                )
                add(
                    MirrorAdapter.MirrorItem(
                        R.drawable.mirror_3d_5_icon, "3D-5", R.drawable.mirror_3d_5
                    )
                )
                add(
                    MirrorAdapter.MirrorItem(
                        R.drawable.mirror_3d_6_icon, "3D-6", R.drawable.mirror_3d_6
                    )
                )
                add(
                    MirrorAdapter.MirrorItem(
                        R.drawable.mirror_3d_7_icon, "3D-7", R.drawable.mirror_3d_7
                    )
                )
                add(
                    MirrorAdapter.MirrorItem(
                        R.drawable.mirror_3d_8_icon, "3D-8", R.drawable.mirror_3d_8
                    )
                )
                add(
                    MirrorAdapter.MirrorItem(
                        R.drawable.mirror_3d_9_icon, "3D-9", R.drawable.mirror_3d_9
                    )
                )
                add(
                    MirrorAdapter.MirrorItem(
                        R.drawable.mirror_3d_10_icon, "3D-10", R.drawable.mirror_3d_10
                    )
                )
                add(
                    MirrorAdapter.MirrorItem(
                        R.drawable.mirror_3d_11_icon, "3D-11", R.drawable.mirror_3d_11
                    )
                )
                add(
                    MirrorAdapter.MirrorItem(
                        R.drawable.mirror_3d_12_icon, "3D-12", R.drawable.mirror_3d_12
                    )
                )
                add(
                    MirrorAdapter.MirrorItem(
                        R.drawable.mirror_3d_11_icon, "3D-13", R.drawable.mirror_3d_11
                    )
                )
                add(
                    MirrorAdapter.MirrorItem(
                        R.drawable.mirror_3d_12_icon, "3D-14", R.drawable.mirror_3d_12
                    )
                )
                add(
                    MirrorAdapter.MirrorItem(
                        R.drawable.mirror_3d_10_icon, "3D-15", R.drawable.mirror_3d_10
                    )
                )
                add(
                    MirrorAdapter.MirrorItem(
                        R.drawable.mirror_3d_11_icon, "3D-16", R.drawable.mirror_3d_11
                    )
                )
                add(
                    MirrorAdapter.MirrorItem(
                        R.drawable.mirror_3d_12_icon, "3D-17", R.drawable.mirror_3d_12
                    )
                )
                add(
                    MirrorAdapter.MirrorItem(
                        R.drawable.mirror_3d_10_icon, "3D-18", R.drawable.mirror_3d_10
                    )
                )
            }
        }
    }

    /**
     * Registered in the initializer and tied to this activity as lifecycle owner, so the callback
     * is removed when the activity is destroyed; because it is created enabled, back never
     * finishes the screen directly.
     */
    init {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Left button only dismisses the sheet and the user stays in the editor; right
                // button dismisses it and then finishes the activity. Both use !!, so a null
                // fragment passed by the sheet would throw.
                val discardDialog = CustomBottomSheet(
                    getLocalizedString(R.string.are_you_sure_you_want_to_save, this@MirrorActivity),
                    object : BottomSheetClickListener {
                        override fun onLeftButtonClicked(bottomSheetDialogFragment: BottomSheetDialogFragment?) {
                            bottomSheetDialogFragment!!.dismiss()
                        }

                        override fun onRightButtonClicked(bottomSheetDialogFragment: BottomSheetDialogFragment?) {
                            bottomSheetDialogFragment!!.dismiss()
                            finish()
                        }
                    })
                // Shown through the activity's fragment manager under the tag "DiscardDialog".
                discardDialog.show(supportFragmentManager, "DiscardDialog")
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be inflated and set as content before the coroutine and the click
        // listeners below use binding.
        binding = MirrorEditorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        firebaseAnalytics = Firebase.analytics


        (binding.include2.h as TextView).text = getLocalizedString(R.string.mirror_effect, this)


        // The block starts once the lifecycle reaches at least CREATED; lifecycleScope runs it on
        // the main thread, so decoding and rotating happen there too.
        lifecycleScope.launchWhenCreated {
            val path = intent?.getStringExtra("path")
            // decodeFile yields null for a missing or undecodable file; without an image the
            // screen has nothing to show and closes.
            val decodedBitmap: Bitmap? = if (path != null) BitmapFactory.decodeFile(path) else null
            // Null when the extra is missing; the !! on it then throws inside the try, and the
            // catch keeps orientation at 0.
            val absolutePath = intent?.getStringExtra("path")?.let { File(it) }?.absolutePath
            var orientation = 0
            // A failure to read EXIF (no path, unreadable file) leaves orientation at 0 and the
            // image is used as decoded.
            try {
                val exif = ExifInterface(absolutePath!!)
                // Only the three pure rotation tags are mapped, so for example
                // ORIENTATION_ROTATE_90 gives 90 degrees; mirrored or transposed tags and a
                // missing tag (read as ORIENTATION_NORMAL) all end in the else branch and give 0.
                when (exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> {
                        orientation = 90
                    }
                    ExifInterface.ORIENTATION_ROTATE_180 -> {
                        orientation = 180
                    }
                    ExifInterface.ORIENTATION_ROTATE_270 -> {
                        orientation = 270
                    }
                    else -> {
                        orientation = 0
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The return leaves the coroutine, so none of the views, the adapter or the banner
            // below are set up when there is no image.
            val bitmap: Bitmap = decodedBitmap ?: run {
                finish()
                return@launchWhenCreated
            }
            val resultBitmap: Bitmap
            // Rotating with the full-size matrix swaps width and height for 90 and 270, so a
            // 4000x3000 photo tagged ROTATE_90 becomes 3000x4000; the true argument filters the
            // scaled pixels. If that allocation runs out of memory, the unrotated decoded bitmap
            // is used as is.
            resultBitmap = try {
                val matrix = Matrix()
                matrix.postRotate(orientation.toFloat())
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            } catch (error: OutOfMemoryError) {
                bitmap
            }
            // createBitmap can return the source bitmap itself, for example when orientation is 0
            // and the matrix is the identity; comparing the two keeps the bitmap that is about to
            // be shown from being recycled.
            if (bitmap != resultBitmap) bitmap.recycle()
            editedBitmap = resultBitmap
            // This is the first access to mirrorAdapter, so the preset list is built here.
            binding.recyclerViewMirror.adapter = mirrorAdapter

            // Starting state: of the 2D square layouts listed only the 3D-1 frame is visible, so
            // the first 3D composition is what the user sees before choosing a preset.
            binding.apply {
                squareLayout2d1.visibility = View.GONE
                squareLayout2d1.visibility = View.GONE
                squareLayout2d5.visibility = View.GONE
                squareLayout2d7.visibility = View.GONE
                squareLayout2d9.visibility = View.GONE
                squareLayout2d11.visibility = View.GONE
                squareLayout3d1.visibility = View.VISIBLE
                squareLayout3d3.visibility = View.GONE

                frameLayout3D1.visibility = View.VISIBLE

                // Each container of the pair is passed the other one, and both are bound before
                // either is initialized.
                drag2D1.bindLayers(this@MirrorActivity, drag2D2)
                drag2D2.bindLayers(this@MirrorActivity, drag2D1)

                drag2D1.initialize()
                drag2D2.initialize()

                // Both image views of the pair get the same shared bitmap; adjustViewBounds lets
                // each view take the bitmap's aspect ratio.
                imageView2D1.apply {
                    setImageBitmap(editedBitmap)
                    adjustViewBounds = true
                }

                imageView2D2.apply {
                    setImageBitmap(editedBitmap)
                    adjustViewBounds = true
                }

                /*
                * Mirror2D2 setup*/
                drag2D3.setOnTouchListener(
                    GestureTouchListener(
                        drag2D3,
                        ScaleGestureDetector(this@MirrorActivity, drag2D3),
                        drag2D4
                    )
                )
                // The scale detector's listener is the container itself, so each container must
                // implement ScaleGestureDetector.OnScaleGestureListener; the third argument hands
                // each listener its partner container.
                drag2D4.setOnTouchListener(
                    GestureTouchListener(
                        drag2D4,
                        ScaleGestureDetector(this@MirrorActivity, drag2D4),
                        drag2D3
                    )
                )

                // Initialized only after both touch listeners have been attached.
                drag2D3.initialize()
                drag2D4.initialize()
                imageView2D3.apply {
                    setImageBitmap(editedBitmap)
                    adjustViewBounds = true
                }

                imageView2D4.apply {
                    setImageBitmap(editedBitmap)
                    adjustViewBounds = true
                }

                // The flip is applied after the bitmap is set, so the second view of this pair
                // shows the shared image mirrored left to right.
                ImageFlipper.flipImage(
                    imageView2D4, FlipDirection.HORIZONTAL
                )
                /*
                * Mirror3D2 pair setup*/
                drag2D5.bindLayers(this@MirrorActivity, drag2D6)
                // Same pair pattern as above, with the second view of this pair flipped top to
                // bottom further down.
                drag2D6.bindLayers(this@MirrorActivity, drag2D5)
                drag2D5.initialize()
                drag2D6.initialize()
                imageView2D5.apply {
                    setImageBitmap(editedBitmap)
                    adjustViewBounds = true
                }

                imageView2D6.apply {
                    setImageBitmap(editedBitmap)
                    adjustViewBounds = true
                }

                // Vertical flip for the second image of this pair; the bitmap itself is shared and
                // is not copied here.
                ImageFlipper.flipImage(
                    imageView2D6, FlipDirection.VERTICAL
                )
                /*
                * Mirror2D3 pair setup*/
                drag2D7.bindLayers(this@MirrorActivity, drag2D8)
                // This pair and the next one are bound and filled the same way but get no flip.
                drag2D8.bindLayers(this@MirrorActivity, drag2D7)
                drag2D7.initialize()
                drag2D8.initialize()
                imageView2D7.apply {
                    setImageBitmap(editedBitmap)
                    adjustViewBounds = true
                }

                imageView2D8.apply {
                    setImageBitmap(editedBitmap)
                    adjustViewBounds = true
                }
            /*
            * Second Mirror2D3 pair setup*/
                drag2D9.bindLayers(this@MirrorActivity, drag2D10)
                drag2D10.bindLayers(this@MirrorActivity, drag2D9)
                drag2D9.initialize()
                drag2D10.initialize()
                imageView2D9.apply {
                    setImageBitmap(editedBitmap)
                    adjustViewBounds = true
                }

                imageView2D10.apply {
                    setImageBitmap(editedBitmap)
                    adjustViewBounds = true
                }
            /*
            * Mirror2D3L setup, three linked layers*/
                drag2D11.bindLayers(
                    this@MirrorActivity, drag2D12, drag2D13
                )
                // Each of the three containers receives the other two, taken in cyclic order
                // starting after itself: 11 gets 12 and 13, 12 gets 13 and 11, 13 gets 11 and 12.
                drag2D12.bindLayers(
                    this@MirrorActivity, drag2D13, drag2D11
                )
                drag2D13.bindLayers(
                    this@MirrorActivity, drag2D11, drag2D12
                )
                // All three are bound before any of them is initialized.
                drag2D11.initialize()
                drag2D12.initialize()
                drag2D13.initialize()

                imageView2D11.apply {
                    setImageBitmap(editedBitmap)
                    adjustViewBounds = true
                }

                imageView2D12.apply {
                    setImageBitmap(editedBitmap)
                    adjustViewBounds = true
                }

                imageView2D13.apply {
                    setImageBitmap(editedBitmap)
                    adjustViewBounds = true
                }
            /*
            *
            * Mirror3D2 setup for the 3D section */
                drag3D1.bindLayers(this@MirrorActivity, drag3D2)
                // 3D pair for the composition that is visible at start; it follows the same
                // bind-then-initialize order as the 2D pairs.
                drag3D2.bindLayers(this@MirrorActivity, drag3D1)
                drag3D1.initialize()
                drag3D2.initialize()
                imageView3D1.apply {
                    setImageBitmap(editedBitmap)
                    adjustViewBounds = true
                }

                imageView3D2.apply {
                    setImageBitmap(editedBitmap)
                    adjustViewBounds = true
                }
            /*
                        * Mirror3D4 setup, four linked layers */
                drag3D3.bindLayers(
                    this@MirrorActivity, drag3D4, drag3D5, drag3D6
                )
                // Same cyclic rule with four containers: each receives the other three, starting
                // with the one after itself, so 4 gets 5, 6 and 3.
                drag3D4.bindLayers(
                    this@MirrorActivity, drag3D5, drag3D6, drag3D3
                )
                drag3D5.bindLayers(
                    this@MirrorActivity, drag3D6, drag3D3, drag3D4
                )
                drag3D6.bindLayers(
                    this@MirrorActivity, drag3D3, drag3D4, drag3D5
                )
                // Initialization again follows all four bindings.
                drag3D3.initialize()
                drag3D4.initialize()
                drag3D5.initialize()
                drag3D6.initialize()

                // All four 3D images share the one upright bitmap, and none of them is flipped
                // here.
                imageView3D3.apply {
                    setImageBitmap(editedBitmap)
                    adjustViewBounds = true
                }

                imageView3D4.apply {
                    setImageBitmap(editedBitmap)
                    adjustViewBounds = true
                }

                imageView3D5.apply {
                    setImageBitmap(editedBitmap)
                    adjustViewBounds = true
                }

                imageView3D6.apply {
                    setImageBitmap(editedBitmap)
                    adjustViewBounds = true
                }
            }

            // The banner request is made only after the image setup has finished, so it never
            // happens when the screen closed for lack of an image. The enable flag is false when
            // MyApplication.config is null and otherwise reads the "BANNER_TOOLS_EDIT" preference,
            // defaulting to true. The callback overrides nothing.
            AdsInformation().loadBanner(
                this@MirrorActivity,
                binding.mFLAds,
                binding.shimmerViewContainer,
                binding.shadowViewUp,
                binding.shadowView,
                getString(R.string.photoeditor_edit_banner),
                null,
                MyApplication.config.let { it != null && it.preferences.getBoolean("BANNER_TOOLS_EDIT", true) },
                object : AdsEventsCallback() {},
                320
            )
        }

        // Both listeners are set outside the coroutine, so they are attached even when decoding
        // fails and the screen finishes.
        binding.include2.b.setOnClickListener(
            ViewClickListener(
                3, this@MirrorActivity
            )
        )

        binding.include2.f.setOnClickListener(
            ActivityActionClickListener(3, this@MirrorActivity)
        )
    }


}
