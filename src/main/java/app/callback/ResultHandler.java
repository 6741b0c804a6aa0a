/*
 * Delivers activity results and other callbacks to a target chosen at construction. c branches on
 * kind to refresh a pattern image, to load a gradient bitmap with Glide for the text editor, or to
 * open an editor from the story player and then close the player. a, d and f ignore kind and pass
 * a resized bitmap, a provided value or a task outcome to the target. Each method casts target to
 * its own type, so kind and target must be built as a matching pair.
 */
package app.callback;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.elvalia.croppylib.ui.ImageCropViewModel;
import com.elvalia.croppylib.util.bitmap.ResizedBitmap;
import com.tools.text.curvetextonphoto.activity.BlenderActivity;
import com.tools.text.curvetextonphoto.activity.MirrorActivity;
import com.tools.text.curvetextonphoto.activity.SpiralActivity;
import com.tools.text.curvetextonphoto.activity.editor.DripEditorActivity;
import com.tools.text.curvetextonphoto.activity.pattern.activity.PatternActivity;
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment;
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment.GradientBitmapTarget;
import com.tools.text.curvetextonphoto.storyview.StoryPlayer;

import java.io.File;
import java.util.concurrent.ExecutorService;

import t9.r0_2;

public final class ResultHandler implements i7.a_2, ua.a_2.a_3, rf.b_2, e.ResultCallback {
    // Selects which callback body runs for the shared target.
    public final int kind;
    /**
     * Cast differently in each method: to ImageCropViewModel in a, to a screen chosen by kind in
     * c, to ka.c_2 in d and to i7.j_2 in f.
     */
    public final Object target;

    public ResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(Object obj) {
        // a ignores kind and passes the incoming bitmap straight to ImageCropViewModel.b.
        ImageCropViewModel.b((ImageCropViewModel) this.target, (ResizedBitmap) obj);
    }

    @Override
    public final void c(Object obj) {
        int kind = this.kind;
        // Shared by the branches of c and set only from the result intent.
        String path = null;
        Object target = this.target;
        switch (kind) {
            case 4: {
                PatternActivity activity = (PatternActivity) target;
                e.ActivityResultData result = (e.ActivityResultData) obj;
                // The image is set only when the result code is RESULT_OK and patternBitmap (the erase result) has been set.
                // The bitmap comes from the static field, not from the result's intent.
                if (result.a == Activity.RESULT_OK) {
                    Bitmap patternBitmap = PatternActivity.patternBitmap;
                    if (patternBitmap != null) {
                        // A null patternBitmap leaves the current image on screen unchanged.
                        activity.binding.patternImage.setImageBitmap(patternBitmap);
                    }
                }
                return;
            }
            case 5: {
                TextEditorFragment fragment = (TextEditorFragment) target;
                e.ActivityResultData result = (e.ActivityResultData) obj;
                String tag = TextEditorFragment.TAG;
                // This branch triggers on 103, not RESULT_OK; any other value does nothing.
                if (result.a == 103) {
                    Intent intent = result.b;
                    if (intent != null) {
                        // This path comes from the EXTRA_SELECTED_URI string extra rather than
                        // from the intent's data Uri.
                        path = intent.getStringExtra("EXTRA_SELECTED_URI");
                    }
                    // Glide loads the file at this absolute path as a Bitmap and delivers it
                    // asynchronously to a GradientBitmapTarget bound to this fragment.
                    String getAbsolutePath = new File(path).getAbsolutePath();
                    com.bumptech.glide.RequestBuilder<Bitmap> loadBitmapFromPath = com.bumptech.glide.Glide.with(fragment.requireContext()).asBitmap()
                            .load(getAbsolutePath);
                    loadBitmapFromPath.into(new GradientBitmapTarget(fragment));
                }
                return;
            }
            default: {
                StoryPlayer player = (StoryPlayer) target;
                e.ActivityResultData result = (e.ActivityResultData) obj;
                // Any other result code, such as a cancelled pick, leaves the player open.
                if (result.a == Activity.RESULT_OK) {
                    String effect = player.selectedEffect;
                    // The hash code selects a case and equals confirms it, so "Mirror Effect" must
                    // pass both. An effect with no case, or one that only shares a hash, opens
                    // nothing and the player stays open.
                    int hashCode = effect.hashCode();
                    Intent intent = result.b;
                    // The chosen effect decides which editor opens before the player closes.
                    switch (hashCode) {
                        case -1812072687: {
                            if (!effect.equals("Spiral")) {
                                break;
                            }
                            Intent editorIntent = new Intent(player, SpiralActivity.class);
                            if (intent != null) {
                                Uri data = intent.getData();
                                if (data != null) {
                                    path = data.getPath();
                                }
                            }
                            player.startActivity(editorIntent.putExtra("path", new File(path).getAbsolutePath()));
                            // finish runs after startActivity, so the editor is launched before
                            // the player closes.
                            player.finish();
                            break;
                        }
                        case -1609110254: {
                            if (!effect.equals("Mirror Effect")) {
                                break;
                            }
                            Intent editorIntent = new Intent(player, MirrorActivity.class);
                            if (intent != null) {
                                Uri data = intent.getData();
                                if (data != null) {
                                    path = data.getPath();
                                }
                            }
                            player.startActivity(editorIntent.putExtra("path", new File(path).getAbsolutePath()));
                            player.finish();
                            break;
                        }
                        case 2138709: {
                            if (!effect.equals("Drip")) {
                                break;
                            }
                            Intent editorIntent = new Intent(player, DripEditorActivity.class);
                            if (intent != null) {
                                Uri data = intent.getData();
                                if (data != null) {
                                    path = data.getPath();
                                }
                            }
                            player.startActivity(editorIntent.putExtra("path", new File(path).getAbsolutePath()));
                            player.finish();
                            break;
                        }
                        case 208058486: {
                            if (!effect.equals("Double Exposure")) {
                                break;
                            }
                            Intent editorIntent = new Intent(player, BlenderActivity.class);
                            if (intent != null) {
                                Uri data = intent.getData();
                                if (data != null) {
                                    path = data.getPath();
                                }
                            }
                            player.startActivity(editorIntent.putExtra("path", new File(path).getAbsolutePath()));
                            player.finish();
                            break;
                        }
                        default:
                            break;
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void d(ua.b_2 provider) {
        ka.c_2 owner = (ka.c_2) this.target;
        // Locking owner makes setting owner.c, calling k0 and calling b on the new value one step
        // for any code synchronized on the same owner.
        synchronized (owner) {
            owner.c = (m9.a_2) provider.get();
            // k0 runs after the assignment, so it already sees the newly provided value.
            owner.k0();
            owner.c.b();
        }
    }

    @Override
    public final Object f(i7.i_2 task) {
        i7.j_2 source = (i7.j_2) this.target;
        ExecutorService executorService = r0_2.a;
        // If task.l() is true, task.i() goes to source.b. Otherwise source.a receives task.h(),
        // but only when that is non-null, so a task with neither signals nothing.
        if (task.l()) {
            source.b(task.i());
        } else if (task.h() != null) {
            source.a(task.h());
        }
        return null;
    }
}
