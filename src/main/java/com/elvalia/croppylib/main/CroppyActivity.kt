/*
 * Runs the crop screen. onCreate reads the CropRequest from the intent, decodes the source at
 * reduced size and gives it to CropFrameView. It also fills a horizontal row of ratio chips, whose
 * selection sets the frame's ratio. Apply crops on the main thread, writes a PNG on the IO
 * dispatcher and returns the file. A missing request or an unreadable image ends with
 * RESULT_CANCELED, while a failed save only shows a toast and keeps the screen open.
 */
package com.elvalia.croppylib.main

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.AspectRatioItemViewState
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.model.AspectRatio
import com.elvalia.aspectratiorecyclerviewlib.databinding.ItemAspectRatioBinding
import com.elvalia.aspectratiorecyclerviewlib.databinding.ItemAspectRatioBindingImpl
import com.tools.text.curvetextonphoto.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

/**
 * The crop screen. Shows the request's picture with a crop frame and a row of ratio chips; Apply
 * writes the framed part as a PNG and returns it (data = file Uri, extras "pathData" = its path,
 * "CROPPED_IMAGE_URI" = the Uri string). Back or cancel returns RESULT_CANCELED.
 */
class CroppyActivity : AppCompatActivity() {

    companion object {
        const val KEY_REQUEST = "KEY_CROP_REQUEST"
        /**
         * Limit for each decoded side, reached by doubling the sample size in decode.
         */
        private const val MAX_SIDE = 2048

        @JvmStatic
        fun newIntent(context: Context, cropRequest: CropRequest): Intent =
            Intent(context, CroppyActivity::class.java).putExtra(KEY_REQUEST, cropRequest)
    }

    private lateinit var cropView: CropFrameView
    private lateinit var request: CropRequest
    private lateinit var ratios: List<AspectRatio>
    /**
     * Index into ratios of the highlighted chip; it starts at 0, so the first ratio is applied
     * when the screen opens.
     */
    private var selectedRatio = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_croppy)
        @Suppress("DEPRECATION")
        val req: CropRequest? = if (Build.VERSION.SDK_INT >= 33)
            intent.getParcelableExtra(KEY_REQUEST, CropRequest.Auto::class.java)
        else intent.getParcelableExtra(KEY_REQUEST)
        if (req == null) {
            // Without a request nothing can be shown, so the screen ends before any view is wired.
            cancel()
            return
        }
        request = req
        // An empty list offers every AspectRatio constant.
        ratios = req.aspectRatios.ifEmpty { AspectRatio.values().toList() }
        cropView = findViewById(R.id.cropView)
        findViewById<View>(R.id.ivCancel).setOnClickListener { cancel() }
        findViewById<View>(R.id.tvApply).setOnClickListener { apply() }
        val ratioList = findViewById<RecyclerView>(R.id.rvAspectRatios)
        ratioList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        ratioList.adapter = RatioAdapter()
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = cancel()
        })
        // Decoding runs on the main thread inside onCreate.
        val bitmap = decode(req.sourceUri)
        if (bitmap == null) {
            Toast.makeText(this, "Unable to open this image", Toast.LENGTH_SHORT).show()
            cancel()
            return
        }
        cropView.setBitmap(bitmap)
        // If the view is not yet measured, these two calls only store the bitmap and ratio;
        // onSizeChanged later builds the frame with the stored ratio.
        cropView.setAspectRatio(ratios[selectedRatio].ratio)
    }

    /** Reads a file, content or FileProvider uri, scaled down so no side exceeds MAX_SIDE. */
    private fun decode(uri: Uri): Bitmap? = try {
        // The first pass reads only the dimensions, and the stream is opened again for the real
        // decode because the first pass consumed it.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        // E.g. for 6000x4000, 6000/2 = 3000 is still above 2048 while 6000/4 = 1500 fits, so the
        // sample is 4 and the result about 1500x1000. If the bounds pass read nothing, outWidth
        // stays -1 and the sample stays 1.
        while (bounds.outWidth / sample > MAX_SIDE || bounds.outHeight / sample > MAX_SIDE) sample *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        // Null when the resolver gives no stream or the data does not decode; any exception also
        // ends in null.
        contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    private fun cancel() {
        setResult(RESULT_CANCELED)
        finish()
    }

    private fun apply() {
        // A null crop only comes from a missing bitmap, and the screen then closes as cancelled.
        val cropped = cropView.getCroppedBitmap() ?: return cancel()
        lifecycleScope.launch {
            // PNG encoding and the disk write leave the main thread; lifecycleScope drops the
            // result if the activity is destroyed first.
            val file = withContext(Dispatchers.IO) { save(cropped) }
            if (file == null) {
                Toast.makeText(this@CroppyActivity, "Unable to save the cropped image", Toast.LENGTH_SHORT).show()
                return@launch
            }
            val uri = Uri.fromFile(file)
            val result = Intent()
            result.data = uri
            result.putExtra("pathData", file.absolutePath)
            result.putExtra("CROPPED_IMAGE_URI", uri.toString())
            setResult(RESULT_OK, result)
            finish()
        }
    }

    private fun save(bitmap: Bitmap): File? = try {
        // EXTERNAL writes into a folder named after the app under the public Pictures directory,
        // otherwise into "croppy" under the cache directory.
        val dir = if (request.storageType == StorageType.EXTERNAL)
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getString(R.string.app_name))
        else File(cacheDir, "croppy")
        if (!dir.exists()) dir.mkdirs()
        // File name from the current time in milliseconds.
        val file = File(dir, "${System.currentTimeMillis()}.png")
        // PNG is lossless, so the quality value 100 has no effect.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        file
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    private inner class RatioHolder(val binding: ItemAspectRatioBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class RatioAdapter : RecyclerView.Adapter<RatioHolder>() {
        override fun getItemCount(): Int = ratios.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RatioHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_aspect_ratio, parent, false)
            return RatioHolder(ItemAspectRatioBindingImpl(null as DataBindingComponent?, view))
        }

        override fun onBindViewHolder(holder: RatioHolder, position: Int) {
            // Each chip shows its ratio and whether it is the selected one.
            holder.binding.setViewState(AspectRatioItemViewState(ratios[position], position == selectedRatio))
            holder.binding.executePendingBindings()
            holder.binding.root.setOnClickListener {
                // The position is read at click time because the bound position can be stale;
                // NO_POSITION means the holder is no longer in the list.
                val pos = holder.adapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                selectedRatio = pos
                cropView.setAspectRatio(ratios[pos].ratio)
                // A full refresh redraws both the old and the new chip with their selected state.
                notifyDataSetChanged()
            }
        }
    }
}
