/*
 * Reads one folder's style documents from Firestore once per call and publishes them as a list
 * through stylesData.
 */
package app.stylemodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.firestore.FirebaseFirestore
import com.tools.text.curvetextonphoto.activity.pixlab.model.StylesModel

/** The styles of one PixLab folder, from Firestore "pix_lab/styles/<folder>". */
class StyleViewModel {

    private val styles = MutableLiveData<List<StylesModel>>()
    val stylesData: LiveData<List<StylesModel>> = styles

    fun listenStyles(folder: String) {
        // postValue works from the listener's thread; documents that map to null are dropped, and
        // a failed read posts nothing.
        FirebaseFirestore.getInstance().collection("pix_lab").document("styles").collection(folder).get()
            .addOnSuccessListener { result ->
                styles.postValue(result.documents.mapNotNull { it.toObject(StylesModel::class.java) })
            }
    }
}
