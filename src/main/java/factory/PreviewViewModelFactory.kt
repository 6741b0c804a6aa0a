package factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.PreviewVideoModel

/** Builds the preview screen's view model, which needs a context for its localized lists. */
class PreviewViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PreviewVideoModel(context) as T
}
