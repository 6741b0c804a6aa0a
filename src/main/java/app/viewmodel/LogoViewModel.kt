package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tools.text.curvetextonphoto.data.dao.LogoDao
import com.tools.text.curvetextonphoto.data.entity.LogoEntity
import com.tools.text.curvetextonphoto.data.repository.FirestoreRepository

class LogoViewModel (
    val logoDao: LogoDao,
    private val firestoreRepository: FirestoreRepository
) : ViewModel() {

    /**
     * Mutable holders are public so helper classes can write them; observe the read-only views.
     */
    val mutableLogos = MutableLiveData<List<LogoEntity>>()
    val logos: LiveData<List<LogoEntity>> get() = mutableLogos

    val mutableCategories = MutableLiveData<List<String>>()
    val categories: LiveData<List<String>> get() = mutableCategories

    /**
     * No initial value: it reads null until LogosStoreCallback sets it true.
     */
    val isLoading = MutableLiveData<Boolean>();
}
