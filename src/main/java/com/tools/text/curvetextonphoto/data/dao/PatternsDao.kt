/*
 * Room queries and a bulk insert for the patterns table, run as suspend calls.
 */
package com.tools.text.curvetextonphoto.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tools.text.curvetextonphoto.data.entity.PatternsEntity

@Dao
interface PatternsDao {
    /**
     * REPLACE lets the same id be inserted again: the newer row overwrites the stored one instead
     * of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertData(data: List<PatternsEntity>)

    @Query("SELECT *  FROM PatternsEntity WHERE category = :category")
    suspend fun getFrameFromCategories(category: String): List<PatternsEntity>

    @Query("SELECT DISTINCT category FROM PatternsEntity")
    suspend fun getDistinctCategories(): List<String>

    @Query("SELECT * FROM PatternsEntity")
    suspend fun getAllData(): List<PatternsEntity>
}
