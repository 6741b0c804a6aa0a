/*
 * Inflates custom_color_drop_bottom_sheet and exposes its title text, close button, color picker
 * view, color-code image and text entry, and three divider views as public fields. As in the other
 * bottom-sheet binding, inflate checks each required ID in a fixed order. It throws a
 * NullPointerException naming the first absent ID, and otherwise hands the found views to a
 * constructor that only stores them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.skydoves.colorpickerview.ColorPickerView;
import com.tools.text.curvetextonphoto.R;
import androidx.viewbinding.ViewBindings;

public final class CustomColorDropBottomSheetBinding {
  public final ConstraintLayout rootView;

  /**
   * Bound from the constraintLayout22 ID even though the view is a TextView; search the layout for
   * that ID, not for titleView, when editing it.
   */
  public final TextView titleView;

  public final ImageButton ibClose;

  /**
   * Bound from mCPView; the layout element must be this ColorPickerView class for the cast in
   * inflate to succeed.
   */
  public final ColorPickerView colorPickerView;

  public final ImageView colorCodeImage;

  public final View lineView;

  public final EditText colorCodeText;

  public final View viewLine;

  /**
   * Bound from viewVerticalLine; inflate and its local variable use that ID name, while this field
   * uses its own.
   */
  public final View verticalLineView;

  /**
   * Plain assignments with no checks; inflate is the path that guarantees every argument is
   * non-null.
   */
  public CustomColorDropBottomSheetBinding(ConstraintLayout rootView, TextView titleView,
      ImageButton ibClose, ColorPickerView colorPickerView, ImageView colorCodeImage,
      View lineView, EditText colorCodeText, View viewLine, View verticalLineView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.ibClose = ibClose;
    this.colorPickerView = colorPickerView;
    this.colorCodeImage = colorCodeImage;
    this.lineView = lineView;
    this.colorCodeText = colorCodeText;
    this.viewLine = viewLine;
    this.verticalLineView = verticalLineView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }


  public static CustomColorDropBottomSheetBinding inflate(LayoutInflater inflater) {
    int id;
    // No parent and not attached, so the caller must add getRoot() to a window or container before
    // anything shows.
    View rootView = inflater.inflate(R.layout.custom_color_drop_bottom_sheet, null, false);
    // Every required child is looked up in order; the first missing one is reported below.
    missingId: {
    // constraintLayout21, both guidelines, mClBottom, mClTop, mIVColorCodeLine, textView20 and
    // tool are required by these checks but not kept in fields; deleting one from the layout still
    // makes inflate throw.
    id = R.id.constraintLayout21;
    ConstraintLayout constraintLayout21 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
    if (constraintLayout21 == null) {
      break missingId;
    }
    id = R.id.constraintLayout22;
    TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (titleView == null) {
      break missingId;
    }
    id = R.id.guideline13;
    Guideline guideline13 = (Guideline) ViewBindings.findChildViewById(rootView, id);
    if (guideline13 == null) {
      break missingId;
    }
    id = R.id.guideline14;
    Guideline guideline14 = (Guideline) ViewBindings.findChildViewById(rootView, id);
    if (guideline14 == null) {
      break missingId;
    }
    id = R.id.ibClose;
    ImageButton ibClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
    if (ibClose == null) {
      break missingId;
    }
    id = R.id.mCPView;
    ColorPickerView colorPickerView = (ColorPickerView) ViewBindings.findChildViewById(rootView, id);
    if (colorPickerView == null) {
      break missingId;
    }
    id = R.id.mClBottom;
    ConstraintLayout mClBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
    if (mClBottom == null) {
      break missingId;
    }
    id = R.id.mClTop;
    ConstraintLayout mClTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
    if (mClTop == null) {
      break missingId;
    }
    id = R.id.mIVColorCode;
    ImageView colorCodeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (colorCodeImage == null) {
      break missingId;
    }
    id = R.id.mIVColorCodeLine;
    ImageView mIVColorCodeLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (mIVColorCodeLine == null) {
      break missingId;
    }
    id = R.id.mLineView;
    View lineView = ViewBindings.findChildViewById(rootView, id);
    if (lineView == null) {
      break missingId;
    }
    id = R.id.mTVColorCode;
    // Needs an EditText element in the layout; any other class fails the cast rather than the null
    // check.
    EditText colorCodeText = (EditText) ViewBindings.findChildViewById(rootView, id);
    if (colorCodeText == null) {
      break missingId;
    }
    id = R.id.textView20;
    TextView textView20 = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (textView20 == null) {
      break missingId;
    }
    id = R.id.tool;
    ConstraintLayout tool = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
    if (tool == null) {
      break missingId;
    }
    id = R.id.viewLine;
    View viewLine = ViewBindings.findChildViewById(rootView, id);
    if (viewLine == null) {
      break missingId;
    }
    id = R.id.viewVerticalLine;
    View viewVerticalLine = ViewBindings.findChildViewById(rootView, id);
    if (viewVerticalLine == null) {
      break missingId;
    }
    // The root cast requires the layout's top element to be a ConstraintLayout; otherwise
    // ClassCastException is thrown, not the missing-view message.
    return new CustomColorDropBottomSheetBinding(
      (ConstraintLayout) rootView, titleView, ibClose, colorPickerView, colorCodeImage, lineView, 
      colorCodeText, viewLine, viewVerticalLine);
    }
    // id still holds the last assigned ID, which is the one whose lookup returned null.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
