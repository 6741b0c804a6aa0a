/*
 * Click handler for the rating dialog whose behavior is picked by action. With action 0 it puts
 * the angry drawable on the first two emoji images, runs applyGrayscale on the other three, passes
 * mTVRate to enableView and gives it a ViewClickListener with code 7; any other action calls
 * AppUtilsKt.rateApp and dismisses the dialog.
 */
package rating;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.actions.ViewClickListener;
import compat.ResourceHelper;
import app.ui.AppUtilsKt;

import com.tools.text.curvetextonphoto.R;

public final class AngryRatingClickListener implements View.OnClickListener {
    public final int action;

    public final RateUsDialog dialog;

    public AngryRatingClickListener(RateUsDialog rateUsDialog) {
        this(rateUsDialog, 0);
    }

    public AngryRatingClickListener(RateUsDialog rateUsDialog, int action) {
        this.action = action;
        this.dialog = rateUsDialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                RateUsDialog dialog = this.dialog;

                ImageView rev1Img = dialog.getBinding().rev1Img;
                ImageView rev2Img = dialog.getBinding().rev2Img;
                // Filters are cleared on the two images that will show the angry face before
                // loadEmojis runs.
                RateUsDialog.clearFilter(new ImageView[]{rev1Img, rev2Img});
                dialog.loadEmojis();
                Context context = dialog.requireContext();

                Drawable drawable = ResourceHelper.DrawableLoader.load(context, R.drawable.emoji_angry);

                // If the loader returns null, this handler leaves those two images alone; the rest
                // of the handler still runs.
                if (drawable != null) {
                    RateUsDialog.setDrawableToAll(drawable, new ImageView[]{dialog.getBinding().rev1Img, dialog.getBinding().rev2Img});
                }
                RateUsDialog.applyGrayscale(new ImageView[]{dialog.getBinding().rev3Img, dialog.getBinding().rev4Img, dialog.getBinding().rev5Img});

                TextView textView = dialog.getBinding().mTVRate;
                AppUtilsKt.enableView(textView);
                // mTVRate is rewired with a ViewClickListener, not with this class's rating
                // branch.
                dialog.getBinding().mTVRate.setOnClickListener(new ViewClickListener(7, dialog));
                return;
            default:
                RateUsDialog rateUsDialog = this.dialog;
                FragmentActivity activity = rateUsDialog.requireActivity();
                // Any action other than 0 lands here, rating first and then dismissing the dialog.
                AppUtilsKt.rateApp(activity);
                rateUsDialog.dismissAllowingStateLoss();
                return;
        }
    }
}
