/*
 * Room queries and a bulk insert for the sticker table, plus insertFrame, a second name that
 * forwards to insertData.
 */
package com.tools.text.curvetextonphoto.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tools.text.curvetextonphoto.data.entity.StickerEntity

@Dao
interface StickerDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertData(data: List<StickerEntity>)

    /**
     * Matches exact category text; SQL equality never holds for NULL, so rows with a null category
     * never come back here.
     */
    @Query("SELECT *  FROM StickerEntity WHERE category = :category")
    suspend fun getFrameFromCategories(category: String): List<StickerEntity>

    @Query("SELECT DISTINCT category FROM StickerEntity")
    suspend fun getDistinctCategories(): List<String>

    @Query("SELECT * FROM StickerEntity")
    suspend fun getAllData(): List<StickerEntity>

    /**
     * The name StickerViewModel uses for insertData.
     */
    suspend fun insertFrame(data: List<StickerEntity>) = insertData(data)
}
