/*
 * Reads the rainbow integer array resource, copies it into a mutable list and posts that list to
 * the editor view model's colors.
 */
package app.viewmodel

import android.content.Context
import com.tools.text.curvetextonphoto.R

class LoadColorsCoroutine(private val viewModel: EditorViewModel, private val context: Context) {

    suspend fun load() {
            val colorsArray = context.resources.getIntArray(R.array.rainbow).toMutableList()
            viewModel.colors.postValue(colorsArray)
    }
}
