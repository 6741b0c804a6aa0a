package model

/** A saved picture of My Creations; equal when the paths are equal. */
data class ImageFile(@JvmField var path: String? = null)
