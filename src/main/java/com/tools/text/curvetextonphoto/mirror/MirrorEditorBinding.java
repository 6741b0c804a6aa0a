/*
 * Finds every view of R.layout.mirror_editor by id once, when inflate builds the binding, and
 * keeps each as a public final field; getRoot hands back the inflated root, as ViewBinding
 * requires. Each pane field is typed by its mirror layer class. Mirror2D3Layer, Mirror3D2Layer and
 * Mirror3D4Layer all extend Mirror2D2Layer and keep its touch handling, while Mirror2D3L extends
 * MirrorLayer directly and creates a different touch listener.
 */
package com.tools.text.curvetextonphoto.mirror;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.rb0;
import com.tools.text.curvetextonphoto.R;
import com.tools.text.curvetextonphoto.view.SquareLayout;

/**
 * Views of R.layout.mirror_editor (the mirror editor): the square mirror layouts inside the
 * export frame, their panes (drag*) and each pane's image (imageView*).
 */
public final class MirrorEditorBinding implements ViewBinding {
  private final View rootView;

  /**
   * Holds the value rb0.a returns for the view with id include2, not that view itself.
   */
  public final rb0 include2;
  public final RecyclerView recyclerViewMirror;
  public final FrameLayout frameLayoutWrapper;
  public final FrameLayout frameLayout3D1;
  public final SquareLayout squareLayout2d1;
  public final SquareLayout squareLayout2d5;
  public final SquareLayout squareLayout2d7;
  public final SquareLayout squareLayout2d9;
  public final SquareLayout squareLayout2d11;
  public final SquareLayout squareLayout3d1;
  public final SquareLayout squareLayout3d3;
  /**
   * Four panes of the base pane class; their touch listener comes from
   * Mirror2D2Layer.createTouchListener.
   */
  public final Mirror2D2Layer drag2D1;
  public final Mirror2D2Layer drag2D2;
  public final Mirror2D2Layer drag2D3;
  public final Mirror2D2Layer drag2D4;
  /**
   * Four panes, despite mixing 2D and 3D names; Mirror3D2Layer adds nothing to Mirror2D2Layer.
   */
  public final Mirror3D2Layer drag2D5;
  public final Mirror3D2Layer drag2D6;
  public final Mirror3D2Layer drag3D1;
  public final Mirror3D2Layer drag3D2;
  /**
   * Four more panes that inherit Mirror2D2Layer's handling unchanged.
   */
  public final Mirror2D3Layer drag2D7;
  public final Mirror2D3Layer drag2D8;
  public final Mirror2D3Layer drag2D9;
  public final Mirror2D3Layer drag2D10;
  /**
   * The only three panes built on MirrorLayer directly; their touches go to a
   * Mirror2D3TouchListener.
   */
  public final Mirror2D3L drag2D11;
  public final Mirror2D3L drag2D12;
  public final Mirror2D3L drag2D13;
  /**
   * Four panes; like the other Mirror2D2Layer subclasses, Mirror3D4Layer only inherits.
   */
  public final Mirror3D4Layer drag3D3;
  public final Mirror3D4Layer drag3D4;
  public final Mirror3D4Layer drag3D5;
  public final Mirror3D4Layer drag3D6;
  /**
   * Nineteen image views, one for each of the nineteen drag panes, paired by the same suffix.
   */
  public final ImageView imageView2D1;
  public final ImageView imageView2D2;
  public final ImageView imageView2D3;
  public final ImageView imageView2D4;
  public final ImageView imageView2D5;
  public final ImageView imageView2D6;
  public final ImageView imageView2D7;
  public final ImageView imageView2D8;
  public final ImageView imageView2D9;
  public final ImageView imageView2D10;
  public final ImageView imageView2D11;
  public final ImageView imageView2D12;
  public final ImageView imageView2D13;
  public final ImageView imageView3D1;
  public final ImageView imageView3D2;
  public final ImageView imageView3D3;
  public final ImageView imageView3D4;
  public final ImageView imageView3D5;
  public final ImageView imageView3D6;
  /**
   * The ad views, under the same ids (mFLAds, shimmer_view_container, shadowViewUp, shadowView) as
   * in activity_adjust.
   */
  public final FrameLayout mFLAds;
  public final ShimmerFrameLayout shimmerViewContainer;
  public final View shadowViewUp;
  public final View shadowView;

