/*
 * Turns the cursor's current row into a Media item for the photo or video type it was built with.
 * On Android Q and later the URI is made from the row id under that type's external content URI.
 * Earlier versions build a file URI from the stored path. Any failure while reading the row gives
 * null in place of an item.
 */
package app.media

import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import app.gallery.Media
import app.model.MediaType
import java.io.File

class MediaItemMapper(
    private val mediaType: MediaType
) : (Cursor) -> Media? {

    override fun invoke(cursor: Cursor): Media? {
        return try {

            val albumName = cursor.getString(
                cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            )

            // The two branches read different columns: the id only from Q on, the file path only
            // before Q.
            val mediaUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                val mediaId =
                    cursor.getLong(
                        cursor.getColumnIndexOrThrow(
                            MediaStore.Images.Media._ID
                        )
                    )

                // The base URI follows the mapper's type, not the row, so a video row read by a
                // Photos mapper gets an image URI.
                val baseUri = when (mediaType) {
                    MediaType.Photos ->
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI

                    MediaType.Videos ->
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                }

                ContentUris.withAppendedId(baseUri, mediaId)

            } else {

                val filePath =
                    cursor.getString(
                        cursor.getColumnIndexOrThrow(
                            MediaStore.Images.Media.DATA
                        )
                    )

                Uri.fromFile(File(filePath))
            }


            // MediaStore stores DATE_ADDED in seconds since the epoch, and the value is passed on
            // unchanged.
            val dateAdded =
                cursor.getLong(
                    cursor.getColumnIndex(
                        MediaStore.Images.Media.DATE_ADDED
                    )
                )


            // A null or blank album name becomes the title "0", so mediaTitle is never null or
            // blank.
            Media(
                mediaTitle = if (albumName.isNullOrBlank() || albumName.isNullOrEmpty()) "0" else albumName,
                mediaUri = mediaUri,
                dateAdded = dateAdded
            )

        } catch (e: Exception) {

            // A missing column or a null path lands here, so one bad row is skipped and does not
            // stop the whole scan.
            e.printStackTrace()

            null
        }
    }
}
