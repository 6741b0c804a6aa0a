/*
 * Keeps logo state as pairs of LiveData: FetchLogosCoroutine writes mutableLogos and
 * CategoriesStoreCallback writes mutableCategories, while allLogos and categories expose them
 * read-only. LogosStoreCallback sets isLoading after it inserts logos; nothing in this class sets
 * it. fetchFireStoreCategories and fetchLogos are independent, and neither calls or waits for the
 * other.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tools.text.curvetextonphoto.data.dao.LogoDao
import com.tools.text.curvetextonphoto.data.entity.LogoEntity
import com.tools.text.curvetextonphoto.data.repository.FirestoreRepository
import kotlinx.coroutines.launch

class LogoViewModel (
    val logoDao: LogoDao,
    @JvmField
    val firestoreRepository: FirestoreRepository
) : ViewModel() {

    val mutableLogos = MutableLiveData<List<LogoEntity>>()
    val allLogos: LiveData<List<LogoEntity>> get() = mutableLogos

    val mutableCategories = MutableLiveData<List<String>>()
    val categories: LiveData<List<String>> get() = mutableCategories

    @JvmField
    val isLoading = MutableLiveData<Boolean>();

    /**
     * Reads the category names; an observer of categories then stores each category's logos.
     */
    fun fetchFireStoreCategories() {
        firestoreRepository.fetchCategoryFromFirestore(CategoriesStoreCallback(this))
    }

    /**
     * Posts every stored logo to allLogos.
     */
    fun fetchLogos() {
        viewModelScope.launch {
            FetchLogosCoroutine(this@LogoViewModel).load()
        }
    }
}
