package app.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The context must be the Application itself, or this cast throws ClassCastException.
 */
class EditorViewModel(context: Context) : AndroidViewModel(context as Application) {

    // ---------------- LABELS ----------------

    private val labels = MutableLiveData<ArrayList<String>>()

    val labelsData: LiveData<ArrayList<String>> = labels

    // ---------------- COLORS ----------------

    private val colors = MutableLiveData<ArrayList<Int>>()

    val colorsData: LiveData<ArrayList<Int>> = colors

    // ---------------- COLOR NAMES ----------------

    private val colorNames = MutableLiveData<ArrayList<String>>()

    val colorNamesData: LiveData<ArrayList<String>> = colorNames

    // ---------------- LOAD COLOR DATA ----------------

    fun loadColorData(context: Context) {

        // This is a standalone scope, not viewModelScope, so clearing the view model does not
        // cancel loadColors, which runs on the IO dispatcher.
        CoroutineScope(Dispatchers.Main).launch {

            withContext(Dispatchers.IO) {

                loadColors(context)
            }
        }
    }

}
