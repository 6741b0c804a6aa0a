/*
 * Inflates activity_language and keeps the language list, the done text and the ad container, each
 * found once by id. inflate passes a null parent, so the caller attaches the public root itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.tools.text.curvetextonphoto.R;

/** The views of activity_language. */
public final class ActivityLanguageBinding {
  public final View root;
  public final RecyclerView mRVLanguage;
  public final TextView mTVDone;
  public final FrameLayout mFLAd;

  private ActivityLanguageBinding(View root) {
    this.root = root;
    mRVLanguage = root.findViewById(R.id.mRVLanguage);
    mTVDone = root.findViewById(R.id.mTVDone);
    mFLAd = root.findViewById(R.id.mFLAd);
  }

  public static ActivityLanguageBinding inflate(LayoutInflater inflater) {
    return new ActivityLanguageBinding(inflater.inflate(R.layout.activity_language, null, false));
  }
}
