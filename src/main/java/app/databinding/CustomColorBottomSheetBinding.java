/*
 * Inflates the custom_color_bottom_sheet layout and gathers its child views into public final
 * fields. Callers can then reach the color seek bars, the close button, the color-code entry and
 * the two rows of seven select and similar images without doing their own lookups. The static
 * inflate method is the entry point: it inflates with no parent and looks up each required ID in
 * turn. Only when every lookup succeeds does it call the constructor, which just stores the
 * references. A missing view ends inflate with a NullPointerException naming that ID, so inflate
 * never returns a half-filled binding.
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

import codes.side.andcolorpicker.alpha.HSLAlphaColorPickerSeekBar;
import codes.side.andcolorpicker.hsl.HSLColorPickerSeekBar;

import com.rtugeek.android.colorseekbar.ColorSeekBar;
import com.tools.text.curvetextonphoto.R;
import androidx.viewbinding.ViewBindings;

/**
 * Holds references only: it keeps no state of its own and never changes the views, so all
 * listeners and values are wired by the code that uses these fields.
 */
public final class CustomColorBottomSheetBinding {
  /**
   * Same object as the inflated layout root, typed as ConstraintLayout; inflate casts it, so a
   * layout whose top element is another class fails with ClassCastException before this field
   * exists.
   */
  public final ConstraintLayout rootView;
  public final HSLAlphaColorPickerSeekBar alphaColorPickerSeekBar;
  public final HSLColorPickerSeekBar hueSeekBar;
  public final ImageButton ibClose;
  public final HSLColorPickerSeekBar lightnessColorPickerSeekBar;
  public final View line;
  /**
   * Bound from the mColorSeekBar ID, and of a different seek bar class than the HSL bars above.
   */
  public final ColorSeekBar colorSeekBar;
  /**
   * Bound from mIVColorCode; the neighboring mIVColorCodeLine image is checked by inflate but not
   * kept in any field.
   */
  public final ImageView colorCodeImage;
  /**
   * Bound from mLineView, separate from line and viewLine, which come from their own IDs of the
   * same names.
   */
  public final View lineView;
  /**
   * Bound from mTVColorCode; this class sets no input type or filter, so whatever rules apply to
   * its text come from the layout or the caller.
   */
  public final EditText colorCodeText;
  /**
   * select1 to select7 and similar1 to similar7 are bound one-to-one to IDs of the same names; the
   * number suffix is the only link between a field and its place in the layout.
   */
  public final ImageView select1;
  public final ImageView select2;
  public final ImageView select3;
  public final ImageView select4;
  public final ImageView select5;
  public final ImageView select6;
  public final ImageView select7;
  public final ImageView similar1;
  public final ImageView similar2;
  public final ImageView similar3;
  public final ImageView similar4;
  public final ImageView similar5;
  public final ImageView similar6;
  public final ImageView similar7;
  public final View viewLine;

  /**
   * Stores each argument as given, without null checks; only inflate guarantees non-null values,
   * so a direct caller must ensure that itself. Many parameters share a type, so a swapped
   * argument still compiles but binds the wrong view.
   */
  public CustomColorBottomSheetBinding(ConstraintLayout rootView,
                                       HSLAlphaColorPickerSeekBar alphaColorPickerSeekBar,
                                       HSLColorPickerSeekBar hueSeekBar, ImageButton ibClose,
                                       HSLColorPickerSeekBar lightnessColorPickerSeekBar, View line,
                                       ColorSeekBar colorSeekBar, ImageView colorCodeImage,
                                       View lineView, EditText colorCodeText, ImageView select1,
                                       ImageView select2, ImageView select3, ImageView select4,
                                       ImageView select5, ImageView select6, ImageView select7,
                                       ImageView similar1, ImageView similar2, ImageView similar3,
                                       ImageView similar4, ImageView similar5, ImageView similar6,
                                       ImageView similar7, View viewLine) {
    this.rootView = rootView;
    this.alphaColorPickerSeekBar = alphaColorPickerSeekBar;
    this.hueSeekBar = hueSeekBar;
    this.ibClose = ibClose;
    this.lightnessColorPickerSeekBar = lightnessColorPickerSeekBar;
    this.line = line;
    this.colorSeekBar = colorSeekBar;
    this.colorCodeImage = colorCodeImage;
    this.lineView = lineView;
    this.colorCodeText = colorCodeText;
    this.select1 = select1;
    this.select2 = select2;
    this.select3 = select3;
    this.select4 = select4;
    this.select5 = select5;
    this.select6 = select6;
    this.select7 = select7;
    this.similar1 = similar1;
    this.similar2 = similar2;
    this.similar3 = similar3;
    this.similar4 = similar4;
    this.similar5 = similar5;
    this.similar6 = similar6;
    this.similar7 = similar7;
    this.viewLine = viewLine;
  }

