/*
 * Inflates activity_intro into a detached tree whose only looked-up view is the ViewPager2; root
 * is public and must be attached by the caller.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.viewpager2.widget.ViewPager2;
import com.tools.text.curvetextonphoto.R;

/** The views of activity_intro. */
public final class ActivityIntroBinding {
  public final View root;
  public final ViewPager2 viewPager;

  private ActivityIntroBinding(View root) {
    this.root = root;
    viewPager = root.findViewById(R.id.viewPager);
  }

  public static ActivityIntroBinding inflate(LayoutInflater inflater) {
    return new ActivityIntroBinding(inflater.inflate(R.layout.activity_intro, null, false));
  }
}
