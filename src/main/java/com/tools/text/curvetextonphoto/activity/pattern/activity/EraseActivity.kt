/*
 * Runs a full-screen editing screen where the user erases, restores, magic-erases, lasso-cuts or
 * zooms an image shown in an EraseView. onCreate wires the buttons and seek bars to listener
 * objects, sizes the work area from the display and posts a delayed task that is handed this
 * activity. Picks from the horizontal tool strip arrive in onToolSelected, which sets the
 * EraseView mode, decides whether touches go to the EraseView or to a pinch-zoom listener on
 * mainRel, and shows the matching settings panel. onClick replays the EraseView's recorded paths
 * for undo and redo and applies lasso cuts. Bitmaps, a shader and touch coordinates live in the
 * companion object, so they outlive any one instance.
 */
package com.tools.text.curvetextonphoto.activity.pattern.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ActivityEraseBinding
import app.listeners.ActionClickListener
import handlers.ChangeClickListener
import app.pattern.EraseOffsetSeekListener
import app.pattern.EraseRadiusSeekListener
import app.pattern.EraseThresholdSeekListener
import app.pattern2.ToolAdapter
import ads.AdsInformation
import com.google.android.material.datepicker.ToolbarClickListener
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.AdsActivity
import com.tools.text.curvetextonphoto.activity.pattern.model.Tools
import com.tools.text.curvetextonphoto.activity.pattern.model.ToolsType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import touch.PinchScaleDetector
import touch.ZoomTouchListener
import imaging.BitmapUtils
import ui.imageutil.EraseView

/**
 * Registers itself as the click handler for undo, redo and both lasso-cut buttons, and as the
 * ToolAdapter callback for tool picks.
 */
class EraseActivity : AdsActivity(), View.OnClickListener, ToolAdapter.OnToolSelectedListener {
    lateinit var binding: ActivityEraseBinding
    var cursorImage: ImageView? = null
    @JvmField
    var eraseView: EraseView? = null
    @JvmField
    var maskBitmap: Bitmap? = null
    @JvmField
    var maxHeight: Int = 0
    @JvmField
    var screenWidth: Int = 0
    // Import state shared with the import worker (RunnableTask) and the setup listener.
    @JvmField
    var loadFailed: Boolean = false
    @JvmField
    var backgroundImageView: ImageView? = null
    @JvmField
    var useFirstBackground: Boolean = true
    @JvmField
    var imageLoaded: Boolean = false
    @JvmField
    var targetWidth: Int = 0
    @JvmField
    var targetHeight: Int = 0
    var selectedTool: Tools = Tools.NONE

