/*
 * Maps PatternsModel items to GradientsEntity rows and inserts them through the gradients view
 * model's DAO, in a coroutine launched in that view model's scope. invoke returns once the
 * coroutine is launched and does not wait for the insert to finish.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import com.tools.text.curvetextonphoto.data.entity.GradientsEntity
import com.tools.text.curvetextonphoto.data.model.PatternsModel
import kotlinx.coroutines.launch

class GradientsStoreCallback (private val viewModel: GradientsViewModel) : Function1<List<PatternsModel>, Unit> {
    override fun invoke(data: List<PatternsModel>) {
        viewModel.viewModelScope.launch {
            // A null id is stored as an empty string, so every item without an id gets that same
            // id.
            val gradientData = data.map { gradient ->
                GradientsEntity(
                    id = gradient.id ?: "",
                    path = gradient.path,
                    image = gradient.image,
                    isPro = gradient.pro,
                    isLock = gradient.lock,
                    category = gradient.sub_category,
                )
            }
            viewModel.gradientsDao.insertData(gradientData)
        }
    }
}
