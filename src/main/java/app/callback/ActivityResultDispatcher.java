/*
 * Routes many unrelated callbacks through one class. Each instance holds a kind number and a
 * target object, and every interface method casts the target to the type its branch expects. apply
 * reads database cursors. c handles activity results by decoding a picked image, removing deleted
 * pictures or launching an editor. b, d and f hand on category results, provided values and task
 * completion. The constructor pair must match, because a branch that casts the target to a
 * different class throws ClassCastException. Both fields are final, so an instance's branch never
 * changes after construction.
 */
package app.callback;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import com.tools.text.curvetextonphoto.activity.BlenderActivity;
import com.tools.text.curvetextonphoto.activity.MirrorActivity;
import com.tools.text.curvetextonphoto.activity.SpiralActivity;
import com.tools.text.curvetextonphoto.activity.editor.DripEditorActivity;
import com.tools.text.curvetextonphoto.activity.pattern.activity.PatternActivity;
import com.tools.text.curvetextonphoto.activity.pixlab.activity.ArtActivity;
import com.tools.text.curvetextonphoto.data.repository.FirestoreRepository;
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment;
import com.tools.text.curvetextonphoto.view.DrawView;

import app.creation.ui.CreationFragment;
import app.creation.ui.MainHomeFragment;
import app.ui.AppUtilsKt;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import app.callback.x_2;
import na.n0_2;

import t9.r0_2;

public final class ActivityResultDispatcher implements x_2.a_2, i7.a_2, ua.a_2.a_3, sa.i_2, e.ResultCallback, i7.f_2 {
    // Selects which callback body runs for the shared target.
    public final int kind;
    /**
     * The type depends on kind and on the method. For example, c casts it to DripEditorActivity
     * for kind 5, and f casts it to a CountDownLatch.
     */
    public final Object target;

