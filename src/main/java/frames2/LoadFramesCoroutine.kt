/*
 * Fetches the folder's frames from Firestore and passes a successful snapshot to the view model,
 * then puts each emitted frame list into the adapter and hides progress.
 */
package frames2

import androidx.lifecycle.asFlow
import app.ui.hideView
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.flow.collectLatest

suspend fun FramesApiFragment.loadData() {
    val folder = folderName
    if (folder == null) return
    val viewModel = viewModelLazy.value
    FirebaseFirestore.getInstance()
        .collection("pofile_picture")
        .document("frames")
        .collection(folder)
        .get()
        .addOnSuccessListener {
            viewModel.childAdded(it)
        }
    viewModel.frames.asFlow().collectLatest {
        adapterLazy.value.submitFrames(it)
        binding.progress.hideView()
    }

}
