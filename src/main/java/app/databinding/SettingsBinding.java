/*
 * Binds the activity_setting screen by inflating it and looking up each listed child id, failing
 * fast when any is absent. The static inflate is the entry point: it walks the ids in a fixed
 * order and stops with an exception at the first missing one. Otherwise it builds an instance
 * holding the root and the eleven views callers use. Several views are looked up only to prove the
 * layout is complete and are not kept.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tools.text.curvetextonphoto.R;

import androidx.viewbinding.ViewBindings;

public final class SettingsBinding {
  /**
   * The inflated root, returned by getRoot; callers attach it themselves, since inflate never
   * does.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View adDivider;

  @NonNull
  public final View adDivider1;

  @NonNull
  public final ConstraintLayout mCLLanguage;

  @NonNull
  public final ConstraintLayout mCLRate;

  @NonNull
  public final ConstraintLayout mCLShare;

  @NonNull
  public final ConstraintLayout mCLUpdate;

  /**
   * Found under id mFLAd, not adContainer, so renaming the id in the layout requires changing the
   * lookup in inflate.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView mIVDelete;

  /**
   * Found under id mTVAd, so the field name and the layout id differ.
   */
  @NonNull
  public final TextView adText;

  /**
   * Found under id shimmer_view_container; the cast in inflate requires the layout to declare a
   * ShimmerFrameLayout there.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final TextView textView5;

  /**
   * Arguments are taken by position, and four of them are ConstraintLayouts. Swapping mCLLanguage,
   * mCLRate, mCLShare or mCLUpdate still compiles but binds the wrong rows; inflate passes them in
   * the declared order.
   */
  public SettingsBinding(@NonNull ConstraintLayout rootView, @NonNull View adDivider,
      @NonNull View adDivider1, @NonNull ConstraintLayout mCLLanguage,
      @NonNull ConstraintLayout mCLRate, @NonNull ConstraintLayout mCLShare,
      @NonNull ConstraintLayout mCLUpdate, @NonNull FrameLayout adContainer,
      @NonNull ImageView mIVDelete, @NonNull TextView adText,
      @NonNull ShimmerFrameLayout shimmerContainer, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.adDivider = adDivider;
    this.adDivider1 = adDivider1;
    this.mCLLanguage = mCLLanguage;
    this.mCLRate = mCLRate;
    this.mCLShare = mCLShare;
    this.mCLUpdate = mCLUpdate;
    this.adContainer = adContainer;
    this.mIVDelete = mIVDelete;
    this.adText = adText;
    this.shimmerContainer = shimmerContainer;
    this.textView5 = textView5;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout parameters for the root and may be
    // null; the returned root is not added to it.
    View rootView = inflater.inflate(R.layout.activity_setting, parent, false);
    // Every view of the layout must be present; the first missing id is reported.
    int id;
    // Any break leaves this block with id still holding the id that failed, skipping the return
    // and reaching the exception below. When all 25 lookups succeed, the return exits the method
    // instead.
    missingId: {
      id = R.id.adDivider;
      // findChildViewById searches the descendants of rootView and returns null when the id is
      // absent, which triggers the break.
      View adDivider = ViewBindings.findChildViewById(rootView, id);
      if (adDivider == null) {
        break missingId;
      }

      id = R.id.adDivider1;
      View adDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (adDivider1 == null) {
        break missingId;
      }

      // imageView0 through imageViewRateDash are checked but never stored, as are mIVArrow,
      // mIVLanguage, mIVShare, mTVLanguage, mToolbar, textView2, textView23 and textViewRate.
      // Removing any of them from the layout still makes inflate throw.
      id = R.id.imageView0;
      ImageView imageView0 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView0 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imageViewRate;
      ImageView imageViewRate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewRate == null) {
        break missingId;
      }

      id = R.id.imageViewRateDash;
      ImageView imageViewRateDash = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewRateDash == null) {
        break missingId;
      }

      id = R.id.mCLLanguage;
      ConstraintLayout mCLLanguage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mCLLanguage == null) {
        break missingId;
      }

      id = R.id.mCLRate;
      ConstraintLayout mCLRate = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mCLRate == null) {
        break missingId;
      }

      id = R.id.mCLShare;
      ConstraintLayout mCLShare = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mCLShare == null) {
        break missingId;
      }

      id = R.id.mCLUpdate;
      ConstraintLayout mCLUpdate = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mCLUpdate == null) {
        break missingId;
      }

      id = R.id.mFLAd;
      // Each cast like this one throws ClassCastException, not the missing-view error, when the id
      // exists but names a different view class.
      FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.mIVArrow;
      ImageView mIVArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mIVArrow == null) {
        break missingId;
      }

      id = R.id.mIVDelete;
      ImageView mIVDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mIVDelete == null) {
        break missingId;
      }

      id = R.id.mIVLanguage;
      ImageView mIVLanguage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mIVLanguage == null) {
        break missingId;
      }

      id = R.id.mIVShare;
      ImageView mIVShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mIVShare == null) {
        break missingId;
      }

      id = R.id.mTVAd;
      TextView adText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adText == null) {
        break missingId;
      }

      id = R.id.mTVLanguage;
      TextView mTVLanguage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mTVLanguage == null) {
        break missingId;
      }

      id = R.id.mToolbar;
      ConstraintLayout mToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mToolbar == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textViewRate;
      TextView textViewRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewRate == null) {
        break missingId;
      }

      // The layout root must itself be a ConstraintLayout for this cast to succeed.
      return new SettingsBinding((ConstraintLayout) rootView, adDivider, adDivider1,
          mCLLanguage, mCLRate, mCLShare, mCLUpdate, adContainer, mIVDelete, adText,
          shimmerContainer, textView5);
    }
    // getResourceName turns the failed id into package:id/entry form. For example, if mCLRate is
    // absent, id was last set to R.id.mCLRate and the message ends with id/mCLRate. The local name
    // reuses the block label, which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned, so callers never receive a half-built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
