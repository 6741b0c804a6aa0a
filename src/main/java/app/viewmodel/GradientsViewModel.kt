/*
 * mutableGradients is written by FetchGradientsCoroutine, and gradients exposes it read-only.
 * fetchGradients hands the repository a GradientsStoreCallback, which inserts the rows it is
 * given, and then launches a load that posts what getAllData returns.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tools.text.curvetextonphoto.data.dao.GradientsDao
import com.tools.text.curvetextonphoto.data.entity.GradientsEntity
import com.tools.text.curvetextonphoto.data.repository.FirestoreRepository
import kotlinx.coroutines.launch

class GradientsViewModel (
    val gradientsDao: GradientsDao,
    private val firestoreRepository: FirestoreRepository
) : ViewModel() {

    val mutableGradients = MutableLiveData<List<GradientsEntity>>()
    val gradients: LiveData<List<GradientsEntity>> get() = mutableGradients

    /**
     * Stores the Firestore gradients in Room, then posts the stored rows to gradients.
     */
    fun fetchGradients() {
        firestoreRepository.fetchGradientsDataFromFireStore(GradientsStoreCallback(this))
        // Launched without waiting for the callback, so the posted list holds whatever the DAO
        // returns when load runs.
        viewModelScope.launch {
            FetchGradientsCoroutine(this@GradientsViewModel).load()
        }
    }
}
