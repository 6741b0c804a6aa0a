/*
 * A Runnable that holds an integer code and one target object, and when run performs the job that
 * code selects on that target. The jobs are unrelated: asking a text input layout to lay out
 * again, creating SQLite index tables, restarting a retrying stream out of backoff, rethrowing a
 * captured throwable, refreshing a listen sequence, or swapping the erase screen's background and
 * starting an image import behind a progress dialog. Both fields are final, so each instance
 * always runs the same job.
 */
package androidx.room;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;

import com.google.android.material.textfield.TextInputLayout;
import com.tools.text.curvetextonphoto.R;
import com.tools.text.curvetextonphoto.activity.pattern.activity.EraseActivity;

import app.databinding.ActivityEraseBinding;
import app.inject.RunnableTask;
import app.pattern.EraseSetupDismissListener;
import local.DatabaseHolder;
import remote.RetryingStream;
import remote.StreamState;
import assertions.Assert;
import sync.ListenSequence;
import kotlin.jvm.internal.Intrinsics;
import imaging.BitmapUtils;

/**
 * Dispatches on kind, and target is cast to a different class in each case, so a type code paired
 * with the wrong kind of target fails with ClassCastException when run() is called.
 */
public final class EraseBackgroundTask implements Runnable {
    /**
     * Values 0 through 7 have their own case; any other value, including a negative one, falls to
     * the erase-background case.
     */
    public final int kind;
    /**
     * The class this must have depends on kind: for example, kind 4 needs a DatabaseHolder and
     * kind 7 a ListenSequence.
     */
    public final Object target;

    public EraseBackgroundTask(int type, Object target) {
        kind = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // The value of kind selects which of the merged tasks runs on target.
        switch (kind) {
            case 0:
                androidx.activity.o_2.i(this.target);
                Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            case 1:
                androidx.activity.o_2.i(this.target);
                Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            case 2:
                Intrinsics.checkNotNullParameter((u_2) this.target, "this$0");
                throw null;
            case 3:
                ((TextInputLayout) this.target).requestLayout();
                return;
            case 4:
                {
                    // Creates the index tables and the read-time index on remote documents.
                    SQLiteDatabase db = ((DatabaseHolder) this.target).db;
                    db.execSQL("CREATE TABLE index_configuration (index_id INTEGER, collection_group TEXT, index_proto BLOB, PRIMARY KEY (index_id))");
                    db.execSQL("CREATE TABLE index_state (index_id INTEGER, uid TEXT, sequence_number INTEGER, read_time_seconds INTEGER, read_time_nanos INTEGER, document_key TEXT, largest_batch_id INTEGER, PRIMARY KEY (index_id, uid))");
                    // The primary key spans all five columns, so one document can hold several
                    // entries in the same index as long as their array or directional values
                    // differ.
                    db.execSQL("CREATE TABLE index_entries (index_id INTEGER, uid TEXT, array_value BLOB, directional_value BLOB, document_key TEXT, PRIMARY KEY (index_id, uid, array_value, directional_value, document_key))");
                    // remote_documents must already exist with both read_time columns, otherwise
                    // execSQL throws SQLException.
                    db.execSQL("CREATE INDEX read_time ON remote_documents(read_time_seconds, read_time_nanos)");
                    return;
                }
            case 5:
                {
                    RetryingStream stream = (RetryingStream) this.target;
                    StreamState state = stream.state;
                    // The state is reset to Initial only after confirming it is still Backoff, and
                    // start() is then expected to leave the stream started; a failed check reports
                    // through Assert.check with its formatted message.
                    Assert.check(state == StreamState.Backoff, "State should still be backoff but was %s", state);
                    stream.state = StreamState.Initial;
                    stream.start();
                    Assert.check(stream.isStarted(), "Stream should have started");
                    return;
                }
            case 6:
                {
                    Throwable error = (Throwable) this.target;
                    // An OutOfMemoryError is rethrown as an Error, with the original as its cause,
                    // so handlers that catch Exception do not absorb it. Any other throwable is
                    // wrapped in a RuntimeException, so this case never returns normally.
                    if (error instanceof OutOfMemoryError) {
                        OutOfMemoryError outOfMemory = new OutOfMemoryError("Firestore (24.11.0) ran out of memory. Check your queries to make sure they are not loading an excessive amount of data.");
                        outOfMemory.initCause(error);
                        throw outOfMemory;
                    }
                    throw new RuntimeException("Internal error in Cloud Firestore (24.11.0).", error);
                }
            case 7:
                {
                    ListenSequence sequence = (ListenSequence) this.target;
                    sequence.refresh(false);
                    return;
                }
            default:
                {
                    EraseActivity activity = (EraseActivity) this.target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // The flag picks drawable tbg1 or tbg2, and either one is decoded scaled to
                    // targetWidth by targetHeight before it is shown.
                    if (activity.useFirstBackground) {
                        ActivityEraseBinding binding = activity.binding;
                        // A null binding raises the Kotlin uninitialized-property exception naming
                        // binding, and the throw null after it cannot be reached.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Bitmap background = BitmapUtils.decodeScaled(activity, R.drawable.tbg1, activity.targetWidth, activity.targetHeight);
                        binding.backgroundImage.setImageBitmap(background);
                    } else {
                        ActivityEraseBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Bitmap background = BitmapUtils.decodeScaled(activity, R.drawable.tbg2, activity.targetWidth, activity.targetHeight);
                        binding.backgroundImage.setImageBitmap(background);
                    }
                    activity.imageLoaded = false;
                    // Passing true makes the dialog indeterminate, and setCancelable(false) stops
                    // the user from dismissing it while the import thread, which is handed the
                    // dialog, runs.
                    Dialog dialog = ProgressDialog.show(activity, "", activity.getResources().getString(R.string.importing_image),
                            true);
                    dialog.setCancelable(false);
                    new Thread(new RunnableTask(activity, 1, dialog)).start();
                    dialog.setOnDismissListener(new EraseSetupDismissListener(activity));
                    return;
                }
        }
    }
}
