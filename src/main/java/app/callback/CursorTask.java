/*
 * Holds two objects whose types depend on which callback runs. apply checks whether any event row
 * exists for a transport context, f passes a task and a header map to a remote-config handler, and
 * run hands a crop request to a view model. Each method casts first and second to its own types,
 * so an instance is only usable through the method matching what it was built with.
 */
package app.callback;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.elvalia.croppylib.main.CropRequest;
import com.elvalia.croppylib.main.CroppyActivityViewModel;

import java.util.Map;

import app.callback.x_2;

public final class CursorTask implements x_2.a_2, i7.a_2, rf.a_2 {
    public final Object first;
    public final Object second;

    public CursorTask(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object obj) {
        boolean moveToNext;
        x_2 eventStore = (x_2) this.first;
        e5.s_2 transportContext = (e5.s_2) this.second;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // A null context id means there is nothing to look up, so the answer is false without any
        // query.
        Long contextId = x_2.g(database, transportContext);
        if (contextId == null) {
            moveToNext = false;
        } else {
            // LIMIT 1 is enough because only existence matters. The cursor is closed on both the
            // normal and the thrown path.
            Cursor rawQuery = eventStore.f().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
            try {
                moveToNext = rawQuery.moveToNext();
                rawQuery.close();
            } catch (Throwable th) {
                rawQuery.close();
                throw th;
            }
        }
        return Boolean.valueOf(moveToNext);
    }

    @Override
    public final Object f(i7.i_2 task) {
        com.google.firebase.remoteconfig.internal.c_2 handler = (com.google.firebase.remoteconfig.internal.c_2) this.first;
        Map headers = (Map) this.second;
        int[] backoffMinutes = com.google.firebase.remoteconfig.internal.c_2.j;
        // Passes 0L as the first argument, together with the task and the headers.
        return handler.b(0L, task, headers);
    }

    @Override
    public final void run() {
        CroppyActivityViewModel.b((CroppyActivityViewModel) this.first, (CropRequest) this.second);
    }
}
