package ads;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CustomColorDropBottomSheetBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.LoadedNativeAd;

import adsdk.NativeAdLoader;

import app.textedit.colors.ToolMenuClickHandler.PaletteDrawableCoroutine;

import kotlin.jvm.internal.Ref;

import org.wysaid.view.ImageGLSurfaceView;

import kotlin.jvm.internal.Intrinsics;
import runtime.PathHolder;

/**
 * Callback for a loaded native ad and for a queried bitmap
 */
public final class AdBindingListener implements NativeAdLoader.OnAdLoadedListener,
    ImageGLSurfaceView.QueryResultBitmapCallback {
  /**
   * Holder that receives the loaded ad or bitmap
   */
  public final PathHolder state;
  /**
   * Ad container or bottom sheet binding, depending on the callback
   */
  public final Object target;

  /**
   * Ad view or recycler view, depending on the callback
   */
  public final ViewGroup container;

  /**
   * Creates the listener
   *
   * @param mNativeAd    Holder for the result
   * @param fAdContainer Ad container or bottom sheet binding
   * @param adView       Ad view or recycler view
   */
  public AdBindingListener(PathHolder mNativeAd, Object fAdContainer,
                           ViewGroup adView) {
    this.state = mNativeAd;
    this.target = fAdContainer;
    this.container = adView;
  }

  /**
   * Valid only when target is a FrameLayout and container a NativeAdView; otherwise the casts
   * throw ClassCastException.
   */
  @Override
  public void onAdLoaded(LoadedNativeAd nativeAd) {
    PathHolder mNativeAd = this.state;
    FrameLayout fAdContainer = (FrameLayout) this.target;
    NativeAdView adView = (NativeAdView) this.container;
    // These checks throw before the holder or any view is touched.
    Intrinsics.checkNotNullParameter(mNativeAd, "$mNativeAd");
    Intrinsics.checkNotNullParameter(fAdContainer, "$fAdContainer");
    Intrinsics.checkNotNullParameter(adView, "$adView");
    // The holder keeps the loaded ad before it is shown.
    mNativeAd.value = nativeAd;
    fAdContainer.setVisibility(View.VISIBLE);

    NativeAds.populateNativeAdView(nativeAd, adView);
    // Clearing first leaves only the ad view, and lets adView be re-added if it is already a child
    // here.
    fAdContainer.removeAllViews();
    fAdContainer.addView(adView);
  }


  /**
   * Stores the queried bitmap and starts the coroutine that uses it
   *
   * @param tempBitmap Queried bitmap
   */
  @Override
  public void get(Bitmap tempBitmap) {
    // Valid only when target is the bottom sheet binding and container a RecyclerView.
    PathHolder bitmapHolder = this.state;
    CustomColorDropBottomSheetBinding sheetBinding =
        (CustomColorDropBottomSheetBinding) this.target;
    RecyclerView recyclerView = (RecyclerView) this.container;
    Intrinsics.checkNotNullParameter(bitmapHolder, "$tempBitmap");
    Intrinsics.checkNotNullParameter(sheetBinding, "$view");
    Intrinsics.checkNotNullParameter(recyclerView, "$this_with");
    // Stored before the main-thread task runs, because that task reads it.
    bitmapHolder.value = tempBitmap;
    Ref.ObjectRef<Bitmap> bitmap = new Ref.ObjectRef<>();
    bitmap.element = tempBitmap;

    recyclerView.post(() ->
        new PaletteDrawableCoroutine(sheetBinding, recyclerView, bitmap).invoke());
  }
}
