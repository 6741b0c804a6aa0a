package com.tools.text.curvetextonphoto.`data`.dao

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.tools.text.curvetextonphoto.`data`.entity.LogoEntity
import kotlin.Boolean
import kotlin.Int
import kotlin.String
import kotlin.Unit
import kotlin.collections.List
import kotlin.collections.MutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * LogoDao in the shape Room's code generator gives it (the annotation processor is not run in this
 * build). Every suspend function runs its SQL on Dispatchers.IO.
 */
public class LogoDao_Impl(
  __db: RoomDatabase,
) : LogoDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfLogoEntity: EntityInsertionAdapter<LogoEntity>
  init {
    this.__db = __db
    this.__insertionAdapterOfLogoEntity = object : EntityInsertionAdapter<LogoEntity>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `LogoEntity` (`id`,`path`,`image`,`isPro`,`isLock`,`category`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: LogoEntity) {
        statement.bindString(1, entity.id)
        val _tmpPath: String? = entity.path
        if (_tmpPath == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpPath)
        }
        val _tmpImage: String? = entity.image
        if (_tmpImage == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpImage)
        }
        val _tmpIsPro: Boolean? = entity.isPro
        val _tmp: Int? = _tmpIsPro?.let { if (it) 1 else 0 }
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp.toLong())
        }
        val _tmpIsLock: Boolean? = entity.isLock
        val _tmp_1: Int? = _tmpIsLock?.let { if (it) 1 else 0 }
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp_1.toLong())
        }
        val _tmpCategory: String? = entity.category
        if (_tmpCategory == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmpCategory)
        }
      }
    }
  }

  public override suspend fun insertData(`data`: List<LogoEntity>): Unit = withContext(Dispatchers.IO) {
    __db.beginTransaction()
    try {
      __insertionAdapterOfLogoEntity.insert(data)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override suspend fun getFrameFromCategories(category: String): List<LogoEntity> {
    val _sql: String = "SELECT *  FROM LogoEntity WHERE category = ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, category)
    return withContext(Dispatchers.IO) {
      readEntities(_statement)
    }
  }

  public override suspend fun getDistinctCategories(): List<String> {
    val _sql: String = "SELECT DISTINCT category FROM LogoEntity"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    return withContext(Dispatchers.IO) {
      val _cursor: Cursor = query(__db, _statement, false, null)
      try {
        val _result: MutableList<String?> = ArrayList<String?>(_cursor.getCount())
        while (_cursor.moveToNext()) {
          val _item: String?
          if (_cursor.isNull(0)) {
            _item = null
          } else {
            _item = _cursor.getString(0)
          }
          _result.add(_item)
        }
        // A NULL category comes back as a null entry, as in Room's generated Java code.
        @Suppress("UNCHECKED_CAST")
        _result as List<String>
      } finally {
        _cursor.close()
        _statement.release()
      }
    }
  }

  public override suspend fun getAllData(): List<LogoEntity> {
    val _sql: String = "SELECT * FROM LogoEntity"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    return withContext(Dispatchers.IO) {
      readEntities(_statement)
    }
  }

  /**
   * Runs the query and maps each row to an entity; the list is an ArrayList.
   */
  private fun readEntities(_statement: RoomSQLiteQuery): List<LogoEntity> {
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfPath: Int = getColumnIndexOrThrow(_cursor, "path")
      val _cursorIndexOfImage: Int = getColumnIndexOrThrow(_cursor, "image")
      val _cursorIndexOfIsPro: Int = getColumnIndexOrThrow(_cursor, "isPro")
      val _cursorIndexOfIsLock: Int = getColumnIndexOrThrow(_cursor, "isLock")
      val _cursorIndexOfCategory: Int = getColumnIndexOrThrow(_cursor, "category")
      val _result: MutableList<LogoEntity> = ArrayList<LogoEntity>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: LogoEntity
        val _tmpId: String
        _tmpId = _cursor.getString(_cursorIndexOfId)
        val _tmpPath: String?
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath)
        }
        val _tmpImage: String?
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage)
        }
        val _tmpIsPro: Boolean?
        val _tmp: Int?
        if (_cursor.isNull(_cursorIndexOfIsPro)) {
          _tmp = null
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsPro)
        }
        _tmpIsPro = _tmp?.let { it != 0 }
        val _tmpIsLock: Boolean?
        val _tmp_1: Int?
        if (_cursor.isNull(_cursorIndexOfIsLock)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsLock)
        }
        _tmpIsLock = _tmp_1?.let { it != 0 }
        val _tmpCategory: String?
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory)
        }
        _item = LogoEntity(_tmpId,_tmpPath,_tmpImage,_tmpIsPro,_tmpIsLock,_tmpCategory)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
