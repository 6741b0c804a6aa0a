/*
 * Implements LogoDao through one ContentTable over the LogoEntity table, with ::LogoEntity
 * building the entities from rows.
 */
package com.tools.text.curvetextonphoto.`data`.dao

import androidx.room.RoomDatabase
import com.tools.text.curvetextonphoto.`data`.entity.LogoEntity

/** LogoDao as Room's code generator would give it; the SQL is ContentTable's. */
public class LogoDao_Impl(__db: RoomDatabase) : LogoDao {
  private val table = ContentTable(__db, "LogoEntity", ::LogoEntity) {
    listOf(it.id, it.path, it.image, it.isPro, it.isLock, it.category)
  }

  /**
   * All rows go in under one transaction with INSERT OR REPLACE. A row that hits a uniqueness
   * constraint replaces the old one, and a failure partway keeps none of the batch.
   */
  public override suspend fun insertData(`data`: List<LogoEntity>) = table.insert(data)

  public override suspend fun getFrameFromCategories(category: String) = table.byCategory(category)

  public override suspend fun getDistinctCategories() = table.distinctCategories()

  public override suspend fun getAllData() = table.all()

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
