package app.viewmodel

import androidx.lifecycle.viewModelScope
import com.tools.text.curvetextonphoto.data.entity.GradientsEntity
import com.tools.text.curvetextonphoto.data.model.PatternsModel
import kotlinx.coroutines.launch

class GradientsStoreCallback (private val viewModel: GradientsViewModel) : Function1<List<PatternsModel>, Unit> {
    override fun invoke(data: List<PatternsModel>) {
        // invoke returns before the insert runs; the launch is cancelled if the ViewModel is
        // cleared.
        viewModel.viewModelScope.launch {
            // Null ids become an empty id, so every id-less model gets the same id value.
            val gradientData = data.map { patterns ->
                GradientsEntity(
                    id = patterns.id ?: "",
                    path = patterns.path,
                    image = patterns.image,
                    isPro = patterns.pro,
                    isLock = patterns.lock,
                    category = patterns.sub_category,
                )
            }
            viewModel.gradientsDao.insertData(gradientData)
        }
    }
}
