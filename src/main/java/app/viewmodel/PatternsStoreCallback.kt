/*
 * Maps PatternsModel items to PatternsEntity rows and inserts them through the patterns view
 * model's patternsDao, in a coroutine launched in that view model's scope. invoke does not wait
 * for the insert to finish.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import com.tools.text.curvetextonphoto.data.entity.PatternsEntity
import com.tools.text.curvetextonphoto.data.model.PatternsModel
import kotlinx.coroutines.launch

class PatternsStoreCallback (private val viewModel: PatternsViewModel) : Function1<List<PatternsModel>, Unit> {
    override fun invoke(data: List<PatternsModel>) {
        viewModel.viewModelScope.launch {
            // This uses the same field mapping as GradientsStoreCallback, and a null id is stored
            // as an empty string.
            val patternsData = data.map { pattern ->
                PatternsEntity(
                    id = pattern.id ?: "",
                    path = pattern.path,
                    image = pattern.image,
                    isPro = pattern.pro,
                    isLock = pattern.lock,
                    category = pattern.sub_category,
                )
            }
            viewModel.patternsDao.insertData(patternsData)
        }
    }
}
