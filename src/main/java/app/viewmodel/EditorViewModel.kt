/*
 * Holds the editor's LiveData for drip backgrounds, colours and drip styles. Drip styles load
 * through LoadDripStyleCoroutine in viewModelScope, and colours load through LoadColorsCoroutine
 * on the IO dispatcher. The mutable holders are public, so code outside this class can set them.
 */
package app.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The context must be the Application itself, or the cast throws.
 */
class EditorViewModel(context: Context) : AndroidViewModel(context as Application) {

    // ---------------- BACKGROUNDS ----------------

    val mutableBackgrounds = MutableLiveData<List<String>>()

    /**
     * Drip backgrounds: "" at 0, then 20 asset URIs.
     */
    val backgrounds: LiveData<List<String>> = mutableBackgrounds

    // ---------------- COLORS ----------------

    val colors = MutableLiveData<List<Int>>()

    /**
     * This is the same object as colors, only seen through the read-only type.
     */
    val colorData: LiveData<List<Int>> = colors

    // ---------------- DRIP STYLES ----------------

    val mutableStyles = MutableLiveData<List<String>>()

    /**
     * Drip style images: 10 asset URIs.
     */
    val styles: LiveData<List<String>> = mutableStyles

    fun loadDripStyles() {
        viewModelScope.launch {
            LoadDripStyleCoroutine(this@EditorViewModel).load()
        }
    }

    /**
     * This is an alias for loadColorData.
     */
    fun loadData(context: Context) = loadColorData(context)

    /**
     * The view model passes itself, so the loader can write into its public holders.
     */
    private suspend fun loadColors(context: Context) = LoadColorsCoroutine(this, context).load()

    // ---------------- LOAD COLOR DATA ----------------

    fun loadColorData(context: Context) {

        // This runs in a new scope, not viewModelScope, so clearing the view model does not cancel
        // it.
        CoroutineScope(Dispatchers.Main).launch {

            withContext(Dispatchers.IO) {

                loadColors(context)
            }
        }
    }

}
