/*
 * Room database with four tables, one per entity class, each reached through its own DAO;
 * getDatabase builds a single shared instance on the first call and returns that same instance
 * afterwards.
 */
package com.tools.text.curvetextonphoto.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.tools.text.curvetextonphoto.data.dao.GradientsDao
import com.tools.text.curvetextonphoto.data.dao.LogoDao
import com.tools.text.curvetextonphoto.data.dao.PatternsDao
import com.tools.text.curvetextonphoto.data.dao.StickerDao
import com.tools.text.curvetextonphoto.data.entity.GradientsEntity
import com.tools.text.curvetextonphoto.data.entity.LogoEntity
import com.tools.text.curvetextonphoto.data.entity.PatternsEntity
import com.tools.text.curvetextonphoto.data.entity.StickerEntity

@Database(
    entities = [StickerEntity::class, PatternsEntity::class, GradientsEntity::class,
        LogoEntity::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun stickerDao(): StickerDao
    abstract fun patternsDao(): PatternsDao
    abstract fun gradientsDao(): GradientsDao
    abstract fun logoDao(): LogoDao

    companion object {
        /**
         * Volatile makes an instance written under the lock visible to threads that read it on the
         * fast path without taking the lock.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            return INSTANCE ?: synchronized(this) {
                // Another thread may have built it while this one waited for the lock.
                INSTANCE?.let { return it }
                // The application context keeps the shared instance from holding an Activity; with
                // version 1 and no migrations, destructive fallback means a version change drops
                // all four tables and their rows.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "AppDatabase"
                ).fallbackToDestructiveMigration().build()
                INSTANCE = instance
                instance
            }
        }
    }
}
