/*
 * Receives category names and posts them to the logo view model's mutableCategories from a
 * coroutine in that view model's scope.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CategoriesStoreCallback (private val viewModel: LogoViewModel) : Function1<List<String>, Unit> {
    override fun invoke(data: List<String>) {
        viewModel.viewModelScope.launch {
            viewModel.mutableCategories.postValue(data)
        }
    }
}
