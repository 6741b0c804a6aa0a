/*
 * Reacts to observed value changes for one of two activities, chosen by the kind fixed at
 * construction. Kind 0 treats the value as a list of patterns and hands it to the BlenderActivity
 * pattern adapter. Any other kind treats the value as a list and asks the CurveSActivity logo view
 * model to fetch matching data from Firestore. The stored activity is cast to the concrete type on
 * each change, so kind and activity must be paired correctly when the observer is built.
 */
package app.actions;

import android.util.Log;

import androidx.lifecycle.Observer;

import adapter.PatternAdapter;
import app.viewmodel.LogoViewModel;
import app.viewmodel.LogosStoreCallback;

import com.tools.text.curvetextonphoto.activity.AdsActivity;
import com.tools.text.curvetextonphoto.activity.BlenderActivity;
import com.tools.text.curvetextonphoto.activity.CurveSActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityChangeObserver implements Observer {

  public final AdsActivity activity;
  public final int kind;

  public ActivityChangeObserver(AdsActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object value) {
    int kind = this.kind;
    AdsActivity target = this.activity;
    // Kind 0 with a host that is not a BlenderActivity, or any other kind with a host that is not
    // a CurveSActivity, fails with ClassCastException at the cast.
    switch (kind) {
      case 0:
        {
          BlenderActivity blenderActivity = (BlenderActivity) target;
          ArrayList list = (ArrayList) value;
          Intrinsics.checkNotNullParameter(blenderActivity, "this$0");
          Log.d("mEditorViewModel", "loadPatterns: " + list.size());
          ((PatternAdapter) blenderActivity.patternAdapter.getValue()).setPatterns(list);
          return;
        }
      default:
        {
          CurveSActivity curveActivity = (CurveSActivity) target;
          List list = (List) value;
          Intrinsics.checkNotNullParameter(curveActivity, "this$0");
          LogoViewModel logoViewModel = curveActivity.getLogoViewModel();
          Intrinsics.checkNotNull(list);
          logoViewModel.getClass();
          // The loading flag is cleared before the fetch is issued, not when the callback later
          // runs.
          logoViewModel.isLoading.setValue(Boolean.FALSE);
          LogosStoreCallback logosStoreCallback = new LogosStoreCallback(logoViewModel);
          logoViewModel.firestoreRepository.fetchDataFromFirestore(list, logosStoreCallback);
          return;
        }
    }
  }
}
