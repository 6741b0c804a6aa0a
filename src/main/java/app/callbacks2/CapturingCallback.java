/*
 * Works as a two-value closure that implements many single-method callback interfaces at once;
 * every override reads first and second and casts them to the types its own callback needs. The
 * overrides share no state beyond these two fields and cover unrelated jobs, such as UI updates
 * after a colour pick or an ad load, remote-config fetch bookkeeping and cache garbage collection.
 * Only the method matching the pair given to the constructor can run; calling any other one fails
 * on its casts with ClassCastException.
 */
package app.callbacks2;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.a1_2;

import ads.NativeAds;
import app.databinding.CustomColorBottomSheetBinding;
import app.tools.ColorPaletteAdapter;
import app.tools.OptionFilterAdapter;
import app.ui.AppUtilsKt;

import configerrors.FetchThrottledException;
import callbacks.BatchWriter;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.bz;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;
import com.tools.text.curvetextonphoto.R;
import com.tools.text.curvetextonphoto.activity.AdsActivity;
import com.tools.text.curvetextonphoto.activity.QuotesActivity;
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment;
import com.tools.text.curvetextonphoto.view.DrawView;

import nativeads.NativeAd;
import tasks.FetchCallback;
import tasks.FetchTask;
import androidx.core.graphics.ColorUtils;
import sync.FragmentManagerHost;
import signals.CancelSignal;

import storegc.CacheTargetEntry;
import storegc.DocumentCollector;
import storegc.LruCacheStore;
import storegc.LruCollectorTask;
import storegc.LruGarbageCollector;
import storegc.SequenceCollector;


import storeutil.Cancelable;
import storeutil.DebugLogger;

import kotlin.jvm.internal.Intrinsics;

import components.AdEvent;
import components.Lazy;

import colorpicker.Dispatchable;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Holds two captured values and serves as one of several single-method callbacks;
 * each callback method casts the captured values back to the types it expects.
 */
