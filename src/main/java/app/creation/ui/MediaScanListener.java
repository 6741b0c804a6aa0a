/*
 * Receives the media scanner's completion callback and writes the scanned path into a PathHolder,
 * so any code sharing that holder sees the path.
 */
package app.creation.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import runtime.PathHolder;

/**
 * Stores the path reported by the media scanner.
 */
public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
	public final PathHolder path;

	public MediaScanListener(PathHolder path) {
		this.path = path;
	}

	public MediaScanListener(String path) {
		this(new PathHolder(path));
	}

	@Override
	public final void onScanCompleted(String str, Uri uri) {
		Intrinsics.checkNotNullParameter(path, "$mPath");
		// A null path throws here, before the holder is changed.
		Intrinsics.checkNotNull(str);
		path.path = str;
	}
}
