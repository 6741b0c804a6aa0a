/*
 * Puts the images of the fragment's folder stickers into its adapter, then hides the progress
 * indicator.
 */
package app.sticker

import android.view.View

class StickerLoadDataCoroutine(private val fragment: StickerApiFragment) {
    suspend fun load() {
        // Without a folder name it returns early and leaves the progress indicator visible.
        val folder = fragment.folderName ?: return
        val items = fragment.viewModel.getStickersFromCategories(folder).map { it.image }
        fragment.adapter.setItems(items)

        fragment.binding.progress.visibility = View.GONE
    }
}
