/*
 * Maps LogoModel items to LogoEntity rows, inserts them through the logo view model's DAO and then
 * sets isLoading to true, all inside one coroutine launched in viewModelScope.
 */
package app.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.tools.text.curvetextonphoto.data.entity.LogoEntity
import com.tools.text.curvetextonphoto.data.model.LogoModel
import kotlinx.coroutines.launch

class LogosStoreCallback (private val viewModel: LogoViewModel) : Function1<List<LogoModel>, Unit> {
    override fun invoke(data: List<LogoModel>) {
        viewModel.viewModelScope.launch {
            // A null id is stored as an empty string, so every logo without an id gets that same
            // id.
            val logoEntities = data.map { logo ->
                LogoEntity(
                    id = logo.id ?: "",
                    path = logo.path,
                    image = logo.image,
                    isPro = logo.pro,
                    isLock = logo.lock,
                    category = logo.sub_category
                )
            }
            Log.d("TAG", "fetchDataAndStoreInRoom: ${logoEntities.size}" )
            viewModel.logoDao.insertData(logoEntities)
            // This runs only after insertData returns, so observers see true once the rows are
            // stored. If insertData throws, this line is skipped. Direct assignment works here
            // because viewModelScope runs on the main thread.
            viewModel.isLoading.value = true;
            Log.d("TAG", "fetchDataAndStoreInRoom: ${viewModel.isLoading.value}" )
        }
    }
}
