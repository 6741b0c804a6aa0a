/*
 * Room queries and a bulk insert for the logo table, run as suspend calls.
 */
package com.tools.text.curvetextonphoto.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tools.text.curvetextonphoto.data.entity.LogoEntity

@Dao
interface LogoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertData(data: List<LogoEntity>)

    /**
     * SQL equality never holds for NULL, so rows with a null category are left out of every
     * category lookup.
     */
    @Query("SELECT *  FROM LogoEntity WHERE category = :category")
    suspend fun getFrameFromCategories(category: String): List<LogoEntity>

    @Query("SELECT DISTINCT category FROM LogoEntity")
    suspend fun getDistinctCategories(): List<String>

    @Query("SELECT * FROM LogoEntity")
    suspend fun getAllData(): List<LogoEntity>
}
