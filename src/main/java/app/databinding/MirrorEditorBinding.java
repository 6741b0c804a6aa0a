/*
 * Holds typed references to the views of a mirror editing layout: custom mirror layer views of
 * five types, seventeen oneByOneMirror image views, eight SquareLayouts, frames, a RecyclerView
 * and a shimmer view. The constructor copies each argument into the field of the same name and
 * does nothing else. Nothing is inflated, looked up or checked, and the root ConstraintLayout
 * argument is dropped. Callers must pass every view in exact parameter order, because many
 * parameters share a type and a swapped pair would still compile.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.rb0;
import com.tools.text.curvetextonphoto.mirror.Mirror2D2Layer;
import com.tools.text.curvetextonphoto.mirror.Mirror2D3L;
import com.tools.text.curvetextonphoto.mirror.Mirror2D3Layer;
import com.tools.text.curvetextonphoto.mirror.Mirror3D2Layer;
import com.tools.text.curvetextonphoto.mirror.Mirror3D4Layer;
import com.tools.text.curvetextonphoto.view.SquareLayout;

public final class MirrorEditorBinding {
  @NonNull
  public final Mirror3D2Layer bottomLeftMirror;

  @NonNull
  public final Mirror2D3Layer bottomMirror2D3L;

  @NonNull
  public final Mirror2D3L centerLeftMirror2D3L;

  @NonNull
  public final Mirror2D3L centerRightMirror2D3L;

  @NonNull
  public final Mirror2D3L centerVerticalMirror2D3L;

  @NonNull
  public final Mirror3D2Layer centreLeftMirror3D2L;

  @NonNull
  public final Mirror2D2Layer centreMirror2D2L;

  @NonNull
  public final Mirror2D2Layer centreMirror2D2LL;

  @NonNull
  public final Mirror3D2Layer centreMirror3D2L;

  @NonNull
  public final Mirror3D2Layer centreMirror3D2LL;

  @NonNull
  public final Mirror2D3Layer middleMirror2D3L;

  @NonNull
  public final Mirror2D3Layer middleVerticalMirror2D3L;

  @NonNull
  public final Mirror2D3Layer mirror2D3L;

  @NonNull
  public final Mirror3D2Layer mirror3D2L;

  @NonNull
  public final Mirror3D2Layer mirror3D2LL;

  @NonNull
  public final Mirror3D4Layer mirror3D4L;

  @NonNull
  public final Mirror3D4Layer mirror3D4LLL;

  @NonNull
  public final Mirror3D4Layer mirror3D4LLLL;

  @NonNull
  public final Mirror3D4Layer mirror3D4LL;

  @NonNull
  public final FrameLayout mirrorFrameLayout;

  @NonNull
  public final FrameLayout mirrorParentFrameLayout;

  @NonNull
  public final ImageView mirrorcardImage;

  @NonNull
  public final ImageView mirroroverlayimage;

  @NonNull
  public final ImageView oneByOneMirror1;

  @NonNull
  public final ImageView oneByOneMirror10;

  @NonNull
  public final ImageView oneByOneMirror11;

  @NonNull
  public final ImageView oneByOneMirror12;

  @NonNull
  public final ImageView oneByOneMirror13;

  @NonNull
  public final ImageView oneByOneMirror2;

  @NonNull
  public final ImageView oneByOneMirror3;

  @NonNull
  public final ImageView oneByOneMirror4;

  @NonNull
  public final ImageView oneByOneMirror5;

  @NonNull
  public final ImageView oneByOneMirror6;

  @NonNull
  public final ImageView oneByOneMirror7;

  @NonNull
  public final ImageView oneByOneMirror8;

  @NonNull
  public final ImageView oneByOneMirror9;

  @NonNull
  public final ImageView oneByOneMirror14;

  @NonNull
  public final ImageView oneByOneMirror15;

  @NonNull
  public final ImageView oneByOneMirror16;

  @NonNull
  public final ImageView oneByOneMirror17;

  @NonNull
  public final rb0 rootLayout;

  @NonNull
  public final FrameLayout ternaryFrameLayout;

  @NonNull
  public final FrameLayout ternaryParentFrameLayout;

  @NonNull
  public final RecyclerView verticalRecyclerMirrorRight;

  @NonNull
  public final View view;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ShimmerFrameLayout viewShimmerMirror;

  @NonNull
  public final SquareLayout wedMirrorBottom;

  @NonNull
  public final SquareLayout wedMirrorBottomRight;

  @NonNull
  public final SquareLayout wedMirrorDown;

  @NonNull
  public final SquareLayout wedMirrorLeft;

  @NonNull
  public final SquareLayout wedMirrorMiddle;

  @NonNull
  public final SquareLayout wedMirrorRight;

  @NonNull
  public final SquareLayout wedMirrorTop;

  @NonNull
  public final SquareLayout wedMirrorUp;

  // The root layout is accepted but not stored.
  public MirrorEditorBinding(@NonNull ConstraintLayout root,
      @NonNull Mirror3D2Layer bottomLeftMirror,
      @NonNull Mirror2D3Layer bottomMirror2D3L, @NonNull Mirror2D3L centerLeftMirror2D3L,
      @NonNull Mirror2D3L centerRightMirror2D3L, @NonNull Mirror2D3L centerVerticalMirror2D3L,
      @NonNull Mirror3D2Layer centreLeftMirror3D2L, @NonNull Mirror2D2Layer centreMirror2D2L,
      @NonNull Mirror2D2Layer centreMirror2D2LL, @NonNull Mirror3D2Layer centreMirror3D2L,
      @NonNull Mirror3D2Layer centreMirror3D2LL, @NonNull Mirror2D3Layer middleMirror2D3L,
      @NonNull Mirror2D3Layer middleVerticalMirror2D3L, @NonNull Mirror2D3Layer mirror2D3L,
      @NonNull Mirror3D2Layer mirror3D2L, @NonNull Mirror3D2Layer mirror3D2LL,
      @NonNull Mirror3D4Layer mirror3D4L, @NonNull Mirror3D4Layer mirror3D4LLL,
      @NonNull Mirror3D4Layer mirror3D4LLLL, @NonNull Mirror3D4Layer mirror3D4LL,
      @NonNull FrameLayout mirrorFrameLayout, @NonNull FrameLayout mirrorParentFrameLayout,
      @NonNull ImageView mirrorcardImage, @NonNull ImageView mirroroverlayimage,
      @NonNull ImageView oneByOneMirror1, @NonNull ImageView oneByOneMirror10,
      @NonNull ImageView oneByOneMirror11, @NonNull ImageView oneByOneMirror12,
      @NonNull ImageView oneByOneMirror13, @NonNull ImageView oneByOneMirror2,
      @NonNull ImageView oneByOneMirror3, @NonNull ImageView oneByOneMirror4,
      @NonNull ImageView oneByOneMirror5, @NonNull ImageView oneByOneMirror6,
      @NonNull ImageView oneByOneMirror7, @NonNull ImageView oneByOneMirror8,
      @NonNull ImageView oneByOneMirror9, @NonNull ImageView oneByOneMirror14,
      @NonNull ImageView oneByOneMirror15, @NonNull ImageView oneByOneMirror16,
      @NonNull ImageView oneByOneMirror17, @NonNull rb0 rootLayout,
      @NonNull FrameLayout ternaryFrameLayout, @NonNull FrameLayout ternaryParentFrameLayout,
      @NonNull RecyclerView verticalRecyclerMirrorRight, @NonNull View view,
      @NonNull View viewLine, @NonNull ShimmerFrameLayout viewShimmerMirror,
      @NonNull SquareLayout wedMirrorBottom, @NonNull SquareLayout wedMirrorBottomRight,
      @NonNull SquareLayout wedMirrorDown, @NonNull SquareLayout wedMirrorLeft,
      @NonNull SquareLayout wedMirrorMiddle, @NonNull SquareLayout wedMirrorRight,
      @NonNull SquareLayout wedMirrorTop, @NonNull SquareLayout wedMirrorUp) {
    // Assignments follow the parameter list one to one, and this constructor changes no view's
    // state.
    this.bottomLeftMirror = bottomLeftMirror;
    this.bottomMirror2D3L = bottomMirror2D3L;
    this.centerLeftMirror2D3L = centerLeftMirror2D3L;
    this.centerRightMirror2D3L = centerRightMirror2D3L;
    this.centerVerticalMirror2D3L = centerVerticalMirror2D3L;
    this.centreLeftMirror3D2L = centreLeftMirror3D2L;
    this.centreMirror2D2L = centreMirror2D2L;
    this.centreMirror2D2LL = centreMirror2D2LL;
    this.centreMirror3D2L = centreMirror3D2L;
    this.centreMirror3D2LL = centreMirror3D2LL;
    this.middleMirror2D3L = middleMirror2D3L;
    this.middleVerticalMirror2D3L = middleVerticalMirror2D3L;
    // mirror2D3L is a Mirror2D3Layer despite its L suffix, unlike the Mirror2D3L-typed fields
    // assigned above it.
    this.mirror2D3L = mirror2D3L;
    this.mirror3D2L = mirror3D2L;
    this.mirror3D2LL = mirror3D2LL;
    this.mirror3D4L = mirror3D4L;
    this.mirror3D4LLL = mirror3D4LLL;
    this.mirror3D4LLLL = mirror3D4LLLL;
    this.mirror3D4LL = mirror3D4LL;
    this.mirrorFrameLayout = mirrorFrameLayout;
    this.mirrorParentFrameLayout = mirrorParentFrameLayout;
    this.mirrorcardImage = mirrorcardImage;
    this.mirroroverlayimage = mirroroverlayimage;
    this.oneByOneMirror1 = oneByOneMirror1;
    this.oneByOneMirror10 = oneByOneMirror10;
    this.oneByOneMirror11 = oneByOneMirror11;
    this.oneByOneMirror12 = oneByOneMirror12;
    this.oneByOneMirror13 = oneByOneMirror13;
    this.oneByOneMirror2 = oneByOneMirror2;
    this.oneByOneMirror3 = oneByOneMirror3;
    this.oneByOneMirror4 = oneByOneMirror4;
    this.oneByOneMirror5 = oneByOneMirror5;
    this.oneByOneMirror6 = oneByOneMirror6;
    this.oneByOneMirror7 = oneByOneMirror7;
    this.oneByOneMirror8 = oneByOneMirror8;
    this.oneByOneMirror9 = oneByOneMirror9;
    this.oneByOneMirror14 = oneByOneMirror14;
    this.oneByOneMirror15 = oneByOneMirror15;
    this.oneByOneMirror16 = oneByOneMirror16;
    this.oneByOneMirror17 = oneByOneMirror17;
    this.rootLayout = rootLayout;
    this.ternaryFrameLayout = ternaryFrameLayout;
    this.ternaryParentFrameLayout = ternaryParentFrameLayout;
    this.verticalRecyclerMirrorRight = verticalRecyclerMirrorRight;
    this.view = view;
    this.viewLine = viewLine;
    this.viewShimmerMirror = viewShimmerMirror;
    this.wedMirrorBottom = wedMirrorBottom;
    this.wedMirrorBottomRight = wedMirrorBottomRight;
    this.wedMirrorDown = wedMirrorDown;
    this.wedMirrorLeft = wedMirrorLeft;
    this.wedMirrorMiddle = wedMirrorMiddle;
    this.wedMirrorRight = wedMirrorRight;
    this.wedMirrorTop = wedMirrorTop;
    // Final assignment; the constructor returns with every field set from its argument.
    this.wedMirrorUp = wedMirrorUp;
  }
}
