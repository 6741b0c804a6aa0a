package com.tools.text.curvetextonphoto.`data`.dao

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The SQL of the four content tables, which share one shape (id, path, image, isPro, isLock,
 * category), as Room's generated DAO code would run it (the annotation processor is not run in this
 * build). Every function runs its SQL on Dispatchers.IO.
 */
internal class ContentTable<T : Any>(
    private val db: RoomDatabase,
    private val table: String,
    private val create: (String, String?, String?, Boolean?, Boolean?, String?) -> T,
    private val columns: (T) -> List<Any?>,
) {
    private val insertion = object : EntityInsertionAdapter<T>(db) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `$table` (`id`,`path`,`image`,`isPro`,`isLock`,`category`) VALUES (?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: T) {
            columns(entity).forEachIndexed { i, value ->
                when (value) {
                    null -> statement.bindNull(i + 1)
                    is Boolean -> statement.bindLong(i + 1, if (value) 1 else 0)
                    else -> statement.bindString(i + 1, value as String)
                }
            }
        }
    }

    suspend fun insert(data: List<T>) = withContext(Dispatchers.IO) {
        db.beginTransaction()
        try {
            insertion.insert(data)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    suspend fun byCategory(category: String) = entities("SELECT * FROM $table WHERE category = ?", category)

    suspend fun all() = entities("SELECT * FROM $table")

    /** A NULL category comes back as a null entry, as in Room's generated code. */
    @Suppress("UNCHECKED_CAST")
    suspend fun distinctCategories() = withContext(Dispatchers.IO) {
        rows("SELECT DISTINCT category FROM $table") { if (it.isNull(0)) null else it.getString(0) } as List<String>
    }

    private suspend fun entities(sql: String, vararg args: String) = withContext(Dispatchers.IO) {
        rows(sql, *args) {
            create(text(it, "id")!!, text(it, "path"), text(it, "image"), flag(it, "isPro"), flag(it, "isLock"), text(it, "category"))
        }
    }

    private fun text(cursor: Cursor, column: String) =
        cursor.getColumnIndexOrThrow(column).let { if (cursor.isNull(it)) null else cursor.getString(it) }

    private fun flag(cursor: Cursor, column: String) =
        cursor.getColumnIndexOrThrow(column).let { if (cursor.isNull(it)) null else cursor.getInt(it) != 0 }

    /** Runs the query with its arguments bound and maps each row; the list is an ArrayList. */
    private fun <R> rows(sql: String, vararg args: String, row: (Cursor) -> R): List<R> {
        val statement = RoomSQLiteQuery.acquire(sql, args.size)
        args.forEachIndexed { i, arg -> statement.bindString(i + 1, arg) }
        val cursor = query(db, statement, false, null)
        try {
            val result = ArrayList<R>(cursor.count)
            while (cursor.moveToNext()) result.add(row(cursor))
            return result
        } finally {
            cursor.close()
            statement.release()
        }
    }
}
