package app.viewmodel

import android.util.Log
import com.tools.text.curvetextonphoto.data.entity.StickerEntity
import com.tools.text.curvetextonphoto.data.model.LogoModel

class StoreStickersCoroutine(
    private val viewModel: StickerViewModel,
    private val logos: List<LogoModel>
) {
    suspend operator fun invoke() {
        // Builds one entity per logo. A null id is stored as an empty string, so all such logos
        // share that id.
        val list = logos.map { logoData ->
            StickerEntity(
                logoData.id.orEmpty(),
                logoData.path, logoData.image, logoData.pro,
                logoData.lock, logoData.sub_category
            )
        }
        Log.d("TAG", "fetchDataAndStoreInRoom: ${list.size}")
        // The insert runs even for an empty logos list.
        viewModel.stickerDao.insertData(list)
    }
}
