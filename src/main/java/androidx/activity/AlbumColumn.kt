@file:JvmName("AlbumColumn")

package androidx.activity

import android.provider.MediaStore

/** MediaStore column holding the name of the folder (album) an image lies in. */
const val albumName = MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME
