/*
 * Completion listener for media scans whose result is not needed; it ignores every callback.
 */
package app.actions;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class NoOpScanCallback implements MediaScannerConnection.OnScanCompletedListener {

  @Override
  public final void onScanCompleted(String path, Uri uri) {}
}
