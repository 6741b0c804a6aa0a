// Compile-only stand-in for the Firestore SQLite schema holder of dead case 4 of
// androidx.room.EraseBackgroundTask. No job reaches it.
package local;

import android.database.sqlite.SQLiteDatabase;

public class DatabaseHolder {
    public SQLiteDatabase db;
}
