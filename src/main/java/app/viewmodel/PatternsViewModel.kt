/*
 * Exposes pattern rows from a Room DAO as LiveData. The mutable patternsLiveData is written to,
 * and patterns is a read-only view of the same object. fetchPatterns hands a PatternsStoreCallback
 * to the Firestore repository, then launches a coroutine that reads every Room row and posts it.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tools.text.curvetextonphoto.data.dao.PatternsDao
import com.tools.text.curvetextonphoto.data.entity.PatternsEntity
import com.tools.text.curvetextonphoto.data.repository.FirestoreRepository
import kotlinx.coroutines.launch

class PatternsViewModel(
    val patternsDao: PatternsDao,
    val firestoreRepository: FirestoreRepository
) : ViewModel() {

    /**
     * Public and mutable so that GetAllDataFromRoomCoroutine can post into it; observers can use
     * patterns, which is the same object typed read-only.
     */
    val patternsLiveData = MutableLiveData<List<PatternsEntity>>()
    val patterns: LiveData<List<PatternsEntity>> = patternsLiveData

    /**
     * Stores the Firestore patterns in Room, then posts the stored rows to patterns.
     */
    fun fetchPatterns() {
        firestoreRepository.fetchPatternsDataFromFireStore(PatternsStoreCallback(this))
        viewModelScope.launch {
            GetAllDataFromRoomCoroutine(this@PatternsViewModel)()
        }
    }
}
