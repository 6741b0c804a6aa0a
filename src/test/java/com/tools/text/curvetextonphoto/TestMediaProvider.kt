package com.tools.text.curvetextonphoto

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File
import org.robolectric.Robolectric

/**
 * Test-side stand-in for the system's media provider, which Robolectric lacks: one table for every
 * content://media URI; a row without _data gets the file <external storage>/<relative_path>/<name>,
 * which openFile opens.
 */
class TestMediaProvider : ContentProvider() {
    /**
     * Set in onCreate, which Robolectric runs during setupContentProvider; any use before that
     * throws.
     */
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        // A null database name makes SQLiteOpenHelper open an in-memory database, so each
        // installed provider starts empty.
        db = object : SQLiteOpenHelper(context, null, null, 1) {
            override fun onCreate(db: SQLiteDatabase) = db.execSQL(
                "CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, relative_path TEXT, " +
                    "mime_type TEXT, title TEXT, description TEXT, _size INTEGER, date_added INTEGER, " +
                    "date_modified INTEGER, orientation INTEGER, bucket_id INTEGER, bucket_display_name TEXT)"
            )

            override fun onUpgrade(db: SQLiteDatabase, old: Int, new: Int) {}
        }.writableDatabase
        return true
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // The row is built as a copy, so the additions below do not touch the caller's
        // ContentValues.
        val row = ContentValues(values)
        if (row.getAsString("_data") == null) {
            // E.g. relative_path "Pictures/App" and _display_name "a.png" give <external
            // storage>/Pictures/App/a.png; without a relative path, the file sits directly under
            // external storage.
            val dir = File(Environment.getExternalStorageDirectory(), row.getAsString("relative_path") ?: "")
            row.put("_data", File(dir, row.getAsString("_display_name")).path)
        }
        // MediaStore dates are in seconds, hence the division of milliseconds by 1000.
        row.put("date_modified", System.currentTimeMillis() / 1000)
        // The new row id is appended to the caller's URI, so later calls on the returned URI reach
        // this row through where.
        return ContentUris.withAppendedId(uri, db.insert("files", null, row))
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        // Reads the stored _data path of the row the URI names.
        val file = query(uri, arrayOf("_data"), null, null, null).use { it.moveToFirst(); File(it.getString(0)) }
        // The folders are created on open, so a writer can create the file at that path.
        file.parentFile!!.mkdirs()
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode))
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
        db.query("files", projection, where(uri, selection), args, null, null, order)

    override fun delete(uri: Uri, selection: String?, args: Array<String>?) =
        db.delete("files", where(uri, selection), args)

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) =
        db.update("files", values, where(uri, selection), args)

    override fun getType(uri: Uri) = "image/png"

    /** The rows inserted so far, oldest first. */
    val rows: List<Row>
        get() = db.query("files", arrayOf("_id", "_data"), null, null, null, null, "_id").use { c ->
            List(c.count) { c.moveToPosition(it); Row(ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), c.getLong(0)), File(c.getString(1))) }
        }

    class Row(val uri: Uri, val file: File)

    /** A URI ending in a row id selects that row. */
    private fun where(uri: Uri, selection: String?): String? =
        uri.lastPathSegment?.toLongOrNull()?.let { id -> "_id = $id" + (selection?.let { " AND ($it)" } ?: "") } ?: selection

    companion object {
        /**
         * Registering under MediaStore.AUTHORITY routes the app's media resolver calls to this
         * provider.
         */
        fun install(): TestMediaProvider = Robolectric.setupContentProvider(TestMediaProvider::class.java, MediaStore.AUTHORITY)
    }
}
