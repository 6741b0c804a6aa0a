/*
 * Adapts one class to several callback interfaces, each method reading the shared captured object
 * under the type that method expects. Only apply and c branch on kind; tab setup, bitmap saving,
 * state saving and task results ignore it. Cursor and activity results flow into recorders, views
 * or background saves, while task results are wrapped into a new snapshot object.
 */
package app.callback;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.firestore.FirebaseFirestore;
import com.tools.text.curvetextonphoto.activity.BlenderActivity;
import com.tools.text.curvetextonphoto.activity.DrawTextOnImgActivity;
import com.tools.text.curvetextonphoto.activity.SpiralActivity;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import core.SnapshotData;

import dispatch.DispatcherHolder;

import encoding.ValueTransformer;

import metrics.DroppedEventRecord;

import model.ModelAdapter;

import org.wysaid.view.ImageGLSurfaceView;

import app.actions.DrawImageSaver;
import result.SnapshotResult;
import runnables.ShowBitmapRunnable;
import sessions.SessionEvent;
import sessions.SessionEventLogger;
import sessions.SessionEvents;
import state.Listener;
import tasks.TaskCallback;
import tasks.TaskHandle;
import text.CharsetDefaults;

/**
 * Callback adapter whose behaviour is selected by {@code kind}; {@code target}
 * holds the captured object.
 */
public final class DispatchingCallback
		implements ComponentContext.CursorCallback,
				Listener,
				TaskCallback,
				ValueTransformer,
				e.ResultCallback,
				ImageGLSurfaceView.f_2,
				com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {

	/**
	 * Chooses the branch in apply (0 reads cursor rows) and in c (4 loads the blender image); any
	 * other value takes the default branch of each.
	 */
	public final int kind;
	/**
	 * Each method casts this to its own type, so a mismatched object throws ClassCastException at
	 * the cast.
	 */
	public final Object target;

	public DispatchingCallback(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object apply(Object input) {
		switch (kind) {
			case 0 -> {
				ComponentContext context = (ComponentContext) target;
				Cursor cursor = (Cursor) input;
				// Every row is recorded as dropped for being too old, with column 0 as the count
				// and column 1 as the name; an empty cursor records nothing and still returns
				// null.
				while (cursor.moveToNext()) {
					int count = cursor.getInt(0);
					String name = cursor.getString(1);
					context.recordEventDropped(count, DroppedEventRecord.DropReason.MESSAGE_TOO_OLD, name);
				}
				return null;
			}
			default -> {
				SessionEventLogger encoder = (SessionEventLogger) target;
				SessionEvent event = (SessionEvent) input;
				String str = SessionEvents.SESSION_EVENT_ENCODER.encode(event);
				Log.d("EventGDTLogger", "Session Event: " + str);
				// The encoded text is turned into bytes with the charset held in CharsetDefaults
				// rather than the platform default.
				return str.getBytes(CharsetDefaults.defaultCharset);
			}
		}
	}

	@Override
	public final void onConfigureTab(TabLayout.Tab tab, int position) {
		// Position indexes the list directly, so it must be below its size; every underscore
		// becomes a space, e.g. "a_b_c" shows as "a b c".
		ArrayList<String> names = (ArrayList<String>) target;
		String name =
				names.get(position).replace("_", " ")
				;
		// setText also sets the content description when the tab has none and the new name is not
		// empty, then refreshes the tab view.
		tab.setText(name);
	}

	@Override
	public final void c(Object result) {
		switch (kind) {
			case 4 -> {
				BlenderActivity blenderActivity = (BlenderActivity) target;
				e.ActivityResultData result2 = (e.ActivityResultData) result;
				// An image loads only for result code RESULT_OK with a non-null "pathData"
				// extra.
				if (result2.a == Activity.RESULT_OK) {
					Intent data = result2.b;
					if (data != null) {
						String string =
								data.getStringExtra(
										"pathData");
						if (string != null) {
							com.bumptech.glide.Glide.with(blenderActivity).
									load(string).
									into(blenderActivity.
											getBinding().resultImage);
						}
					}
				}
			}
			default -> {
				// Reached for every kind except 4; the image comes from the path of the result's
				// data URI.
				Activity activity = (SpiralActivity) target;
				e.ActivityResultData result2 = (e.ActivityResultData) result;
				Intent data = result2.b;      //Fetch data of uri
				Uri contentURI = data != null ? data.getData() : null;   //Uri contains path of data
				String path =
						contentURI != null ? contentURI.getPath() : null;
				// A missing intent, missing URI or URI without a path all end here with nothing
				// decoded.
				if (path == null) {
					return;
				}
				// decodeFile returns null when the file cannot be decoded, and that null is still
				// handed on.
				Bitmap bitmap = BitmapFactory.decodeFile(new File(path).getAbsolutePath());
				// Decoding runs on the calling thread; only the display step is posted to the UI
				// thread.
				activity.runOnUiThread(new ShowBitmapRunnable(activity, 8, bitmap));
			}
		}
	}

	@Override
	public final void a(Bitmap bitmap) {
		DrawTextOnImgActivity activity = (DrawTextOnImgActivity) target;
		// Sized to the container's current layout, at four bytes per pixel, e.g. 1080 by 1920
		// takes about 8.3 MB; a zero width or height makes createBitmap throw.
		Bitmap createBitmap = Bitmap.createBitmap(activity.getBinding().imageContainer.getWidth(),
				activity.getBinding().imageContainer.getHeight(),
				Bitmap.Config.ARGB_8888);
		// Launched in the activity's lifecycle scope, so the save is cancelled if that lifecycle
		// is destroyed first.
		BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), DispatcherHolder.dispatcher, CoroutineStart.DEFAULT, (scope, continuation) -> {
			new DrawImageSaver(createBitmap, bitmap, activity, null).save();
			return Unit.INSTANCE;
		});
	}

	@Override
	public final void onSaveInstanceState(Bundle bundle) {
		ModelAdapter modelAdapter = (ModelAdapter) target;
		modelAdapter.delegate.onSaveInstanceState(bundle);
	}

	@Override
	public final Object onResult(TaskHandle task) {
		FirebaseFirestore firestore;
		com.google.firebase.firestore.d_2 firestore2 =
				(com.google.firebase.firestore.d_2) target;
		// The second field of the target is both copied into the new wrapper and passed again as
		// the third argument.
		return new SnapshotResult(
				new com.google.firebase.firestore.d_2(firestore2.a, firestore =
						firestore2.b),
				(SnapshotData) task.getResult(), firestore);
	}
}
