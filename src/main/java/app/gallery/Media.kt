/*
 * Holds one media item's album name, uri and addition time in seconds; isCorrupted starts false
 * and can be changed later.
 */
package app.gallery

import android.net.Uri

data class Media(
    val albumName: String,
    val uri: Uri,
    val dateAddedSecond: Long,
    var isCorrupted: Boolean = false
) {
    constructor(mediaTitle: String, mediaUri: Uri, dateAdded: Long) : this(mediaTitle, mediaUri, dateAdded, false)
}
