/*
 * Saves a received list of stickers to Room through StickerViewModel.storeStickers, launched in
 * that view model's scope. The element type is not checked when the list is cast, so only
 * StickerEntity lists should be passed.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import com.tools.text.curvetextonphoto.data.entity.StickerEntity
import kotlinx.coroutines.launch

class StickerListObserver(
    private val viewModel: StickerViewModel
) : (List<*>) -> Unit {

    override fun invoke(data: List<*>) {

        viewModel.viewModelScope.launch {

            viewModel.storeStickers(
                data as List<StickerEntity>
            )
        }
    }
}
