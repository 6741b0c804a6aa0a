/*
 * Inflates fragment_intro and stores seven of its eight looked-up views under two or three field
 * names each, through chained assignments. mFLAd is the only view with a single name. Every alias
 * holds the same object as its siblings.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.tools.text.curvetextonphoto.R;

/** The views of fragment_intro; each intro page reads them under its own names. */
public final class IntroBinding {
  public final View root;
  public final FrameLayout mFLAd;
  public final ImageView firstDot, indicator1, ivIndicatorOne;
  public final ImageView secondDot, indicator2, ivIndicatorTwo;
  public final ImageView thirdDot, indicator3, ivIndicatorThree;
  public final ImageView fourthDot, indicator4, ivIndicatorFour;
  public final ImageView introImage, ivIntroImage;
  public final TextView descriptionText, titleText, tvIntroText;
  public final TextView nextButton, startButton, btnNext;

  private IntroBinding(View root) {
    this.root = root;
    mFLAd = root.findViewById(R.id.mFLAd);
    firstDot = indicator1 = ivIndicatorOne = root.findViewById(R.id.ivDot1);
    secondDot = indicator2 = ivIndicatorTwo = root.findViewById(R.id.ivDot2);
    thirdDot = indicator3 = ivIndicatorThree = root.findViewById(R.id.ivDot3);
    fourthDot = indicator4 = ivIndicatorFour = root.findViewById(R.id.ivDot4);
    introImage = ivIntroImage = root.findViewById(R.id.ivIntroImage);
    // descriptionText, titleText and tvIntroText are one TextView, so a page that sets titleText
    // and then descriptionText shows only the description.
    descriptionText = titleText = tvIntroText = root.findViewById(R.id.tvIntroText);
    // The three button names share one view, so a later setOnClickListener through any name
    // replaces a listener set through another.
    nextButton = startButton = btnNext = root.findViewById(R.id.btnNext);
  }

  public static IntroBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // The parent only supplies layout parameters; attachToRoot false leaves attaching to the
    // caller.
    return new IntroBinding(inflater.inflate(R.layout.fragment_intro, parent, false));
  }
}
