/*
 * Room queries and a bulk insert for the gradients table, run as suspend calls.
 */
package com.tools.text.curvetextonphoto.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tools.text.curvetextonphoto.data.entity.GradientsEntity

@Dao
interface GradientsDao {
    /**
     * REPLACE means a row whose id already exists overwrites the stored one, so inserting the same
     * list twice leaves one copy per id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertData(data: List<GradientsEntity>)

    @Query("SELECT *  FROM GradientsEntity WHERE category = :category")
    suspend fun getFrameFromCategories(category: String): List<GradientsEntity>

    @Query("SELECT DISTINCT category FROM GradientsEntity")
    suspend fun getDistinctCategories(): List<String>

    @Query("SELECT * FROM GradientsEntity")
    suspend fun getAllData(): List<GradientsEntity>
}
