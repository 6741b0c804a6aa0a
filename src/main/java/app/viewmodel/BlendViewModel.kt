/*
 * Provides the blend pattern list as LiveData. loadPatternData reads the asset names on the IO
 * dispatcher. Because it uses postValue, observers receive the list on the main thread.
 */
package app.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The context must be the Application itself, or the cast throws.
 */
class BlendViewModel(context: Context) : AndroidViewModel(context as Application) {

    // ---------------- PATTERNS ----------------

    private val patterns = MutableLiveData<ArrayList<String>>()

    val patternsData: LiveData<ArrayList<String>> = patterns

    fun loadPatternData() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                loadPatterns()
            }
        }
    }

    /**
     * Posts two empty slots (gallery, stock search), then the blend pattern images shipped under assets/blend.
     */
    private fun loadPatterns() {
        val assets = getApplication<Application>().assets
        // A missing folder gives an empty list, so only the two empty slots are posted. Sorting
        // keeps the asset order alphabetical and stable.
        val names = assets.list("blend").orEmpty().sorted()
        // mapTo appends to a list that already holds two empty strings, so patterns start at index
        // 2. For example, three files give five entries.
        patterns.postValue(names.mapTo(arrayListOf("", "")) { "file:///android_asset/blend/$it" })
    }
}
