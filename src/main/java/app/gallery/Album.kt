/*
 * Groups an album's name, thumbnail and media; mediaCount is fixed at construction.
 */
package app.gallery

import android.net.Uri

data class Album(
    val name: String,
    val thumbnailUri: Uri,
    val mediaUris: List<Media>
) {
    val mediaCount: Int = mediaUris.size
}
