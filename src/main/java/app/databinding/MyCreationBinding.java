/*
 * View binding for the activity_my_creation screen. inflate builds the tree without attaching it
 * to parent, then checks nine child ids inside a labeled block. The first missing id breaks out
 * and is reported by name in a NullPointerException. The binding keeps only six of those children
 * plus the root, because displayContainer, mLottieEmpty and mToolbar must exist but are not
 * stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tools.text.curvetextonphoto.R;

import androidx.viewbinding.ViewBindings;

public final class MyCreationBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView folderRecycler;

  @NonNull
  public final Button mBPermission;

  @NonNull
  public final ImageView mIVDelete;

  @NonNull
  public final ImageView mIVShare;

  @NonNull
  public final ConstraintLayout mTVEmpty;

  @NonNull
  public final TextView textView5;

  public MyCreationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView folderRecycler, @NonNull Button mBPermission,
      @NonNull ImageView mIVDelete, @NonNull ImageView mIVShare,
      @NonNull ConstraintLayout mTVEmpty, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.folderRecycler = folderRecycler;
    this.mBPermission = mBPermission;
    this.mIVDelete = mIVDelete;
    this.mIVShare = mIVShare;
    this.mTVEmpty = mTVEmpty;
    this.textView5 = textView5;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout passed to the constructor, which inflate takes from the
    // inflated root.
    return rootView;
  }

  @NonNull
  public static MyCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // parent only supplies layout params for the root; with attachToRoot false, the caller must
    // add the view itself.
    View rootView = inflater.inflate(R.layout.activity_my_creation, parent, false);
    // Every required child must be present; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.displayContainer;
      // Found and null-checked only as a presence test; the value is then discarded.
      ConstraintLayout displayContainer = ViewBindings.findChildViewById(rootView, id);
      if (displayContainer == null) {
        break missingId;
      }

      id = R.id.folderRecycler;
      RecyclerView folderRecycler = ViewBindings.findChildViewById(rootView, id);
      if (folderRecycler == null) {
        break missingId;
      }

      id = R.id.mBPermission;
      Button mBPermission = ViewBindings.findChildViewById(rootView, id);
      if (mBPermission == null) {
        break missingId;
      }

      id = R.id.mIVDelete;
      ImageView mIVDelete = ViewBindings.findChildViewById(rootView, id);
      if (mIVDelete == null) {
        break missingId;
      }

      id = R.id.mIVShare;
      ImageView mIVShare = ViewBindings.findChildViewById(rootView, id);
      if (mIVShare == null) {
        break missingId;
      }

      id = R.id.mLottieEmpty;
      // mLottieEmpty, like displayContainer and mToolbar, is required but not kept.
      LottieAnimationView mLottieEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mLottieEmpty == null) {
        break missingId;
      }

      id = R.id.mTVEmpty;
      ConstraintLayout mTVEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mTVEmpty == null) {
        break missingId;
      }

      id = R.id.mToolbar;
      ConstraintLayout mToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mToolbar == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException
      // instead of the missing-id error.
      return new MyCreationBinding((ConstraintLayout) rootView, folderRecycler, mBPermission,
          mIVDelete, mIVShare, mTVEmpty, textView5);
    }
    // id still names the failed lookup; for example, if folderRecycler is found but mBPermission
    // is not, id is mBPermission and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
