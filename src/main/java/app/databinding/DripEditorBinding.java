/*
 * Inflates drip_editor and binds the drip editor's views: three lists (style, background, colour)
 * each with a ripple view, the drip layers, the background frame, a progress bar, and the ad slot
 * with its shimmer and shadow views. The static inflate creates a detached tree, and the private
 * constructor resolves each id once. getRoot, from ViewBinding, returns that tree. Four fields are
 * second references to views already found rather than lookups of their own.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.rb0;
import com.tools.text.curvetextonphoto.R;

/**
 * Views of R.layout.drip_editor (the drip editor). Some views go by two names: the export frame
 * is also editorBackground, the colour layer backgroundView, the drip style colorFilterImage and
 * the cut-out resultImageView.
 */
public final class DripEditorBinding implements ViewBinding {
  private final View rootView;

  public final View vStatus;
  public final rb0 toolbar;
  public final RecyclerView recyclerViewStyle;
  public final RecyclerView recyclerViewBackground;
  public final RecyclerView recyclerViewColor;
  public final View rippleStyle;
  public final View rippleBackground;
  public final View rippleColor;
  public final FrameLayout frameLayoutBackground;
  public final FrameLayout editorBackground;
  public final ImageView dripViewBackground;
  /**
   * This is typed as a plain View, like its alias backgroundView, so only View methods are
   * available through either name without a cast.
   */
  public final View dripViewColor;
  public final View backgroundView;
  public final ImageView dripViewStyle;
  public final ImageView colorFilterImage;
  public final ImageView dripViewImage;
  public final ImageView resultImageView;
  public final ProgressBar progressBar;
  public final FrameLayout mFLAds;
  public final ShimmerFrameLayout shimmerViewContainer;
  public final View shadowViewUp;
  public final View shadowView;

  private DripEditorBinding(View rootView) {
    this.rootView = rootView;
    vStatus = rootView.findViewById(R.id.vStatus);
    toolbar = rb0.a(rootView.findViewById(R.id.toolbar));
    recyclerViewStyle = rootView.findViewById(R.id.recyclerViewStyle);
    recyclerViewBackground = rootView.findViewById(R.id.recyclerViewBackground);
    recyclerViewColor = rootView.findViewById(R.id.recyclerViewColor);
    rippleStyle = rootView.findViewById(R.id.rippleStyle);
    rippleBackground = rootView.findViewById(R.id.rippleBackground);
    rippleColor = rootView.findViewById(R.id.rippleColor);
    frameLayoutBackground = rootView.findViewById(R.id.frameLayoutBackground);
    // Each alias copies a reference, so it must come after the lookup it copies. Moved above its
    // findViewById, the alias would copy null and, being final, stay null.
    editorBackground = frameLayoutBackground;
    dripViewBackground = rootView.findViewById(R.id.dripViewBackground);
    dripViewColor = rootView.findViewById(R.id.dripViewColor);
    backgroundView = dripViewColor;
    dripViewStyle = rootView.findViewById(R.id.dripViewStyle);
    colorFilterImage = dripViewStyle;
    dripViewImage = rootView.findViewById(R.id.dripViewImage);
    // resultImageView and dripViewImage are one ImageView, so setting an image through
    // resultImageView replaces the one shown via dripViewImage.
    resultImageView = dripViewImage;
    progressBar = rootView.findViewById(R.id.progressBar);
    mFLAds = rootView.findViewById(R.id.mFLAds);
    shimmerViewContainer = rootView.findViewById(R.id.shimmer_view_container);
    shadowViewUp = rootView.findViewById(R.id.shadowViewUp);
    shadowView = rootView.findViewById(R.id.shadowView);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DripEditorBinding inflate(LayoutInflater inflater) {
    return new DripEditorBinding(inflater.inflate(R.layout.drip_editor, null, false));
  }
}
