/*
 * Implements PatternsDao by delegating each call to one ContentTable over the PatternsEntity
 * table.
 */
package com.tools.text.curvetextonphoto.`data`.dao

import androidx.room.RoomDatabase
import com.tools.text.curvetextonphoto.`data`.entity.PatternsEntity

/** PatternsDao as Room's code generator would give it; the SQL is ContentTable's. */
public class PatternsDao_Impl(__db: RoomDatabase) : PatternsDao {
  private val table = ContentTable(__db, "PatternsEntity", ::PatternsEntity) {
    listOf(it.id, it.path, it.image, it.isPro, it.isLock, it.category)
  }

  public override suspend fun insertData(`data`: List<PatternsEntity>) = table.insert(data)

  /**
   * Matches with category = ?, so rows whose category is NULL are never returned, whatever string
   * is passed.
   */
  public override suspend fun getFrameFromCategories(category: String) = table.byCategory(category)

  /**
   * Returns one entry per distinct category; a NULL category shows up as a null element despite
   * the String element type.
   */
  public override suspend fun getDistinctCategories() = table.distinctCategories()

  public override suspend fun getAllData() = table.all()

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
