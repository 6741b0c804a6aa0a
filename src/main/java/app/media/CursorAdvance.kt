/*
 * Moves the wrapped cursor to its next row and returns it, or null once no row is left.
 */
package app.media

import android.database.Cursor

class CursorAdvance(
    private val cursor: Cursor
) : () -> Cursor? {

    override fun invoke(): Cursor? {
        return if (cursor.moveToNext()) cursor else null
    }
}
