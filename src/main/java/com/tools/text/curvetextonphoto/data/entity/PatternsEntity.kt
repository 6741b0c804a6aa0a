/*
 * One patterns table row keyed by id; the other columns may be null.
 */
package com.tools.text.curvetextonphoto.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
data class PatternsEntity  (
    @PrimaryKey val id: String = "",
    val path: String?,
    val image: String?,
    val isPro: Boolean?,
    val isLock: Boolean?,
    val category: String?
): Serializable {
    /**
     * Rows built here all have id "", so inserting two keeps one.
     */
    constructor() : this("", "", "", false, false, "")
}
