/*
 * Links Firestore and Room for stickers. fetchCategories gets the category names and passes them
 * to FetchCategoriesCallback. It then fetches the stickers of those same categories and stores
 * them through StoreStickersCoroutine in viewModelScope. The suspend getters read categories and
 * stickers back from StickerDao.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tools.text.curvetextonphoto.data.dao.StickerDao
import com.tools.text.curvetextonphoto.data.entity.StickerEntity
import com.tools.text.curvetextonphoto.data.repository.FirestoreRepository
import kotlinx.coroutines.launch

class StickerViewModel(
    val stickerDao: StickerDao,
    private val repository: FirestoreRepository
) : ViewModel() {

    private val stickers = MutableLiveData<List<StickerEntity>>()

    // ---------------- CATEGORIES ----------------

    private val _categories = MutableLiveData<List<String>>()
    val categoryList: MutableLiveData<List<String>> = _categories

    /**
     * Reads the sticker category names into categoryList, then stores the stickers of those
     * categories in Room.
     */
    fun fetchCategories() {
        repository.fetchStickerCategoryFromFireStore { list ->
            FetchCategoriesCallback(this)(list)
            // This fetch is nested in the category callback, so it starts only after the names
            // arrive and uses that exact list.
            repository.fetchStickerDataFromFireStore(list) { stickers ->
                viewModelScope.launch { StoreStickersCoroutine(this@StickerViewModel, stickers)() }
            }
        }
    }

    // ---------------- LOAD CATEGORIES ----------------

    suspend fun getAllCategory(): ArrayList<String> {

        // The cast needs the DAO to return an ArrayList, or it throws ClassCastException.
        return stickerDao.getDistinctCategories() as ArrayList<String>
    }

    // ---------------- GET FRAMES BY CATEGORY ----------------

    suspend fun getStickersFromCategories(category: String): ArrayList<StickerEntity> {

        // The same ArrayList rule applies to the stickers of the given category.
        return stickerDao.getFrameFromCategories(category) as ArrayList<StickerEntity>
    }

    // ---------------- STORE FRAMES ----------------

    suspend fun storeStickers(frames: List<StickerEntity>) {

        // The whole list goes to the DAO in one call.
        stickerDao.insertFrame(
            frames
        )
    }

}
