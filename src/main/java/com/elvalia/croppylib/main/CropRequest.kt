/*
 * Describes a crop job as a Parcelable value: the source Uri, where the result is written, and
 * which ratios to offer. Auto writes its fields in a fixed order, and its CREATOR reads them back
 * in that same order to rebuild an equal request.
 */
package com.elvalia.croppylib.main

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.model.AspectRatio

/**
 * What to crop and how. aspectRatios lists the ratios the crop screen offers; an empty list
 * offers them all.
 */
abstract class CropRequest(
    val sourceUri: Uri,
    val storageType: StorageType,
    val aspectRatios: List<AspectRatio>
) : Parcelable {

    class Auto @JvmOverloads constructor(
        sourceUri: Uri,
        storageType: StorageType = StorageType.CACHE,
        aspectRatios: List<AspectRatio> = emptyList()
    ) : CropRequest(sourceUri, storageType, aspectRatios) {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(sourceUri, flags)
            // Enums travel as ordinals, so a parcel decodes by constant position; reordering
            // StorageType or AspectRatio constants changes what it reads back.
            dest.writeInt(storageType.ordinal)
            dest.writeIntArray(aspectRatios.map { it.ordinal }.toIntArray())
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Auto> {
                override fun createFromParcel(source: Parcel): Auto {
                    @Suppress("DEPRECATION")
                    val uri: Uri = source.readParcelable(Uri::class.java.classLoader)!!
                    // Reads in the order writeToParcel wrote: the Uri, the storage ordinal, then
                    // the ratio ordinals.
                    val storage = StorageType.values()[source.readInt()]
                    // An empty array becomes an empty list, which the crop screen treats as every
                    // ratio.
                    val ratios = source.createIntArray()!!.map { AspectRatio.values()[it] }
                    return Auto(uri, storage, ratios)
                }

                override fun newArray(size: Int): Array<Auto?> = arrayOfNulls(size)
            }
        }
    }
}