  /**
   * Returns the top-level view for the caller to place in a dialog or container, since inflate
   * leaves it unattached.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }


  public static CustomColorBottomSheetBinding inflate(LayoutInflater inflater) {
    int id;
    // A null parent with attach false means the root joins no hierarchy and its layout_ attributes
    // have no parent to be resolved against; the caller places it later.
    View rootView = inflater.inflate(R.layout.custom_color_bottom_sheet, null, false);
    // Every required child is looked up in order; the first missing one is reported below.
    missingId: {
    // id is reassigned before each lookup so that, after a break, it still holds the ID whose
    // lookup failed.
    id = R.id.alphaColorPickerSeekBar;
    // findChildViewById searches below the root; the cast assumes the XML element has this class,
    // and a different element type throws ClassCastException instead of the missing-view error.
    HSLAlphaColorPickerSeekBar alphaColorPickerSeekBar = (HSLAlphaColorPickerSeekBar) ViewBindings.findChildViewById(rootView, id);
    if (alphaColorPickerSeekBar == null) {
      break missingId;
    }
    // constraintLayout21, constraintLayout31, both guidelines, mClBottom, mClTop,
    // mIVColorCodeLine, textView20, textView58 and tool are looked up only to prove they exist;
    // none reaches the constructor, yet removing any of them from the layout makes inflate throw.
    id = R.id.constraintLayout21;
    ConstraintLayout constraintLayout21 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
    if (constraintLayout21 == null) {
      break missingId;
    }
    id = R.id.constraintLayout31;
    ConstraintLayout constraintLayout31 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
    if (constraintLayout31 == null) {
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
    // hueSeekBar and lightnessColorPickerSeekBar share one class and are told apart only by ID. Swapping
    // their IDs in the layout silently swaps the fields.
    id = R.id.hueSeekBar;
    HSLColorPickerSeekBar hueSeekBar = (HSLColorPickerSeekBar) ViewBindings.findChildViewById(rootView, id);
    if (hueSeekBar == null) {
      break missingId;
    }
    id = R.id.ibClose;
    ImageButton ibClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
    if (ibClose == null) {
      break missingId;
    }
    id = R.id.lightnessColorPickerSeekBar;
    HSLColorPickerSeekBar lightnessColorPickerSeekBar = (HSLColorPickerSeekBar) ViewBindings.findChildViewById(rootView, id);
    if (lightnessColorPickerSeekBar == null) {
      break missingId;
    }
    id = R.id.line;
    // line, lineView and viewLine are taken as plain View without a cast, so any element type in
    // the layout satisfies them.
    View line = ViewBindings.findChildViewById(rootView, id);
    if (line == null) {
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
    id = R.id.mColorSeekBar;
    ColorSeekBar colorSeekBar = (ColorSeekBar) ViewBindings.findChildViewById(rootView, id);
    if (colorSeekBar == null) {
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
    // The cast needs an EditText here; changing the layout element to a plain TextView would fail
    // the cast rather than the null check.
    EditText colorCodeText = (EditText) ViewBindings.findChildViewById(rootView, id);
    if (colorCodeText == null) {
      break missingId;
    }
    id = R.id.select1;
    ImageView select1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (select1 == null) {
      break missingId;
    }
    id = R.id.select2;
    ImageView select2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (select2 == null) {
      break missingId;
    }
    id = R.id.select3;
    ImageView select3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (select3 == null) {
      break missingId;
    }
    id = R.id.select4;
    ImageView select4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (select4 == null) {
      break missingId;
    }
    id = R.id.select5;
    ImageView select5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (select5 == null) {
      break missingId;
    }
    id = R.id.select6;
    ImageView select6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (select6 == null) {
      break missingId;
    }
    id = R.id.select7;
    ImageView select7 = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (select7 == null) {
      break missingId;
    }
    id = R.id.similar1;
    ImageView similar1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (similar1 == null) {
      break missingId;
    }
    id = R.id.similar2;
    ImageView similar2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (similar2 == null) {
      break missingId;
    }
    id = R.id.similar3;
    ImageView similar3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (similar3 == null) {
      break missingId;
    }
    id = R.id.similar4;
    ImageView similar4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (similar4 == null) {
      break missingId;
    }
    id = R.id.similar5;
    ImageView similar5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (similar5 == null) {
      break missingId;
    }
    id = R.id.similar6;
    ImageView similar6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (similar6 == null) {
      break missingId;
    }
    id = R.id.similar7;
    ImageView similar7 = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (similar7 == null) {
      break missingId;
    }
    id = R.id.textView20;
    TextView textView20 = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (textView20 == null) {
      break missingId;
    }
    id = R.id.textView58;
    TextView textView58 = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (textView58 == null) {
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
    // Reached only after all of the checks above pass; the argument order must mirror the
    // constructor's parameter order exactly.
    return new CustomColorBottomSheetBinding(
      (ConstraintLayout) rootView, alphaColorPickerSeekBar, hueSeekBar, ibClose, 
      lightnessColorPickerSeekBar, line, colorSeekBar, colorCodeImage, lineView, 
      colorCodeText, select1, select2, select3, select4, select5, select6, select7, similar1, 
      similar2, similar3, similar4, similar5, similar6, similar7, viewLine);
    }
    // Example: if similar3 were absent, id equals R.id.similar3 here, and getResourceName gives
    // its full name in package:type/entry form, which the message then carries.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
