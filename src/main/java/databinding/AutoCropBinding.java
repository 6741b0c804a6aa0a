/*
 * Inflates the spiral editor layout without a parent and resolves each child view by id once in
 * the constructor, exposing them as final fields. Unlike the checked bindings, no lookup is
 * verified, so a missing id leaves its field null. The toolbar field is whatever rb0.a returns for
 * the toolbar view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.rb0;
import com.tools.text.curvetextonphoto.R;

/**
 * Views of R.layout.auto_crop (the spiral editor). The background layer is also pickedImageView.
 */
public final class AutoCropBinding implements ViewBinding {
  private final View rootView;

  public final rb0 toolbar;
  public final ConstraintLayout mCLCardMain;
  public final ImageView mIVBackground;
  public final ImageView pickedImageView;
  public final ImageView shapetwo;
  public final ImageView mIVCrop;
  public final ImageView shapeone;
  public final ProgressBar googleProgress;
  public final RecyclerView recyclerViewStyle;
  public final RecyclerView recyclerViewBackground;
  public final RecyclerView recyclerViewColor;
  public final View rippleStyle;
  public final View rippleBackground;
  public final View rippleColor;
  public final FrameLayout mFLAds;
  public final ShimmerFrameLayout shimmerViewContainer;
  public final View shadowViewUp;
  public final View shadowView;

  private AutoCropBinding(View rootView) {
    this.rootView = rootView;
    // The toolbar view goes straight to rb0.a with no null check first.
    toolbar = rb0.a(rootView.findViewById(R.id.toolbar));
    mCLCardMain = rootView.findViewById(R.id.mCLCardMain);
    mIVBackground = rootView.findViewById(R.id.mIVBackground);
    // This must stay after mIVBackground is assigned, because Java rejects reading a final field
    // before this constructor assigns it; both fields then name the same ImageView.
    pickedImageView = mIVBackground;
    shapetwo = rootView.findViewById(R.id.shapetwo);
    mIVCrop = rootView.findViewById(R.id.mIVCrop);
    shapeone = rootView.findViewById(R.id.shapeone);
    googleProgress = rootView.findViewById(R.id.googleProgress);
    recyclerViewStyle = rootView.findViewById(R.id.recyclerViewStyle);
    recyclerViewBackground = rootView.findViewById(R.id.recyclerViewBackground);
    recyclerViewColor = rootView.findViewById(R.id.recyclerViewColor);
    rippleStyle = rootView.findViewById(R.id.rippleStyle);
    rippleBackground = rootView.findViewById(R.id.rippleBackground);
    rippleColor = rootView.findViewById(R.id.rippleColor);
    mFLAds = rootView.findViewById(R.id.mFLAds);
    // The field name drops the underscores of the resource id shimmer_view_container.
    shimmerViewContainer = rootView.findViewById(R.id.shimmer_view_container);
    shadowViewUp = rootView.findViewById(R.id.shadowViewUp);
    shadowView = rootView.findViewById(R.id.shadowView);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static AutoCropBinding inflate(LayoutInflater inflater) {
    // A null parent with attach false means the root's layout params are not resolved against a
    // parent, and the caller must attach the root itself, for example through setContentView.
    return new AutoCropBinding(inflater.inflate(R.layout.auto_crop, null, false));
  }
}
