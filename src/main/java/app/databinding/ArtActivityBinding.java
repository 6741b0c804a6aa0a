/*
 * Inflates activity_art and gathers its views: the style and colour lists, the drip image layers,
 * the pager with its tabs, a no-internet panel with a retry text, and a nested ad-container
 * binding. The constructor resolves every id once against the inflated root. The ad include gets
 * its own small binding that searches only inside the included view. Three fields are extra
 * references copied from fields already found, not lookups of their own.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.ads.rb0;
import com.google.android.material.tabs.TabLayout;
import com.tools.text.curvetextonphoto.R;

/** The views of activity_art (PixLab). viewPager, tabLayout and imageView name the same views again. */
public final class ArtActivityBinding {

    /** The banner include: its ad container. */
    public static final class AdIncludeBinding {
        public final FrameLayout mFLad;

        /**
         * This searches from the included view, so mFLad must be an id inside the included layout;
         * if the include was not found, root is null and this line throws NullPointerException.
         */
        AdIncludeBinding(View root) {
            mFLad = root.findViewById(R.id.mFLad);
        }
    }

    private final View root;
    public final View vStatus;
    public final rb0 include;
    public final RecyclerView recyclerViewStyle;
    public final RecyclerView recyclerViewColor;
    public final AdIncludeBinding mIncludeAd;
    public final ConstraintLayout mClNoInternet;
    public final ViewPager2 mViewPager;
    public final ViewPager2 viewPager;
    public final TabLayout mTabs;
    public final TabLayout tabLayout;
    public final TextView mTVTryAgain;
    public final ImageView dripViewImage;
    public final ImageView dripViewStyle;
    public final ImageView imageView;
    public final FrameLayout frameLayoutBackground;
    public final ProgressBar googleProgress;

    private ArtActivityBinding(View root) {
        this.root = root;
        vStatus = root.findViewById(R.id.vStatus);
        // include keeps what rb0.a returns for the found include view, not the view itself.
        include = rb0.a(root.findViewById(R.id.include));
        recyclerViewStyle = root.findViewById(R.id.recyclerViewStyle);
        recyclerViewColor = root.findViewById(R.id.recyclerViewColor);
        mIncludeAd = new AdIncludeBinding(root.findViewById(R.id.mIncludeAd));
        mClNoInternet = root.findViewById(R.id.mClNoInternet);
        mViewPager = root.findViewById(R.id.mViewPager);
        viewPager = mViewPager;
        mTabs = root.findViewById(R.id.mTabs);
        tabLayout = mTabs;
        mTVTryAgain = root.findViewById(R.id.mTVTryAgain);
        dripViewImage = root.findViewById(R.id.dripViewImage);
        dripViewStyle = root.findViewById(R.id.dripViewStyle);
        // imageView names dripViewStyle, not dripViewImage, so an image set through imageView
        // appears on the style layer.
        imageView = dripViewStyle;
        frameLayoutBackground = root.findViewById(R.id.frameLayoutBackground);
        googleProgress = root.findViewById(R.id.googleProgress);
    }

    public View getRoot() {
        return root;
    }

    public static ArtActivityBinding inflate(LayoutInflater inflater) {
        return new ArtActivityBinding(inflater.inflate(R.layout.activity_art, null, false));
    }
}
