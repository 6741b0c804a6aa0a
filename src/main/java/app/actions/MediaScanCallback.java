/*
 * Receives the media scanner's completion and stores the scanned file path in a shared PathHolder,
 * so code holding the same holder can read the path once the scan finishes.
 */
package app.actions;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.tools.text.curvetextonphoto.activity.MyCreationActivity;

import kotlin.jvm.internal.Intrinsics;
import runtime.PathHolder;

public final class MediaScanCallback implements MediaScannerConnection.OnScanCompletedListener {

  public final PathHolder pathHolder;

  public MediaScanCallback(PathHolder pathHolder) {
    this.pathHolder = pathHolder;
  }

  @Override
  public final void onScanCompleted(String path, Uri uri) {
    int scanCode = MyCreationActivity.scanCode;
    PathHolder pathHolder = this.pathHolder;
    Intrinsics.checkNotNullParameter(pathHolder, "$mPath");
    // A null path throws here instead of storing null in the holder.
    Intrinsics.checkNotNull(path);
    pathHolder.path = path;
  }
}
