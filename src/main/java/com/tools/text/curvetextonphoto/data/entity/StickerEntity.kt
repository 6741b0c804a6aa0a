/*
 * One sticker table row keyed by id; Serializable permits Java object serialization.
 */
package com.tools.text.curvetextonphoto.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
data class StickerEntity(
    @PrimaryKey val id: String = "",
    val path: String?,
    val image: String?,
    val isPro: Boolean?,
    val isLock: Boolean?,
    val category: String?
) : Serializable {
    /**
     * All such rows share id ""; REPLACE keeps only one.
     */
    constructor() : this("", "", "", false, false, "")
}