    var pending: Boolean = false
    /**
     * onCreate clears this before posting the delayed task, so any code that reads it sees false
     * until something sets it again.
     */
    var ready: Boolean = true

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides the status and navigation bars and lays the content out as if they were absent.
        // IMMERSIVE keeps the bars hidden after they are briefly revealed.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LOW_PROFILE
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE)
        binding = ActivityEraseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only on API 28 and above, the window attributes go through a helper call and the vStatus
        // view is shown. Older versions leave vStatus as laid out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            com.huawei.hms.activity.a_2.j(window.attributes)
            binding.vStatus.visibility = View.VISIBLE
        }
        binding.imageViewUndo.setOnClickListener(this)
        binding.imageViewRedo.setOnClickListener(this)
        binding.imageViewCutInSide.setOnClickListener(this)
        binding.imageViewCutOutSide.setOnClickListener(this)
        // Three offset seek bars share the same listener type, one for each panel: eraser, magic
        // (linearLayoutAuto) and lasso. onToolSelected loads the current offset into whichever bar
        // is visible.
        binding.seekBarBrushOffset.setOnSeekBarChangeListener(EraseOffsetSeekListener(this))
        binding.sbOffset.setOnSeekBarChangeListener(EraseOffsetSeekListener(this))
        binding.seekBarExtractOffset.setOnSeekBarChangeListener(EraseOffsetSeekListener(this))
        binding.sbSize.setOnSeekBarChangeListener(EraseRadiusSeekListener(this))
        binding.seekBarThreshold.setOnSeekBarChangeListener(EraseThresholdSeekListener(this))
        binding.ivClose.setOnClickListener(ToolbarClickListener(8, this))
        binding.ivDone.setOnClickListener(ActionClickListener(6, this))
        ready = false
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenHeight = displayMetrics.heightPixels
        screenWidth = displayMetrics.widthPixels
        // The 120 dp taken off the height leaves room for the toolbars, so the image never fills
        // the whole display height.
        maxHeight = screenHeight - BitmapUtils.dpToPx(this, 120.0f)
        targetWidth = screenWidth
        targetHeight = maxHeight
        // A static field, so the mode value is shared with any other code that reads
        // EraseActivity.editMode.
        editMode = 1
        // Runs on mainRel's message queue after a 10 ms delay, not at once, so the content view
        // set above is already attached when it starts.
        binding.mainRel.postDelayed(androidx.room.EraseBackgroundTask(8, this), 10)
        binding.ivChange.setOnClickListener(ChangeClickListener(4, this))
        val customLinearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvOptions.layoutManager = customLinearLayoutManager
        // ToolsType.ERASE chooses which tools the strip lists. Passing this routes each tap to
        // onToolSelected.
        val toolAdapter = ToolAdapter(ToolsType.ERASE, this)
        binding.rvOptions.adapter = toolAdapter
        AdsInformation().loadBanner(this, binding.mFLAds, binding.shimmerViewContainer, binding.shadowViewUp, binding.shadowView, getString(R.string.photoeditor_edit_banner), null, true, EraseBannerListener())
    }

    /**
     * Each drawing tool turns EraseView touches on and removes mainRel's touch listener, so
     * strokes reach the EraseView instead of zooming. ZOOM does the reverse. Mode numbers are 2
     * magic, 1 erase, 4 restore, 3 lasso and 0 zoom.
     */
    override fun onToolSelected(toolType: Tools) {
        // The strip highlights the chosen tool.
        (binding.rvOptions.adapter as? ToolAdapter)?.let { adapter ->
            adapter.selectedPosition = adapter.tools.indexOfFirst { it.type == toolType }
            adapter.notifyDataSetChanged()
        }
        when (toolType) {
            Tools.MAGIC -> {
                eraseView!!.enableTouch(true)
                binding.mainRel.setOnTouchListener(null)
                eraseView!!.setMODE(2)
                eraseView!!.invalidate()
                // Seek bar progress is the EraseView offset shifted by 150. An offset of -30 shows
                // as progress 120, and an offset of 0 shows as 150.
                binding.sbOffset.progress = eraseView!!.offset + 150
                binding.linearLayoutEraser.visibility = View.GONE
                binding.linearLayoutAuto.visibility = View.VISIBLE
                binding.layLassoCut.visibility = View.GONE
            }
            Tools.ERASE -> {
                eraseView!!.enableTouch(true)
                binding.mainRel.setOnTouchListener(null)
                eraseView!!.setMODE(1)
                eraseView!!.invalidate()
                binding.seekBarBrushOffset.progress = eraseView!!.offset + 150
                binding.linearLayoutEraser.visibility = View.VISIBLE
                binding.linearLayoutAuto.visibility = View.GONE
                binding.layLassoCut.visibility = View.GONE
            }
            Tools.RESTORE -> {
                eraseView!!.enableTouch(true)
                binding.mainRel.setOnTouchListener(null)
                eraseView!!.setMODE(4)
                eraseView!!.invalidate()
                binding.seekBarBrushOffset.progress = eraseView!!.offset + 150
                binding.linearLayoutEraser.visibility = View.VISIBLE
                binding.linearLayoutAuto.visibility = View.GONE
                binding.layLassoCut.visibility = View.GONE
            }
            Tools.LASSO -> {
                eraseView!!.enableTouch(true)
                binding.mainRel.setOnTouchListener(null)
                eraseView!!.setMODE(3)
                eraseView!!.invalidate()
                binding.seekBarExtractOffset.progress = eraseView!!.offset + 150
                binding.linearLayoutEraser.visibility = View.GONE
                binding.linearLayoutAuto.visibility = View.GONE
                binding.layLassoCut.visibility = View.VISIBLE
            }
            Tools.ZOOM -> {
                // A new ZoomTouchListener is built on every ZOOM pick. The pointer id starts as
                // INVALID_POINTER_ID so no old gesture carries over, and the scale bounds are set
                // to 0.5 and 8.
                eraseView!!.enableTouch(false)
                val zoomTouchListener = ZoomTouchListener()
                zoomTouchListener.activePointerId = MotionEvent.INVALID_POINTER_ID
                zoomTouchListener.scaleDetector = PinchScaleDetector(zoomTouchListener.ScaleListener())
                zoomTouchListener.maxScale = 8.0f
                zoomTouchListener.minScale = 0.5f
                binding.mainRel.setOnTouchListener(zoomTouchListener)
                eraseView!!.setMODE(0)
                eraseView!!.invalidate()
                binding.linearLayoutEraser.visibility = View.GONE
                binding.linearLayoutAuto.visibility = View.GONE
                binding.layLassoCut.visibility = View.GONE
            }

            else -> {}
        }
    }

    override fun onClick(view: View) {
        // Without an EraseView there is nothing to undo, redo or cut, so the method shows the
        // import warning and returns.
        val loadedEraseView: EraseView = eraseView ?: run {
            Toast.makeText(this, resources.getString(R.string.import_img_warning), Toast.LENGTH_SHORT).show()
            return
        }
        val id = view.id
        if (id == R.id.imageViewRedo) {
            // The coroutine runs on the main thread after onClick returns, and it reads eraseView
            // again at that point.
            CoroutineScope(Dispatchers.Main).launch {

                val currentEraseView: EraseView = eraseView!!
                currentEraseView.drawUndoRedo = false
                val message: StringBuilder = StringBuilder()
                message.append(currentEraseView.currentIndx + 1 >= currentEraseView.pathListRedo.size)
                message.append(" Curindx ")
                message.append(currentEraseView.currentIndx)
                message.append(" ")
                message.append(currentEraseView.pathListRedo.size)
                Log.i("testings", message.toString())
                // currentIndx points at the last applied path, with -1 meaning none. With 3 paths
                // and currentIndx 1, the check 2 < 3 passes, the index becomes 2 and all three
                // paths are replayed.
                if (currentEraseView.currentIndx + 1 < currentEraseView.pathListRedo.size) {
                    // The image is rebuilt from originalBitmap before redrawPaths replays paths up
                    // to the new index. Drawing on top of the current image would apply earlier
                    // strokes twice.
                    currentEraseView.setImageBitmap(currentEraseView.originalBitmap)
                    currentEraseView.currentIndx += 1
                    currentEraseView.redrawPaths()
                    if (currentEraseView.undoRedoListener != null) {
                        val listUndoRedo: EraseView.ListUndoRedo = currentEraseView.undoRedoListener
                        listUndoRedo.onUndoChanged(currentEraseView.currentIndx + 1, true)
                        currentEraseView.undoRedoListener.onRedoChanged(currentEraseView.undoList.size - (currentEraseView.currentIndx + 1), true)
                    }
                    // After the step above, reaching the last path (index 2 of 3) turns redo off
                    // with a second onRedoChanged call.
                    if (currentEraseView.currentIndx + 1 >= currentEraseView.pathListRedo.size && currentEraseView.undoRedoListener != null) {
                        currentEraseView.undoRedoListener.onRedoChanged(currentEraseView.undoList.size - (currentEraseView.currentIndx + 1), false)
                    }
                }
            }
        } else if (id == R.id.imageViewUndo) {
            CoroutineScope(Dispatchers.Main).launch {

                val currentEraseView: EraseView = eraseView!!
                currentEraseView.drawUndoRedo = false
                // The reset to originalBitmap happens before the index check, so at currentIndx -1
                // the view still shows the original image.
                currentEraseView.setImageBitmap(currentEraseView.originalBitmap)
                val message: StringBuilder = StringBuilder()
                message.append("Performing UNDO Curindx ")
                message.append(currentEraseView.currentIndx)
                message.append("  ")
                message.append(currentEraseView.pathListRedo.size)
                Log.i("testings", message.toString())
                // With currentIndx 0, the index drops to -1, no paths are replayed and
                // onUndoChanged(0, true) is sent. The check below then follows it with
                // onUndoChanged(0, false).
                if (currentEraseView.currentIndx >= 0) {
                    currentEraseView.currentIndx -= 1
                    currentEraseView.redrawPaths()
                    val undoneMessage: StringBuilder = StringBuilder()
                    undoneMessage.append(" Curindx ")
                    undoneMessage.append(currentEraseView.currentIndx)
                    undoneMessage.append("  ")
                    undoneMessage.append(currentEraseView.pathListRedo.size)
                    Log.i("testings", undoneMessage.toString())
                    if (currentEraseView.undoRedoListener != null) {
                        val listUndoRedo2: EraseView.ListUndoRedo = currentEraseView.undoRedoListener
                        listUndoRedo2.onUndoChanged(currentEraseView.currentIndx + 1, true)
                        currentEraseView.undoRedoListener.onRedoChanged(currentEraseView.undoList.size - (currentEraseView.currentIndx + 1), true)
                    }
                    if (currentEraseView.currentIndx < 0 && currentEraseView.undoRedoListener != null) {
                        currentEraseView.undoRedoListener.onUndoChanged(currentEraseView.currentIndx + 1, false)
                    }
                }
            }
        } else if (id == R.id.imageViewCutInSide) {
            // true applies the cut inside the lasso and false applies it outside. Both buttons
            // stop their animations either way.
            loadedEraseView.applyLassoCut(true)
            binding.imageViewCutInSide.clearAnimation()
            binding.imageViewCutOutSide.clearAnimation()
        } else if (id == R.id.imageViewCutOutSide) {
            loadedEraseView.applyLassoCut(false)
            binding.imageViewCutInSide.clearAnimation()
            binding.imageViewCutOutSide.clearAnimation()
        }
    }

    override fun onDestroy() {
        // previewBitmap lives in the companion object, so it would outlive this activity.
        // Recycling it and setting it to null frees its memory and stops later use of a recycled
        // bitmap.
        val bitmap = previewBitmap
        if (bitmap != null) {
            bitmap.recycle()
            previewBitmap = null
        }

        try {
            // The dialog is dismissed only when the activity is not finishing. A null eraseView
            // throws NullPointerException here, which the catch below absorbs so super.onDestroy
            // still runs.
            if (!isFinishing) {
                if (eraseView!!.dialog != null) {
                    if (eraseView!!.dialog.isShowing) {
                        eraseView!!.dialog.dismiss()
                    }
                }
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onDestroy()
    }


    /**
     * These fields are static, so every EraseActivity instance and any other class reading them
     * shares one copy until they are overwritten or cleared.
     */
    companion object {
        var editMode: Int = 1

        @JvmField
        var lastTouchX: Int = 0

        @JvmField
        var lastTouchY: Int = 0

        @JvmField
        var patternShader: BitmapShader? = null

        @JvmField
        var previewBitmap: Bitmap? = null
        @JvmField
        var savedBitmap: Bitmap? = null
        @JvmField
        var resultBitmap: Bitmap? = null

        // Size of the imported image before padding, set by the import worker.
        @JvmField
        var imageWidth: Int = 0
        @JvmField
        var imageHeight: Int = 0
    }
}