public final class CapturingCallback
  implements Cancelable, Dispatchable, FragmentManagerHost.Block, FetchCallback, TabLayoutMediator.TabConfigurationStrategy, CancelSignal.Listener, Lazy.Deferred, NativeAd.LoadListener,
    com.huawei.hmf.tasks.OnSuccessListener<Object> {

  /**
   * Captured value whose type depends on which callback method is used; it is never checked at
   * construction, only cast when a method runs.
   */
  public final Object first;
  public final Object second;

  /**
   * Stores both values as given, with no null or type check; the callback method does any checking
   * later.
   */
  public CapturingCallback(Object first, Object second) {
    this.first = first;
    this.second = second;
  }

  /**
   * Shows the picked colour in the bottom sheet, syncs the editor's pattern and colour adapters
   * and text colour, then fills seven swatches with lighter and darker variants.
   */
  @Override
  public void onColorPicked(int selectedColor) {

    {

      CustomColorBottomSheetBinding sheetBinding = (CustomColorBottomSheetBinding) first;
      TextEditorFragment fragment = (TextEditorFragment) second;
      Intrinsics.checkNotNullParameter(sheetBinding, "$view");
      Intrinsics.checkNotNullParameter(fragment, "this$0");

      sheetBinding.colorCodeImage.setColorFilter(selectedColor);
      // Keeps characters 2 to 7 of the hex string, so the label always shows '#' followed by six
      // characters.
      String color = "#" + AppUtilsKt.colorToHex(selectedColor).subSequence(2, 8);
      sheetBinding.colorCodeText.setText(color);
      // patternAdapter and colorAdapter must be set before a colour is picked; if not, the Kotlin
      // intrinsic throws. drawView may be null and is then skipped.
      OptionFilterAdapter optionFilterAdapter = fragment.patternAdapter;
      if (optionFilterAdapter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("patternAdapter");
        throw null;
      }
      optionFilterAdapter.selectedFilter = "";
      optionFilterAdapter.notifyDataSetChanged();
      DrawView drawView = fragment.drawView;
      if (drawView != null) {
        drawView.setTextColor(selectedColor);
      }
      ColorPaletteAdapter colorAdapter = fragment.colorAdapter;
      if (colorAdapter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("colorAdapter");
        throw null;
      }

      // A six-digit '#' string parses as fully opaque, so the adapter's selected colour has its
      // alpha forced to 0xFF whatever alpha selectedColor had.
      colorAdapter.selectedColor = Color.parseColor("#" + AppUtilsKt.colorToHex(selectedColor).subSequence(2, 8));

      colorAdapter.notifyDataSetChanged();

      // Each swatch stores the same int in its tag and its colour filter. The ratio is the share
      // of white or black: red 0xFFFF0000 blended 0.5 with white gives channels 255, 127, 127,
      // that is 0xFFFF7F7F.
      int color1 = ColorUtils.blendARGB(selectedColor, Color.WHITE, 0.7f);
      sheetBinding.similar1.setTag(color1);
      sheetBinding.similar1.setColorFilter(color1);

      int color2 = ColorUtils.blendARGB(selectedColor, Color.WHITE, 0.50f);
      sheetBinding.similar2.setTag(color2);
      sheetBinding.similar2.setColorFilter(color2);

      int color3 = ColorUtils.blendARGB(selectedColor, Color.WHITE, 0.30f);
      sheetBinding.similar3.setTag(color3);
      sheetBinding.similar3.setColorFilter(color3);

      int color4 = ColorUtils.blendARGB(selectedColor, Color.WHITE, 0.10f);
      sheetBinding.similar4.setTag(color4);
      sheetBinding.similar4.setColorFilter(color4);

      // The last three swatches move toward black by 20, 40 and 60 percent, after four lighter
      // ones at 70, 50, 30 and 10 percent toward white.
      int color5 = ColorUtils.blendARGB(selectedColor, Color.BLACK, 0.20f);
      sheetBinding.similar5.setTag(color5);
      sheetBinding.similar5.setColorFilter(color5);

      int color6 = ColorUtils.blendARGB(selectedColor, Color.BLACK, 0.40f);
      sheetBinding.similar6.setTag(color6);
      sheetBinding.similar6.setColorFilter(color6);

      int color7 = ColorUtils.blendARGB(selectedColor, Color.BLACK, 0.60f);
      sheetBinding.similar7.setTag(color7);
      sheetBinding.similar7.setColorFilter(color7);

    }

  }

  /**
   * Gives the tab at position a custom view whose label is the quote title at the same index.
   */
  @Override
  public void onConfigureTab(TabLayout.Tab tab, int position) {
    {

      QuotesActivity quotesActivity = (QuotesActivity) first;
      String[] quotesArray = (String[]) second;
      Intrinsics.checkNotNullParameter(quotesActivity, "this$0");
      Intrinsics.checkNotNullParameter(quotesArray, "$quotesArray");
      // Any exception is dropped. If it happens before the assignment, for example a position past
      // the end of quotesArray, the tab keeps its previous view.
      try {
        // Inflated with no parent, so the layout is attached only through setCustomView.
        View view = LayoutInflater.from(quotesActivity).inflate(R.layout.layout_custom_tab, null);
        ((TextView) view.findViewById(R.id.tv_tag_item)).setText(quotesArray[position]);
        tab.setCustomView(view);
      } catch (Exception ignored) {
      }

    }
  }

  /**
   * Keeps the ad in the static AdsActivity.nativeAdFirst, makes the container visible and shows
   * the filled ad view as its only child.
   */
  @Override
  public void onAdLoaded(bz nativeAd) {
    {

      FrameLayout flAdContainer = (FrameLayout) this.first;
      NativeAdView adView = (NativeAdView) this.second;
      Intrinsics.checkNotNullParameter(flAdContainer, "$fAdContainer");
      Intrinsics.checkNotNullParameter(adView, "$adView");
      AdsActivity.nativeAdFirst = nativeAd;
      flAdContainer.setVisibility(View.VISIBLE);

      NativeAds.populateNativeAdView(nativeAd, adView);
      // Clearing first leaves just this ad view inside the container; addView throws
      // IllegalStateException if adView still has a parent, so this also covers an adView already
      // placed here.
      flAdContainer.removeAllViews();
      flAdContainer.addView(adView);

    }
  }

  /**
   * Fans the event out to both handlers in order; if the first throws, the second is not called.
   */
  @Override
  public void onEvent(AdEvent adEvent) {
    {

      Lazy.Deferred firstHandler = (Lazy.Deferred) first;
      Lazy.Deferred secondHandler = (Lazy.Deferred) second;

      firstHandler.onEvent(adEvent);
      secondHandler.onEvent(adEvent);

    }
  }

  /**
   * end() jumps the animator to its final values and runs its end listeners, rather than leaving
   * it mid-way.
   */
  @Override
  public void cancelAnimator() {
    {

      Animator animator = (Animator) first;
      a1_2.b_2 operation = (a1_2.b_2) second;
      Intrinsics.checkNotNullParameter(operation, "$operation");
      animator.end();
      // The message is built only when verbose logging is enabled for the tag.
      if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
        Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
      }

    }
  }

  /**
   * Saves the whole captured collection through the writer's store in one call; the null return
   * carries no value.
   */
  @Override
  public Object execute() {
    {

      BatchWriter batchWriter = (BatchWriter) first;
      Iterable list = (Iterable) second;

      batchWriter.store.saveAll(list);
      return null;

    }
  }

  /**
   * Records the outcome of a fetch and returns the same task unchanged, so later continuations see
   * the original result.
   */
  @Override
  public Object onFetchComplete(FetchTask task) {
    {

      ConfigFetchHandler handler = (ConfigFetchHandler) first;
      Date date = (Date) second;
      // Throws NullPointerException at once if the handler is null.
      handler.getClass();
      if (task.isSuccessful()) {
        ConfigMetadataClient metadataClient = handler.g;
        // The edit happens while holding the lock object, so it cannot interleave with other
        // writes guarded by it; the stored time is date in milliseconds since the epoch.
        synchronized (metadataClient.b) {
          metadataClient.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
        }
      } else {
        Exception exception = task.getException();
        // A failed task with no exception leaves the metadata untouched; otherwise the branch
        // depends on whether the failure was FetchThrottledException.
        if (exception != null) {
          if (exception instanceof FetchThrottledException) {
            handler.g.g();
          } else {
            handler.g.f();
          }
        }
      }
      return task;

    }
  }

  /**
   * Segmentation success listener (AdsActivity.segmentImage): hands the result on.
   */
  @Override
  public void onSuccess(Object mlImageSegmentation) {
    onSegmentationResult(mlImageSegmentation);
  }

  /**
   * Logs whether the result's original and foreground compare equal, then hands the foreground
   * bitmap to the callback; a null foreground throws before the callback runs.
   */
  public void onSegmentationResult(Object mlImageSegmentation) {
    {

      AdsActivity activity = (AdsActivity) first;
      kotlin.jvm.functions.Function1<Bitmap, ?> onImageReady = (kotlin.jvm.functions.Function1<Bitmap, ?>) second;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      Intrinsics.checkNotNullParameter(onImageReady, "$cropBitmap");
      // Casting the untyped success value throws ClassCastException if another kind of result
      // arrives.
      MLImageSegmentation segmentation = (MLImageSegmentation) mlImageSegmentation;
      String message = "analyse: success " + Intrinsics.areEqual(segmentation.original, segmentation.foreground);
      Log.d(activity.logTag, message);
      Bitmap foreground = segmentation.foreground;
      Intrinsics.checkNotNullExpressionValue(foreground, "foreground");
      onImageReady.invoke(foreground);

    }
  }

  /**
   * Runs one LRU collection pass for the task's active targets, skipping it when the threshold is
   * -1 or the cache is smaller than the threshold.
   */
  @Override
  public Object get() {
    {

      LruCollectorTask task = (LruCollectorTask) first;
      LruGarbageCollector lruGarbageCollector = (LruGarbageCollector) second;
      SparseArray<CacheTargetEntry> activeTargets = task.activeTargets;
      LruGarbageCollector.Params params = lruGarbageCollector.params;
      long minBytesThreshold = params.minBytesThreshold;
      // Stays -1 when no sequence numbers are to be collected, and is then what removeTargets and
      // removeOrphanedDocuments receive.
      long upperBound = -1L;
      LruGarbageCollector.Results results;
      if (minBytesThreshold == -1L) {
        DebugLogger.debug("LruGarbageCollector", "Garbage collection skipped; disabled");
        results = new LruGarbageCollector.Results();
      } else {
        LruCacheStore delegate = lruGarbageCollector.delegate;
        long cacheSize = delegate.getByteSize();
        long threshold = params.minBytesThreshold;
        if (cacheSize < threshold) {
          DebugLogger.debug("LruGarbageCollector",
              "Garbage collection skipped; Cache size " + cacheSize + " is lower than threshold " + threshold);
          results = new LruGarbageCollector.Results();
        } else {
          long startTime = System.currentTimeMillis();
          // Collect ten percent of the sequence numbers, at most 1000.
          int sequenceNumberCount = (int) (10 / 100.0F * delegate.getSequenceNumberCount());
          if (sequenceNumberCount > 1000) {
            DebugLogger.debug("LruGarbageCollector",
                "Capping sequence numbers to collect down to the maximum of 1000 from " + sequenceNumberCount);
            sequenceNumberCount = 1000;
          }
          long countedTime = System.currentTimeMillis();
          if (sequenceNumberCount != 0) {
            // Both target and orphaned-document sequence numbers feed the same buffer of this
            // size, and the head of its queue becomes the upper bound for removal.
            LruGarbageCollector.RollingSequenceNumberBuffer buffer = new LruGarbageCollector.RollingSequenceNumberBuffer(sequenceNumberCount);
            delegate.forEachTarget(new SequenceCollector(0, buffer));
            delegate.forEachOrphanedDocumentSequenceNumber(new DocumentCollector(0, buffer));
            upperBound = buffer.queue.peek().longValue();
          }
          long determinedTime = System.currentTimeMillis();
          // Each timestamp brackets one step, so the log can show how long counting, choosing,
          // target removal and document removal each took.
          int removedTargets = delegate.removeTargets(upperBound, activeTargets);
          long removedTargetsTime = System.currentTimeMillis();
          int removedDocuments = delegate.removeOrphanedDocuments(upperBound);
          long endTime = System.currentTimeMillis();
          StringBuilder builder = android.support.v4.media.session.StringBuilders.of(android.support.v4.media.session.StringBuilders.appendWithSuffix(new StringBuilder("LRU Garbage Collection:\n\tCounted targets in "),
              countedTime - startTime, "ms\n"));
          Locale locale = Locale.ROOT;
          DebugLogger.debug("LruGarbageCollector",
              android.support.v4.media.session.StringBuilders.of(android.support.v4.media.session.StringBuilders.of(android.support.v4.media.session.StringBuilders.of(builder.append(String.format(locale,
              "\tDetermined least recently used %d sequence numbers in %dms\n", Integer.valueOf(sequenceNumberCount),
              Long.valueOf(determinedTime - countedTime))).toString())
              .append(String.format(locale, "\tRemoved %d targets in %dms\n", Integer.valueOf(removedTargets),
              Long.valueOf(removedTargetsTime - determinedTime))).toString())
              .append(String.format(locale, "\tRemoved %d documents in %dms\n", Integer.valueOf(removedDocuments),
              Long.valueOf(endTime - removedTargetsTime))).toString())
              .append(String.format(locale, "Total Duration: %dms",
              Long.valueOf(endTime - startTime))).toString());
          // Every branch returns a new Results built with no arguments; the counts and timings of
          // this pass appear only in the debug log.
          results = new LruGarbageCollector.Results();
        }
      }
      return results;

    }
  }
}
