package app.callback;

import android.database.Cursor;

import metrics.TimeRange;

/**
 * Reads the first long column of the cursor and pairs it with the stored id.
 */
public final class IdCursorMapper implements ComponentContext.CursorCallback {

	public final long id;

	public IdCursorMapper(long id) {
		this.id = id;
	}

	@Override
	public final Object apply(Object cursor) {
		Cursor query = (Cursor) cursor;
		// Only the first row is read, and its column 0 is paired with the stored id.
		query.moveToNext();
		return new TimeRange(query.getLong(0), this.id);
	}
}
