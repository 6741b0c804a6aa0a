package editor

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tools.text.curvetextonphoto.activity.pixlab.activity.ArtActivity

/** Holds the photo of the PixLab screen: the picture the screen was opened with ("path"). */
class EditorViewModel(private val context: Context) {

    private val photo = MutableLiveData<Bitmap?>()
    val state: LiveData<Bitmap?> = photo

    /** Decodes the "path" extra (turned upright) into the screen's photo view. */
    fun attach(activity: Activity) {
        val bitmap = imaging.BitmapUtils.decodeRotated(activity.intent?.getStringExtra("path")) ?: return
        if (activity is ArtActivity) {
            activity.binding.dripViewImage.setImageBitmap(bitmap)
        }
        photo.value = bitmap
    }
}
