/*
 * Works as a function value that takes a list of category names and posts it to the view model's
 * categoryList from a coroutine in viewModelScope.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class FetchCategoriesCallback(private val viewModel: StickerViewModel) :
    ((List<String>) -> Unit) {
    override fun invoke(data: List<String>) {
        viewModel.viewModelScope.launch {
            viewModel.categoryList.postValue(data)
        }
    }
}
