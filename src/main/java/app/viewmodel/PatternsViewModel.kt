package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tools.text.curvetextonphoto.data.dao.PatternsDao
import com.tools.text.curvetextonphoto.data.entity.PatternsEntity
import com.tools.text.curvetextonphoto.data.repository.FirestoreRepository

class PatternsViewModel(
    val patternsDao: PatternsDao,
    val firestoreRepository: FirestoreRepository
) : ViewModel() {

    val patternsLiveData = MutableLiveData<List<PatternsEntity>>()
    /**
     * Observers get this read-only view. Only code holding patternsLiveData can publish new lists.
     */
    val patterns: LiveData<List<PatternsEntity>> = patternsLiveData
}