    /**
     * Stores the pair without checking it, so a mismatched kind and target shows up only when a
     * callback casts target.
     */
    public ActivityResultDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 1 walks every remaining row, while any other kind reads only the current row.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Calls eventStore.c once per row with column 0 as the count, the MAX_RETRIES_REACHED
            // value, and column 1 as the string. It returns null because all the work goes through
            // the store.
            case 1: {
                x_2 eventStore = (x_2) target;
                Cursor cursor = (Cursor) obj;
                // moveToNext advances before each read, so the loop starts after the cursor's
                // current position and an empty cursor makes no calls.
                while (cursor.moveToNext()) {
                    int count = cursor.getInt(0);
                    String logSource = cursor.getString(1);
                    eventStore.c(count, h5.c_2.a_2.MAX_RETRIES_REACHED, logSource);
                }
                return null;
            }
            // Unlike kind 1, this branch never moves the cursor, so the caller must already have
            // positioned it on a row. Column 0 is read as a blob and column 1 as an int, and the
            // result of store.g is returned.
            default: {
                n0_2 store = (n0_2) target;
                Cursor cursor = (Cursor) obj;
                byte[] blob = cursor.getBlob(0);
                return store.g(cursor.getInt(1), blob);
            }
        }
    }

    @Override
    public final void b(Object obj) {
        // b ignores kind: every instance passes the target, cast to rg.l_2, and the incoming
        // object to FirestoreRepository.onCategorySuccess.
        FirestoreRepository.onCategorySuccess((rg.l_2) this.target, obj);
    }

    @Override
    public final void c(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        // One local shared by all branches; it stays null unless a branch finds a data Uri on the
        // result intent.
        String path = null;
        switch (kind) {
            case 5: {
                DripEditorActivity activity = (DripEditorActivity) target;
                e.ActivityResultData result = (e.ActivityResultData) obj;
                // The path is the Uri's path component taken from the result intent's data, and it
                // is then treated as a local file path.
                Intent intent = result.b;
                if (intent != null) {
                    Uri data = intent.getData();
                    if (data != null) {
                        path = data.getPath();
                    }
                }
                // A cancelled pick brings no path, and nothing is decoded.
                if (path == null) return;
                // Decoding runs on the calling thread, and only the display step is posted to the
                // UI thread through ShowBitmapRunnable with the value 3.
                Bitmap getBitmap = BitmapFactory.decodeFile(new File(path).getAbsolutePath());
                activity.runOnUiThread(new runnables.ShowBitmapRunnable(activity, 3, getBitmap));
                return;
            }
            case 6: {
                ArtActivity activity = (ArtActivity) target;
                e.ActivityResultData result = (e.ActivityResultData) obj;
                int selection = ArtActivity.defaultSelection;
                Intent intent = result.b;
                if (intent != null) {
                    Uri data = intent.getData();
                    if (data != null) {
                        path = data.getPath();
                    }
                }
                if (path == null) return;
                // Same flow as kind 5, but the runnable is built with the ArtActivity and the
                // value 7.
                Bitmap getBitmap = BitmapFactory.decodeFile(new File(path).getAbsolutePath());
                activity.runOnUiThread(new runnables.ShowBitmapRunnable(activity, 7, getBitmap));
                return;
            }
            case 8: {
                CreationFragment fragment = (CreationFragment) target;
                e.ActivityResultData result = (e.ActivityResultData) obj;
                // The log records whether the result code is RESULT_OK; a refused system delete
                // (any other code) leaves the list as it is.
                Log.d("TAG", new StringBuilder("startDelete: ").append(Activity.RESULT_OK == result.a).toString());
                if (result.a != Activity.RESULT_OK) {
                    return;
                }
                // Static state is reset first. removeAll drops every picture that is also in
                // selectedList, and clearing the selection means a later delete starts from an
                // empty selection.
                CreationFragment.isDeleting = false;
                CreationFragment.pictureList.removeAll(CreationFragment.selectedList);
                CreationFragment.selectedList.clear();
                // The adapter is told the whole data set changed, because removeAll can drop items
                // at many positions at once.
                fragment.mPictureAdapter.notifyDataSetChanged();
                AppUtilsKt.hideView(fragment.binding.mIVDelete);
                AppUtilsKt.hideView(fragment.binding.mIVShare);
                // After the delete and share buttons are hidden, the images are requested again
                // for picturesFolderPath.
                fragment.getAllImagesByFolder(fragment.picturesFolderPath);
                return;
            }
            case 9: {
                MainHomeFragment mainHomeFragment = (MainHomeFragment) target;
                e.ActivityResultData result = (e.ActivityResultData) obj;
                int position = MainHomeFragment.selectedPosition;
                // -1 is Activity.RESULT_OK, so any other result code starts no editor.
                if (result.a == -1) {
                    String str = mainHomeFragment.selectedUri;
                    // Each case matches the hash code first and then confirms with equals, so a
                    // string that only shares a hash falls to break. For example, "Drip" matches
                    // 2138709, passes equals, and starts DripEditorActivity.
                    int hashCode = str.hashCode();
                    Intent intent = result.b;
                    // The selected tool name decides which editor receives the picked image.
                    switch (hashCode) {
                        case -1990043681: {
                            if (!str.equals("Mirror")) {
                                break;
                            }
                            Intent editorIntent = new Intent(mainHomeFragment.requireActivity(), MirrorActivity.class);
                            if (intent != null) {
                                Uri data = intent.getData();
                                if (data != null) {
                                    path = data.getPath();
                                }
                            }
                            // The picked file's absolute path travels as the "path" extra, and
                            // every tool below builds its intent the same way.
                            mainHomeFragment.startActivity(editorIntent.putExtra("path", new File(path).getAbsolutePath()));
                            break;
                        }
                        case -1904014450: {
                            if (!str.equals("PixLab")) {
                                break;
                            }
                            Intent editorIntent = new Intent(mainHomeFragment.requireActivity(), ArtActivity.class);
                            if (intent != null) {
                                Uri data = intent.getData();
                                if (data != null) {
                                    path = data.getPath();
                                }
                            }
                            mainHomeFragment.startActivity(editorIntent.putExtra("path", new File(path).getAbsolutePath()));
                            break;
                        }
                        case -1812072687: {
                            if (!str.equals("Spiral")) {
                                break;
                            }
                            Intent editorIntent = new Intent(mainHomeFragment.requireActivity(), SpiralActivity.class);
                            if (intent != null) {
                                Uri data = intent.getData();
                                if (data != null) {
                                    path = data.getPath();
                                }
                            }
                            mainHomeFragment.startActivity(editorIntent.putExtra("path", new File(path).getAbsolutePath()));
                            break;
                        }
                        case 2138709: {
                            if (!str.equals("Drip")) {
                                break;
                            }
                            Intent editorIntent = new Intent(mainHomeFragment.requireActivity(), DripEditorActivity.class);
                            if (intent != null) {
                                Uri data = intent.getData();
                                if (data != null) {
                                    path = data.getPath();
                                }
                            }
                            mainHomeFragment.startActivity(editorIntent.putExtra("path", new File(path).getAbsolutePath()));
                            break;
                        }
                        case 27531591: {
                            if (!str.equals("Profile Picture")) {
                                break;
                            }
                            Intent editorIntent = new Intent(mainHomeFragment.requireActivity(), PatternActivity.class);
                            if (intent != null) {
                                Uri data = intent.getData();
                                if (data != null) {
                                    path = data.getPath();
                                }
                            }
                            mainHomeFragment.startActivity(editorIntent.putExtra("path", new File(path).getAbsolutePath()));
                            break;
                        }
                        case 208058486: {
                            if (!str.equals("Double Exposure")) {
                                break;
                            }
                            Intent editorIntent = new Intent(mainHomeFragment.requireActivity(), BlenderActivity.class);
                            if (intent != null) {
                                Uri data = intent.getData();
                                if (data != null) {
                                    path = data.getPath();
                                }
                            }
                            mainHomeFragment.startActivity(editorIntent.putExtra("path", new File(path).getAbsolutePath()));
                            break;
                        }
                        // A tool name with no case starts no activity.
                        default:
                            break;
                    }
                }
                return;
            }
            default: {
                TextEditorFragment fragment = (TextEditorFragment) target;
                e.ActivityResultData result = (e.ActivityResultData) obj;
                String tag = TextEditorFragment.TAG;
                int resultCode = result.a;
                // The result code is logged before the check, so cancelled results also appear in
                // the log.
                Log.d("TAG", "startAddTextActivity: " + resultCode);
                // Only RESULT_OK (-1) touches the drawing view, and drawView is read and
                // null-checked again before each use.
                if (resultCode == -1) {
                    DrawView drawView = fragment.drawView;
                    if (drawView != null) {
                        Intent intent = result.b;
                        // The "Quote" string extra from the result intent becomes the view's quote
                        // text.
                        drawView.setQuote(String.valueOf(intent != null ? intent.getStringExtra("Quote") : path));
                    }
                    DrawView drawView2 = fragment.drawView;
                    if (drawView2 != null) {
                        // The gesture listener is set up after the quote, on whatever drawView
                        // holds at that moment.
                        drawView2.setupGestureListener();
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void d(ua.b_2 provider) {
        // d ignores kind. Locking owner makes the assignment of owner.c and the call to value.b()
        // one step for any other code synchronized on the same owner.
        ka.a_2 owner = (ka.a_2) this.target;
        synchronized (owner) {
            k9.a_2 value = (k9.a_2) provider.get();
            owner.c = value;
            // When the provider yields null, owner.c is cleared to null and b is not called.
            if (value != null) {
                value.b();
            }
        }
    }

    @Override
    public final Object f(i7.i_2 task) {
        // f ignores the task and kind. It releases one count on the latch, so a thread waiting on
        // it proceeds once the count reaches zero.
        CountDownLatch latch = (CountDownLatch) this.target;
        ExecutorService executorService = r0_2.a;
        latch.countDown();
        return null;
    }
}
