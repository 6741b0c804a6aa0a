/*
 * Inflates activity_home and keeps its ViewPager2 and the three ConstraintLayout sections (home,
 * creation, settings), each found once by id. Here root is a public field, and there is no getter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.tools.text.curvetextonphoto.R;

/** The views of activity_home. */
public final class ActivityHomeBinding {
  public final View root;
  public final ViewPager2 viewPager;
  public final ConstraintLayout mCLHome;
  public final ConstraintLayout mCLCreation;
  public final ConstraintLayout mCLSettings;

  private ActivityHomeBinding(View root) {
    this.root = root;
    viewPager = root.findViewById(R.id.viewPager);
    mCLHome = root.findViewById(R.id.mCLHome);
    mCLCreation = root.findViewById(R.id.mCLCreation);
    mCLSettings = root.findViewById(R.id.mCLSettings);
  }

  public static ActivityHomeBinding inflate(LayoutInflater inflater) {
    // A null parent and attachToRoot false leave the tree detached until the caller adds root to a
    // window.
    return new ActivityHomeBinding(inflater.inflate(R.layout.activity_home, null, false));
  }
}
