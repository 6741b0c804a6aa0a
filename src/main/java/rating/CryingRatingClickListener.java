/*
 * Click handler for the rating dialog whose behavior is picked by action. Action 0 puts the crying
 * drawable on the first emoji only, runs applyGrayscale on the other four, passes mTVRate to
 * enableView and points it at a new instance with action 1; that second click shows a short "Thank
 * You." toast and dismisses the dialog.
 */
package rating;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.tools.text.curvetextonphoto.R;

import compat.ResourceHelper;
import app.ui.AppUtilsKt;

public final class CryingRatingClickListener implements View.OnClickListener {
    public final int action;
    public final RateUsDialog dialog;

    public CryingRatingClickListener(RateUsDialog rateUsDialog) {
        // The one-argument form uses action 0, the highlight branch.
        this(rateUsDialog, 0);
    }

    public CryingRatingClickListener(RateUsDialog rateUsDialog, int action) {
        this.action = action;
        this.dialog = rateUsDialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                RateUsDialog rateUsDialog = this.dialog;
                ImageView rev1Img = rateUsDialog.getBinding().rev1Img;
                RateUsDialog.clearFilter(new ImageView[]{rev1Img});
                rateUsDialog.loadEmojis();
                Context context = rateUsDialog.requireContext();
                Drawable drawable = ResourceHelper.DrawableLoader.load(context, R.drawable.emoji_crying);
                // A null drawable skips only the image update; grayscale and the button setup
                // still follow.
                if (drawable != null) {
                    RateUsDialog.setDrawableToAll(drawable, new ImageView[]{rateUsDialog.getBinding().rev1Img});
                }
                ImageView rev2Img = rateUsDialog.getBinding().rev2Img;
                ImageView rev3Img = rateUsDialog.getBinding().rev3Img;
                ImageView rev4Img = rateUsDialog.getBinding().rev4Img;
                ImageView rev5Img = rateUsDialog.getBinding().rev5Img;
                // Every image after the first gets applyGrayscale, so only rev1Img is left out.
                RateUsDialog.applyGrayscale(new ImageView[]{rev2Img, rev3Img, rev4Img, rev5Img});
                TextView textView = rateUsDialog.getBinding().mTVRate;
                AppUtilsKt.enableView(textView);
                // This swap is what makes the next mTVRate tap reach the default branch.
                rateUsDialog.getBinding().mTVRate.setOnClickListener(new CryingRatingClickListener(rateUsDialog, 1));
                return;
            default:
                RateUsDialog dialog = this.dialog;
                // Every non-zero action reaches this branch.
                Toast.makeText(dialog.requireContext(), "Thank You.", Toast.LENGTH_SHORT).show();
                dialog.dismissAllowingStateLoss();
                return;
        }
    }
}
