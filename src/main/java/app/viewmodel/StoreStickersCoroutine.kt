package app.viewmodel

import android.util.Log
import com.tools.text.curvetextonphoto.data.entity.StickerEntity
import com.tools.text.curvetextonphoto.data.model.LogoModel

class StoreStickersCoroutine(
    private val viewModel: StickerViewModel,
    private val stickers: List<LogoModel>
) {
    suspend operator fun invoke() {
        // Builds one entity per sticker. A null id is stored as an empty string, so all such stickers
        // share that id.
        val list = stickers.map { sticker ->
            StickerEntity(
                sticker.id.orEmpty(),
                sticker.path, sticker.image, sticker.pro,
                sticker.lock, sticker.sub_category
            )
        }
        Log.d("TAG", "fetchDataAndStoreInRoom: ${list.size}")
        // The insert runs even for an empty stickers list.
        viewModel.stickerDao.insertData(list)
    }
}
