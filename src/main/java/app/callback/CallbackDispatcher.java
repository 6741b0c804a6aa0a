/*
 * One object answers four callback interfaces, and each method casts target to the owner its
 * callback expects. a() repaints the DrawTextOnImgActivity preview, apply() clears dropped log
 * events in a database, l() marks a rewarded ad as earned, and c() turns an activity result into
 * navigation or an image load. Only c() reads kind; the other three ignore it, so an instance
 * built for them may carry any kind. Apart from the two final fields, the instance keeps no state;
 * every method works on its owner or on static state.
 */
package app.callback;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.google.android.gms.internal.ads.h51;
import com.tools.text.curvetextonphoto.activity.AdsActivity;
import com.tools.text.curvetextonphoto.activity.DrawTextOnImgActivity;
import com.tools.text.curvetextonphoto.activity.HomeActivity;
import com.tools.text.curvetextonphoto.activity.QuotesActivity;
import com.tools.text.curvetextonphoto.activity.SearchActivity;
import com.tools.text.curvetextonphoto.activity.frames.activity.FramesEditorActivity;
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment;
import com.tools.text.curvetextonphoto.storyview.StoryPlayer;

import java.io.File;

import org.wysaid.view.ImageGLSurfaceView;

import frames2.FramesApiFragment;
import app.callback.x_2;

// Callback handler shared by several lambdas.
// The activity result callback c() dispatches on the 'kind' field; 'target' holds the captured owner.
public final class CallbackDispatcher implements x_2.a_2, p5.o_2, ImageGLSurfaceView.e_2, e.ResultCallback {

    public final int kind;
    /**
     * Held as Object and cast on each call, so a wrong owner type fails only when the callback
     * fires, not at construction.
     */
    public final Object target;
    
    /**
     * The int picks the branch c() runs, and target must be the owner that branch casts to: 4
     * SearchActivity, 5 FramesApiFragment, 6 TextEditorFragment, any other value StoryPlayer. A
     * mismatch throws ClassCastException.
     */
    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a() {
        // Needs target to be a DrawTextOnImgActivity. The preview shows the shared static
        // bitmap, not one held by this instance.
        DrawTextOnImgActivity activity = (DrawTextOnImgActivity) this.target;

        activity.getBinding().previewImage.setImageBitmap(DrawTextOnImgActivity.currentBitmap);

    }

    @Override
    public final Object apply(Object o) {
        x_2 store;
        // Here o must be an SQLiteDatabase and target an x_2. Every dropped-event row is
        // deleted, then last_metrics_upload_ms is set from store.b.a().
        store = (x_2) (this.target);
        ((SQLiteDatabase) o).compileStatement("DELETE FROM log_event_dropped").execute();
        ((SQLiteDatabase) o).compileStatement("UPDATE global_log_event_state SET last_metrics_uploa"
                + "d_ms=" + store.b.a()).execute();
        // The UPDATE has no WHERE clause, so every row of global_log_event_state gets the value,
        // which is concatenated into the SQL text: if store.b.a() returns 5000, the statement ends
        // in =5000. Returns null after both statements run.
        return null;
    }

    @Override
    public final void l(h51 reward) {
        // A target of any other type throws ClassCastException here, before the flag is set; the
        // reward argument is not read.
        AdsActivity adsActivity = (AdsActivity) this.target;

        Log.d(adsActivity.screenTag, "The Rewarded Ad Complete.");
        // rewardEarned is static, so the flag is shared by every AdsActivity instance rather than
        // held by this one.
        AdsActivity.rewardEarned = true;
    }

