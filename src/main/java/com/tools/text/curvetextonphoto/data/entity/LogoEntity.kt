/*
 * One logo table row keyed by id; its other columns are nullable.
 */
package com.tools.text.curvetextonphoto.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
data class LogoEntity(
    @PrimaryKey val id: String = "",
    val path: String?,
    val image: String?,
    val isPro: Boolean?,
    val isLock: Boolean?,
    val category: String?
) : Serializable {
    /**
     * Gives empty strings and false, not null.
     */
    constructor() : this("", "", "", false, false, "")
}
