/*
 * Holds the views of a loading-screen layout and exposes most of them twice: once under their
 * layout names and once under a second set of names. The constructor assigns each parameter to its
 * own field and then to its alias, so both names always refer to the same view object. The root
 * argument is not stored, and nothing is inflated, bound or checked here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ListLoadingBinding {
  /**
   * The fields from here to viewThree match the constructor parameters one to one.
   */
  @NonNull
  public final ImageView background;

  @NonNull
  public final CardView cardBg;

  @NonNull
  public final CardView cardBg2;

  @NonNull
  public final CardView cardBg3;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final FrameLayout flImgLoadingOverlay;

  @NonNull
  public final ImageView imgToolbarLogo;

  @NonNull
  public final RecyclerView layoutBgRecyclerView;

  @NonNull
  public final RecyclerView layoutBgRecyclerView2;

  @NonNull
  public final RecyclerView layoutBgRecyclerView3;

  @NonNull
  public final RecyclerView layoutBgRecyclerView4;

  @NonNull
  public final TextView loadingMsgTv;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final ShimmerFrameLayout viewShimmerLayoutSelection;

  @NonNull
  public final View viewThree;

  // The same views under the names the preview screen uses.
  @NonNull
  public final View statusView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final RecyclerView thirdList;

  @NonNull
  public final RecyclerView fourthList;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final CardView cameraCard;

  @NonNull
  public final CardView middleCard;

  @NonNull
  public final CardView bottomCard;

  @NonNull
  public final ImageView logoImage;

  /**
   * mIVSave and logoImage both alias imgToolbarLogo, so one ImageView answers to three field
   * names.
   */
  @NonNull
  public final ImageView mIVSave;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * shimmerLayout and viewShimmerLayoutSelection are the same ShimmerFrameLayout.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View bottomDivider;

  /**
   * messageText aliases loadingMsgTv, the only TextView in this binding.
   */
  @NonNull
  public final TextView messageText;

  // The root layout is accepted but not stored.
  public ListLoadingBinding(@NonNull ConstraintLayout root,
                             @NonNull ImageView background, @NonNull CardView cardBg,
                             @NonNull CardView cardBg2, @NonNull CardView cardBg3,
                             @NonNull FrameLayout fl, @NonNull FrameLayout flImgLoadingOverlay,
                             @NonNull ImageView imgToolbarLogo,
                             @NonNull RecyclerView layoutBgRecyclerView,
                             @NonNull RecyclerView layoutBgRecyclerView2,
                             @NonNull RecyclerView layoutBgRecyclerView3,
                             @NonNull RecyclerView layoutBgRecyclerView4,
                             @NonNull TextView loadingMsgTv, @NonNull ProgressBar progressBar1,
                             @NonNull View view, @NonNull View view2,
                             @NonNull ShimmerFrameLayout viewShimmerLayoutSelection,
                             @NonNull View viewThree) {
    this.background = background;
    this.cardBg = cardBg;
    this.cardBg2 = cardBg2;
    this.cardBg3 = cardBg3;
    this.fl = fl;
    this.flImgLoadingOverlay = flImgLoadingOverlay;
    this.imgToolbarLogo = imgToolbarLogo;
    this.layoutBgRecyclerView = layoutBgRecyclerView;
    this.layoutBgRecyclerView2 = layoutBgRecyclerView2;
    this.layoutBgRecyclerView3 = layoutBgRecyclerView3;
    this.layoutBgRecyclerView4 = layoutBgRecyclerView4;
    this.loadingMsgTv = loadingMsgTv;
    this.progressBar1 = progressBar1;
    this.view = view;
    this.view2 = view2;
    this.viewShimmerLayoutSelection = viewShimmerLayoutSelection;
    this.viewThree = viewThree;
    // Alias block: each right-hand side is a parameter already stored above, so statusView ==
    // viewThree and progressBar == progressBar1. view and flImgLoadingOverlay get no alias.
    this.statusView = viewThree;
    this.progressBar = progressBar1;
    // The four lists keep layout order: layoutBgRecyclerView becomes firstList, and so on through
    // layoutBgRecyclerView4 as fourthList.
    this.firstList = layoutBgRecyclerView;
    this.secondList = layoutBgRecyclerView2;
    this.thirdList = layoutBgRecyclerView3;
    this.fourthList = layoutBgRecyclerView4;
    this.coverImage = background;
    // The cards map in order: cardBg to cameraCard, cardBg2 to middleCard, and cardBg3 to
    // bottomCard.
    this.cameraCard = cardBg;
    this.middleCard = cardBg2;
    this.bottomCard = cardBg3;
    this.logoImage = imgToolbarLogo;
    // The same ImageView as logoImage on the line above.
    this.mIVSave = imgToolbarLogo;
    this.contentFrame = fl;
    this.shimmerLayout = viewShimmerLayoutSelection;
    // bottomDivider is view2, not view or viewThree.
    this.bottomDivider = view2;
    this.messageText = loadingMsgTv;
  }
}