    @Override// e.ResultCallback
    public final void c(Object activityResult) {
        switch (this.kind) {
            case 4:
                {
                    SearchActivity searchActivity = (SearchActivity) this.target;

                    e.ActivityResultData result = (e.ActivityResultData) activityResult;
                    // a is read as the result code and b as the returned Intent; the later
                    // branches use the same two fields.
                    int resultCode = result.a;
                    Log.d("TAG", "startCropActivity: " + resultCode + " ");
                    // Cancelled and other results are ignored.
                    if (resultCode == Activity.RESULT_OK) {
                        // HomeActivity.fromHome is a static flag read when the result arrives.
                        // When it is set, the picked path goes back to the activity that opened
                        // SearchActivity; otherwise QuotesActivity is started and SearchActivity
                        // is not finished.
                        if (HomeActivity.fromHome) {
                            Intent intent = new Intent();
                            Intent data = result.b;

                            Uri pathData = (data != null ? data.getData() : null);
                            String path = (pathData != null ? pathData.getPath() : null);
                            String fileURI = new File(path).getAbsolutePath();
                            // The extra is named pathData here but path at the QuotesActivity
                            // launch below, so each receiver reads a different key.
                            intent.putExtra("pathData", fileURI);
                            // setResult must run before finish() for the caller to receive this
                            // Intent.
                            searchActivity.setResult(Activity.RESULT_OK, intent);
                            searchActivity.finish();
                            return;
                        }
                        Intent quotesIntent = new Intent(searchActivity, QuotesActivity.class);
                        Intent data = result.b;
                        Uri uri = (data != null ? data.getData() : null);
                        String path = (uri != null ? uri.getPath() : null);
                        String fileURI = new File(path).getAbsolutePath();
                        searchActivity.startActivity(quotesIntent.putExtra("path", fileURI));
                        return;
                    }
                    return;
                }
            case 5:
                {
                    FramesApiFragment framesApiFragment = (FramesApiFragment) this.target;

                    e.ActivityResultData result = (e.ActivityResultData) activityResult;
                    if (result.a == Activity.RESULT_OK) {
                        FragmentActivity requireActivity = framesApiFragment.requireActivity();
                        Intent intent = new Intent(requireActivity, FramesEditorActivity.class);
                        Intent data = result.b;
                        Uri uri = (data != null ? data.getData() : null);
                        String path = (uri != null ? uri.getPath() : null);
                        String fileURI = new File(path).getAbsolutePath();
                        intent.putExtra("path", fileURI);
                        // folderName and selectedFrame are read when the result arrives, not when
                        // the picker was opened, so the editor gets whatever the fragment holds at
                        // that moment.
                        intent.putExtra("categoryName", framesApiFragment.folderName);
                        intent.putExtra("frameId", framesApiFragment.selectedFrame);
                        framesApiFragment.startActivity(intent);
                        return;
                    }
                    return;
                }
            case 6:
                {
                    TextEditorFragment textEditorFragment = (TextEditorFragment) this.target;

                    e.ActivityResultData result3 = (e.ActivityResultData) activityResult;
                    // 103 is a custom result code, not RESULT_OK (-1), so a plain OK result does
                    // nothing here.
                    if (result3.a == 103) {
                        Intent data6 = result3.b;
                        String stringExtra = (data6 != null ? data6.getStringExtra("EXTRA_SELECTED_URI") : null);
                        sg.k_2.c(stringExtra);

                        String path3 = new File(stringExtra).getAbsolutePath();
                        // When overlayView is null, the picked image is dropped without a load.
                        ImageView imageView = textEditorFragment.overlayView;
                        if (imageView != null) {
                            // Glide loads the file path into the view asynchronously;
                            // requireContext() throws IllegalStateException if the fragment is no
                            // longer attached.
                            Glide.with(textEditorFragment.requireContext()).load(path3).into(imageView);
                            return;
                        }
                        return;
                    }
                    return;
                }
            default:
                {
                    // Reached for every kind other than 4, 5 and 6, including 0.
                    StoryPlayer storyPlayer = (StoryPlayer) this.target;

                    e.ActivityResultData result = (e.ActivityResultData) activityResult;
                    // This uses the same 103 code as case 6. data may be null and is passed on
                    // unchecked.
                    if (result.a == 103) {
                        Intent data = result.b;
                        storyPlayer.handleResult(new StoryPlayer.ResultCallback(data, storyPlayer));
                        return;
                    }
                    return;
                }
        }
    }

}
