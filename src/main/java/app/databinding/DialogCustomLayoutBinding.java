/*
 * Inflates dialog_custom_layout and exposes its title and message texts, logo image, positive and
 * negative text buttons, and two FrameLayouts (from fl_adplaceholder and mFLad) as fields. inflate
 * checks every required ID, including four ConstraintLayouts and a CardView that are not kept. It
 * throws a NullPointerException naming the first missing ID; otherwise the constructor just stores
 * the references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tools.text.curvetextonphoto.R;
import androidx.viewbinding.ViewBindings;

public final class DialogCustomLayoutBinding {
  public final ConstraintLayout rootView;
  /**
   * Bound from the ID spelled btnNagative; renaming that ID in the layout without updating inflate
   * makes the lookup fail.
   */
  public final TextView negativeButton;

  public final TextView positiveButton;

  /**
   * adContainer comes from fl_adplaceholder and adFrame from mFLad; both are FrameLayouts, so
   * swapping them in the constructor call compiles but binds the wrong view.
   */
  public final FrameLayout adContainer;

  public final ImageView logoImage;

  public final FrameLayout adFrame;

  public final TextView messageText;

  public final TextView titleText;

  /**
   * Parameters are stored as given; inflate passes them in this order only after confirming each
   * is non-null.
   */
  public DialogCustomLayoutBinding(ConstraintLayout rootView, TextView negativeButton,
      TextView positiveButton, FrameLayout adContainer, ImageView logoImage, FrameLayout adFrame,
      TextView messageText, TextView titleText) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.adContainer = adContainer;
    this.logoImage = logoImage;
    this.adFrame = adFrame;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogCustomLayoutBinding inflate(LayoutInflater inflater) {
    int id;
    // Inflated with no parent and not attached, so the dialog code must set getRoot() as its
    // content.
    View rootView = inflater.inflate(R.layout.dialog_custom_layout, null, false);
    // Every required child is looked up in order; the first missing one is reported below.
    missingId: {
    id = R.id.btnNagative;
    TextView negativeButton = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (negativeButton == null) {
      break missingId;
    }
    id = R.id.btnPositive;
    TextView positiveButton = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (positiveButton == null) {
      break missingId;
    }
    // constraintLayout10, constraintLayout2, constraintLayout4, constraintLayout8 and mCVMain are
    // checked only for presence, yet each one is still required for inflate to succeed.
    id = R.id.constraintLayout10;
    ConstraintLayout constraintLayout10 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
    if (constraintLayout10 == null) {
      break missingId;
    }
    id = R.id.constraintLayout2;
    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
    if (constraintLayout2 == null) {
      break missingId;
    }
    id = R.id.constraintLayout4;
    ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
    if (constraintLayout4 == null) {
      break missingId;
    }
    id = R.id.constraintLayout8;
    ConstraintLayout constraintLayout8 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
    if (constraintLayout8 == null) {
      break missingId;
    }
    id = R.id.fl_adplaceholder;
    FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
    if (adContainer == null) {
      break missingId;
    }
    id = R.id.iv_dialog_logo;
    ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (logoImage == null) {
      break missingId;
    }
    id = R.id.mCVMain;
    CardView mCVMain = (CardView) ViewBindings.findChildViewById(rootView, id);
    if (mCVMain == null) {
      break missingId;
    }
    id = R.id.mFLad;
    FrameLayout adFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
    if (adFrame == null) {
      break missingId;
    }
    id = R.id.txtMessage;
    TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (messageText == null) {
      break missingId;
    }
    id = R.id.txtTitle;
    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (titleText == null) {
      break missingId;
    }
    // The root cast needs a ConstraintLayout as the layout's top element, or ClassCastException is
    // thrown here.
    return new DialogCustomLayoutBinding(
      (ConstraintLayout) rootView, negativeButton, positiveButton, adContainer, logoImage, 
      adFrame, messageText, titleText);
    }
    // Reached only after a break, with id holding the ID whose lookup failed.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
