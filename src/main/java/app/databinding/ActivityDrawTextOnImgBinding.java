package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tools.text.curvetextonphoto.R;
import com.tools.text.curvetextonphoto.view.DrawView;

import org.wysaid.view.ImageGLSurfaceView;

/**
 * View binding of activity_draw_text_on_img, the text editor screen. Views the editor code reads
 * under several names are the same object under each name.
 */
public final class ActivityDrawTextOnImgBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final DrawView ivDraw;
    public final DrawView drawView;
    public final ImageView mIVOverlay;
    public final ImageView imageView;
    public final ImageGLSurfaceView mainImageView;
    public final ImageGLSurfaceView glSurfaceView;
    public final ImageGLSurfaceView previewImage;
    public final FrameLayout imageContainer;
    public final LinearLayout mllMain;
    public final ConstraintLayout mCLWaterMark;
    public final ImageView mIVWaterMarkClose;
    public final ConstraintLayout toolbar;
    public final ImageView backIcon;
    public final ImageView mIVSave;
    public final TextView titleText;
    public final FragmentContainerView editorContainer;
    public final FrameLayout mFLAds;
    public final ShimmerFrameLayout shimmerViewContainer;
    public final View shadowViewUp;

    private ActivityDrawTextOnImgBinding(View rootView) {
        this.root = (ConstraintLayout) rootView;
        this.ivDraw = rootView.findViewById(R.id.ivDraw);
        this.drawView = ivDraw;
        this.mIVOverlay = rootView.findViewById(R.id.mIVOverlay);
        this.imageView = mIVOverlay;
        this.mainImageView = rootView.findViewById(R.id.mainImageView);
        this.glSurfaceView = mainImageView;
        this.previewImage = mainImageView;
        this.imageContainer = rootView.findViewById(R.id.imageContainer);
        this.mllMain = rootView.findViewById(R.id.mllMain);
        this.mCLWaterMark = rootView.findViewById(R.id.mCLWaterMark);
        this.mIVWaterMarkClose = rootView.findViewById(R.id.mIVWaterMarkClose);
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.backIcon = rootView.findViewById(R.id.backIcon);
        this.mIVSave = rootView.findViewById(R.id.mIVSave);
        this.titleText = rootView.findViewById(R.id.titleText);
        this.editorContainer = rootView.findViewById(R.id.editorContainer);
        this.mFLAds = rootView.findViewById(R.id.mFLAds);
        this.shimmerViewContainer = rootView.findViewById(R.id.shimmer_view_container);
        this.shadowViewUp = rootView.findViewById(R.id.shadowViewUp);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityDrawTextOnImgBinding inflate(LayoutInflater inflater) {
        return new ActivityDrawTextOnImgBinding(
                inflater.inflate(R.layout.activity_draw_text_on_img, null, false));
    }
}
