/*
 * Holds typed references to the views of one editor layout, so callers can reach each view through
 * a field instead of an id lookup. Its only behaviour is the constructor, which copies each
 * argument into the field of the same name. No inflate or bind method is defined, so whoever
 * builds it must find the views first. No argument is checked for null, so the @NonNull
 * annotations are a contract the caller keeps, not a check made here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import codes.side.andcolorpicker.alpha.HSLAlphaColorPickerSeekBar;
import codes.side.andcolorpicker.hsl.HSLColorPickerSeekBar;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.rb0;
import com.tools.text.curvetextonphoto.activity.frames.zoomview.ZoomageView;

public final class CurveEditorBinding {
  @NonNull
  public final ConstraintLayout adContainer;

  @NonNull
  public final HSLAlphaColorPickerSeekBar alphaColorPicker;

  @NonNull
  public final LinearLayout alphaContainer;

  @NonNull
  public final ConstraintLayout bottomFilterLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final RecyclerView colorSelectionRecycler;

  @NonNull
  public final LinearLayout colorSelectionToggle;

  @NonNull
  public final ConstraintLayout dialog;

  @NonNull
  public final RecyclerView effectRecycler;

  @NonNull
  public final HSLColorPickerSeekBar hueColorPicker;

  @NonNull
  public final HSLColorPickerSeekBar lightnessColorPicker;

  @NonNull
  public final ConstraintLayout lightnessContainer;

  @NonNull
  public final FrameLayout menuRecyclerFrameLeft;

  @NonNull
  public final FrameLayout menuRecyclerFrameRight;

  @NonNull
  public final ConstraintLayout mirrorRecyclerViewLayout;

  @NonNull
  public final ConstraintLayout mirrorViewLayout;

  @NonNull
  public final LottieAnimationView noInternetImage;

  @NonNull
  public final ConstraintLayout noInternetScreen;

  @NonNull
  public final TextView noInternetTextView;

  @NonNull
  public final rb0 adLayout;

  @NonNull
  public final ConstraintLayout colorPickerContainer;

  @NonNull
  public final ZoomageView zoomImageView;

  @NonNull
  public final LinearLayout sliderContainer;

  @NonNull
  public final ConstraintLayout sliderLayout;

  @NonNull
  public final SeekBar primarySeekBar;

  @NonNull
  public final TextView primaryValueText;

  @NonNull
  public final LottieAnimationView btnBackView;

  @NonNull
  public final SeekBar secondarySeekBar;

  @NonNull
  public final ImageView secondaryIcon;

  @NonNull
  public final ConstraintLayout secondaryLayout;

  @NonNull
  public final SeekBar tertiarySeekBar;

  @NonNull
  public final TextView tertiaryValueText;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final View noInternetView;

  @NonNull
  public final ShimmerFrameLayout noInternetViewSec;

  @NonNull
  public final ImageView noInternetimageSec;

  @NonNull
  public final LinearLayout rowItems1;

  @NonNull
  public final LinearLayout rowItems2;

  @NonNull
  public final LinearLayout rowItems3;

  @NonNull
  public final LinearLayout rowItems4;

  @NonNull
  public final LinearLayout rowItems5;

  @NonNull
  public final LinearLayout rowItems6;

  @NonNull
  public final LinearLayout rowItems7;

  @NonNull
  public final LinearLayout smallSedAndSedAndShadowLayout;

  // The root layout is accepted but not stored.
  public CurveEditorBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout adContainer,
      @NonNull HSLAlphaColorPickerSeekBar alphaColorPicker,
      @NonNull LinearLayout alphaContainer, @NonNull ConstraintLayout bottomFilterLayout,
      @NonNull ConstraintLayout bottomLayout, @NonNull RecyclerView colorSelectionRecycler,
      @NonNull LinearLayout colorSelectionToggle, @NonNull ConstraintLayout dialog,
      @NonNull RecyclerView effectRecycler, @NonNull HSLColorPickerSeekBar hueColorPicker,
      @NonNull HSLColorPickerSeekBar lightnessColorPicker,
      @NonNull ConstraintLayout lightnessContainer,
      @NonNull FrameLayout menuRecyclerFrameLeft, @NonNull FrameLayout menuRecyclerFrameRight,
      @NonNull ConstraintLayout mirrorRecyclerViewLayout,
      @NonNull ConstraintLayout mirrorViewLayout, @NonNull LottieAnimationView noInternetImage,
      @NonNull ConstraintLayout noInternetScreen, @NonNull TextView noInternetTextView,
      @NonNull rb0 adLayout, @NonNull ConstraintLayout colorPickerContainer,
      @NonNull ZoomageView zoomImageView, @NonNull LinearLayout sliderContainer,
      @NonNull ConstraintLayout sliderLayout, @NonNull SeekBar primarySeekBar,
      @NonNull TextView primaryValueText, @NonNull LottieAnimationView btnBackView,
      @NonNull SeekBar secondarySeekBar, @NonNull ImageView secondaryIcon,
      @NonNull ConstraintLayout secondaryLayout, @NonNull SeekBar tertiarySeekBar,
      @NonNull TextView tertiaryValueText, @NonNull ImageView previewImage,
      @NonNull View noInternetView, @NonNull ShimmerFrameLayout noInternetViewSec,
      @NonNull ImageView noInternetimageSec, @NonNull LinearLayout rowItems1,
      @NonNull LinearLayout rowItems2, @NonNull LinearLayout rowItems3,
      @NonNull LinearLayout rowItems4, @NonNull LinearLayout rowItems5,
      @NonNull LinearLayout rowItems6, @NonNull LinearLayout rowItems7,
      @NonNull LinearLayout smallSedAndSedAndShadowLayout) {
    // Fields are assigned one to one from parameters of the same name. Adding a view therefore
    // means a new field, a new parameter and a new assignment, and every caller's argument list
    // must change to match.
    this.adContainer = adContainer;
    this.alphaColorPicker = alphaColorPicker;
    this.alphaContainer = alphaContainer;
    this.bottomFilterLayout = bottomFilterLayout;
    this.bottomLayout = bottomLayout;
    this.colorSelectionRecycler = colorSelectionRecycler;
    this.colorSelectionToggle = colorSelectionToggle;
    this.dialog = dialog;
    this.effectRecycler = effectRecycler;
    this.hueColorPicker = hueColorPicker;
    this.lightnessColorPicker = lightnessColorPicker;
    this.lightnessContainer = lightnessContainer;
    this.menuRecyclerFrameLeft = menuRecyclerFrameLeft;
    this.menuRecyclerFrameRight = menuRecyclerFrameRight;
    this.mirrorRecyclerViewLayout = mirrorRecyclerViewLayout;
    this.mirrorViewLayout = mirrorViewLayout;
    this.noInternetImage = noInternetImage;
    this.noInternetScreen = noInternetScreen;
    this.noInternetTextView = noInternetTextView;
    this.adLayout = adLayout;
    this.colorPickerContainer = colorPickerContainer;
    this.zoomImageView = zoomImageView;
    this.sliderContainer = sliderContainer;
    this.sliderLayout = sliderLayout;
    this.primarySeekBar = primarySeekBar;
    this.primaryValueText = primaryValueText;
    this.btnBackView = btnBackView;
    this.secondarySeekBar = secondarySeekBar;
    this.secondaryIcon = secondaryIcon;
    this.secondaryLayout = secondaryLayout;
    this.tertiarySeekBar = tertiarySeekBar;
    this.tertiaryValueText = tertiaryValueText;
    this.previewImage = previewImage;
    this.noInternetView = noInternetView;
    this.noInternetViewSec = noInternetViewSec;
    this.noInternetimageSec = noInternetimageSec;
    this.rowItems1 = rowItems1;
    this.rowItems2 = rowItems2;
    this.rowItems3 = rowItems3;
    this.rowItems4 = rowItems4;
    this.rowItems5 = rowItems5;
    this.rowItems6 = rowItems6;
    this.rowItems7 = rowItems7;
    // Last assignment; nothing else follows, so this binding only holds references and changes no
    // view state.
    this.smallSedAndSedAndShadowLayout = smallSedAndSedAndShadowLayout;
  }
}