  /**
   * Only inflate calls this private constructor. Because findViewById is generic, each assignment
   * compiles for any View. If the layout holds another class under one of these ids, the cast
   * fails here with ClassCastException, and a missing id leaves the field null.
   */
  private MirrorEditorBinding(View rootView) {
    this.rootView = rootView;
    include2 = rb0.a(rootView.findViewById(R.id.include2));
    recyclerViewMirror = rootView.findViewById(R.id.recyclerViewMirror);
    frameLayoutWrapper = rootView.findViewById(R.id.frameLayoutWrapper);
    frameLayout3D1 = rootView.findViewById(R.id.frameLayout3D1);
    squareLayout2d1 = rootView.findViewById(R.id.squareLayout2d1);
    squareLayout2d5 = rootView.findViewById(R.id.squareLayout2d5);
    squareLayout2d7 = rootView.findViewById(R.id.squareLayout2d7);
    squareLayout2d9 = rootView.findViewById(R.id.squareLayout2d9);
    squareLayout2d11 = rootView.findViewById(R.id.squareLayout2d11);
    squareLayout3d1 = rootView.findViewById(R.id.squareLayout3d1);
    squareLayout3d3 = rootView.findViewById(R.id.squareLayout3d3);
    drag2D1 = rootView.findViewById(R.id.drag2D1);
    drag2D2 = rootView.findViewById(R.id.drag2D2);
    drag2D3 = rootView.findViewById(R.id.drag2D3);
    drag2D4 = rootView.findViewById(R.id.drag2D4);
    drag2D5 = rootView.findViewById(R.id.drag2D5);
    drag2D6 = rootView.findViewById(R.id.drag2D6);
    drag3D1 = rootView.findViewById(R.id.drag3D1);
    drag3D2 = rootView.findViewById(R.id.drag3D2);
    drag2D7 = rootView.findViewById(R.id.drag2D7);
    drag2D8 = rootView.findViewById(R.id.drag2D8);
    drag2D9 = rootView.findViewById(R.id.drag2D9);
    drag2D10 = rootView.findViewById(R.id.drag2D10);
    drag2D11 = rootView.findViewById(R.id.drag2D11);
    drag2D12 = rootView.findViewById(R.id.drag2D12);
    drag2D13 = rootView.findViewById(R.id.drag2D13);
    drag3D3 = rootView.findViewById(R.id.drag3D3);
    drag3D4 = rootView.findViewById(R.id.drag3D4);
    drag3D5 = rootView.findViewById(R.id.drag3D5);
    drag3D6 = rootView.findViewById(R.id.drag3D6);
    imageView2D1 = rootView.findViewById(R.id.imageView2D1);
    imageView2D2 = rootView.findViewById(R.id.imageView2D2);
    imageView2D3 = rootView.findViewById(R.id.imageView2D3);
    imageView2D4 = rootView.findViewById(R.id.imageView2D4);
    imageView2D5 = rootView.findViewById(R.id.imageView2D5);
    imageView2D6 = rootView.findViewById(R.id.imageView2D6);
    imageView2D7 = rootView.findViewById(R.id.imageView2D7);
    imageView2D8 = rootView.findViewById(R.id.imageView2D8);
    imageView2D9 = rootView.findViewById(R.id.imageView2D9);
    imageView2D10 = rootView.findViewById(R.id.imageView2D10);
    imageView2D11 = rootView.findViewById(R.id.imageView2D11);
    imageView2D12 = rootView.findViewById(R.id.imageView2D12);
    imageView2D13 = rootView.findViewById(R.id.imageView2D13);
    imageView3D1 = rootView.findViewById(R.id.imageView3D1);
    imageView3D2 = rootView.findViewById(R.id.imageView3D2);
    imageView3D3 = rootView.findViewById(R.id.imageView3D3);
    imageView3D4 = rootView.findViewById(R.id.imageView3D4);
    imageView3D5 = rootView.findViewById(R.id.imageView3D5);
    imageView3D6 = rootView.findViewById(R.id.imageView3D6);
    mFLAds = rootView.findViewById(R.id.mFLAds);
    shimmerViewContainer = rootView.findViewById(R.id.shimmer_view_container);
    shadowViewUp = rootView.findViewById(R.id.shadowViewUp);
    shadowView = rootView.findViewById(R.id.shadowView);
  }

  /**
   * Returns the same root view every time; pass it to setContentView to show the editor.
   */
  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The root is inflated with no parent, so its own layout_ attributes are not applied. Each call
   * builds a new view tree and a new binding.
   */
  public static MirrorEditorBinding inflate(LayoutInflater inflater) {
    return new MirrorEditorBinding(inflater.inflate(R.layout.mirror_editor, null, false));
  }
}
