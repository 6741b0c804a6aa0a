/*
 * Loads PixLab styles: the styles document's field names, sorted, become the folders, and each
 * folder's sub-collection is queried for its first non-empty image. A pending counter posts one
 * PixLabData after every query finishes, failed ones included.
 */
package pixlab

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.firestore.FirebaseFirestore
import com.tools.text.curvetextonphoto.activity.pixlab.model.StylesModel

/**
 * PixLab content from Firestore "pix_lab/styles": the document's field names are the style
 * folders, each folder a sub-collection of style documents.
 */
class PixLabViewModel {

    /** folders: the style folders; styles: the style strip, one image per folder. */
    data class PixLabData(val folders: ArrayList<String>, val styles: List<String>)

    private val data = MutableLiveData<PixLabData>()
    val liveData: LiveData<PixLabData> = data

    fun loadData() {
        val styles = FirebaseFirestore.getInstance().collection("pix_lab").document("styles")
        styles.get().addOnSuccessListener { snapshot ->
            val folders = ArrayList(snapshot.data?.keys.orEmpty().sorted())
            // Index slots keep the images in folder order whichever query finishes first.
            val firstImages = arrayOfNulls<String>(folders.size)
            var pending = folders.size
            val publish = {
                data.postValue(PixLabData(folders, firstImages.filterNotNull()))
            }
            // With no fields or no document, no query runs, so this is the only post.
            if (pending == 0) publish()
            folders.forEachIndexed { index, folder ->
                styles.collection(folder).get()
                    .addOnSuccessListener { result ->
                        firstImages[index] = result.documents.firstNotNullOfOrNull {
                            it.toObject(StylesModel::class.java)?.image?.takeIf { image -> image.isNotEmpty() }
                        }
                    }
                    .addOnCompleteListener {
                        // A failed or imageless folder leaves a null slot that filterNotNull
                        // drops, so three folders with one failure give two styles.
                        pending--
                        if (pending == 0) publish()
                    }
            }
        }
    }
}
