package data.callbacks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.QuerySnapshot
import com.tools.text.curvetextonphoto.activity.frames.model.FramesModel

/**
 * Frames content: the folder names (field names of the "frames" document) and the frames of one
 * folder.
 */
class FramesViewModel {

    private val folders = MutableLiveData<ArrayList<String>>()
    val framesLiveData: LiveData<ArrayList<String>> = folders

    private val framesData = MutableLiveData<List<FramesModel>>()
    val frames: LiveData<List<FramesModel>> = framesData

    fun loadFrames(collection: CollectionReference) {
        collection.document("frames").get().addOnSuccessListener { snapshot ->
            folders.postValue(ArrayList(snapshot.data?.keys.orEmpty().sorted()))
        }
    }

    /** Takes the frames of a folder query. */
    fun childAdded(snapshot: QuerySnapshot) {
        framesData.postValue(snapshot.documents.mapNotNull { it.toObject(FramesModel::class.java) })
    }
}
