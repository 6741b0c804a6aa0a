/*
 * Inflates fragment_main_home and keeps the app title, the ad container, and the home screen's
 * cards and start buttons, each resolved once by id. All card and button fields are declared as
 * plain View, so callers can attach click listeners or toggle visibility without knowing each
 * view's concrete class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.tools.text.curvetextonphoto.R;

/** The views of fragment_main_home: the title, the ad slot and the editor cards with their buttons. */
public final class FragmentMainHomeBinding {
  public final View root;
  public final TextView mTVAppName;
  public final FrameLayout mFLAd;
  /**
   * Eight cards have a matching mB…Start button. mCLInstagram and the four mCLStory… cards have
   * none, so for those five this binding offers only the card view itself.
   */
  public final View mCLInstagram, mCLFreeHand, mBFreeStart, mCLShapes, mBShapeStart, mCLPixLab,
      mBPixLabStart, mCLDrip, mBDripStart, mCLDoubleExposure, mBDoubleExposureStart, mCLProfiles,
      mBProfileStart, mCLEffects, mBEffectsStart, mCLFrames, mBFramesStart, mCLStoryDrip, mCLStorySpiral,
      mCLStoryDoubleExposure, mCLStoryMirrorEffect;

  private FragmentMainHomeBinding(View root) {
    this.root = root;
    mTVAppName = root.findViewById(R.id.mTVAppName);
    mFLAd = root.findViewById(R.id.mFLAd);
    mCLInstagram = root.findViewById(R.id.mCLInstagram);
    mCLFreeHand = root.findViewById(R.id.mCLFreeHand);
    mBFreeStart = root.findViewById(R.id.mBFreeStart);
    mCLShapes = root.findViewById(R.id.mCLShapes);
    mBShapeStart = root.findViewById(R.id.mBShapeStart);
    mCLPixLab = root.findViewById(R.id.mCLPixLab);
    mBPixLabStart = root.findViewById(R.id.mBPixLabStart);
    mCLDrip = root.findViewById(R.id.mCLDrip);
    mBDripStart = root.findViewById(R.id.mBDripStart);
    mCLDoubleExposure = root.findViewById(R.id.mCLDoubleExposure);
    mBDoubleExposureStart = root.findViewById(R.id.mBDoubleExposureStart);
    mCLProfiles = root.findViewById(R.id.mCLProfiles);
    mBProfileStart = root.findViewById(R.id.mBProfileStart);
    mCLEffects = root.findViewById(R.id.mCLEffects);
    mBEffectsStart = root.findViewById(R.id.mBEffectsStart);
    mCLFrames = root.findViewById(R.id.mCLFrames);
    mBFramesStart = root.findViewById(R.id.mBFramesStart);
    mCLStoryDrip = root.findViewById(R.id.mCLStoryDrip);
    mCLStorySpiral = root.findViewById(R.id.mCLStorySpiral);
    mCLStoryDoubleExposure = root.findViewById(R.id.mCLStoryDoubleExposure);
    mCLStoryMirrorEffect = root.findViewById(R.id.mCLStoryMirrorEffect);
  }

  public static FragmentMainHomeBinding inflate(LayoutInflater inflater) {
    // A null parent and no attach mean the caller must place root in its own hierarchy; each call
    // yields a fresh tree.
    return new FragmentMainHomeBinding(inflater.inflate(R.layout.fragment_main_home, null, false));
  }
}
