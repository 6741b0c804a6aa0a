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

/**
 * Action 0 handles a tap on the first emoji. Any other action shows a thank-you toast and
 * dismisses the dialog.
 */
public final class CryingRatingClickListener implements View.OnClickListener {
    public final int action;
    public final RateUsDialog dialog;

    public CryingRatingClickListener(RateUsDialog rateUsDialog) {
        this(rateUsDialog, 0);
    }

    public CryingRatingClickListener(RateUsDialog rateUsDialog, int i) {
        this.action = i;
        this.dialog = rateUsDialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                RateUsDialog rateUsDialog2 = this.dialog;
                int i = RateUsDialog.DEFAULT_STATE;
                ImageView imageView2 = rateUsDialog2.getBinding().rev1Img;
                RateUsDialog.clearFilter(new ImageView[]{imageView2});
                rateUsDialog2.loadEmojis();
                Context context = rateUsDialog2.requireContext();
                Object obj = ResourceHelper.LOCK;
                // Set after loadEmojis, so the crying image is the last one placed on rev1Img. If
                // loading yields null, this step leaves rev1Img unchanged.
                Drawable drawable = ResourceHelper.DrawableLoader.load(context, R.drawable.emoji_crying);
                if (drawable != null) {
                    RateUsDialog.setDrawableToAll(drawable, new ImageView[]{rateUsDialog2.getBinding().rev1Img});
                }
                ImageView imageView3 = rateUsDialog2.getBinding().rev2Img;
                ImageView imageView4 = rateUsDialog2.getBinding().rev3Img;
                ImageView imageView5 = rateUsDialog2.getBinding().rev4Img;
                ImageView imageView6 = rateUsDialog2.getBinding().rev5Img;
                // The four unchosen emojis are grayed.
                RateUsDialog.applyGrayscale(new ImageView[]{imageView3, imageView4, imageView5, imageView6});
                TextView textView = rateUsDialog2.getBinding().mTVRate;
                AppUtilsKt.enableView(textView);
                // The rate button is enabled and rebound to action 1, so its next tap thanks the
                // user and dismisses the dialog.
                rateUsDialog2.getBinding().mTVRate.setOnClickListener(new CryingRatingClickListener(rateUsDialog2, 1));
                return;
            default:
                int i_17 = RateUsDialog.DEFAULT_STATE;
                RateUsDialog dialog = this.dialog;
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(dialog.requireContext(), "Thank You.", 0).show();
                dialog.dismissAllowingStateLoss();
                return;
        }
    }
}
