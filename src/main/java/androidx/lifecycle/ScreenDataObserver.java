/*
 * Dispatches LiveData changes to one of three screens, chosen by the kind fixed at construction;
 * onChanged casts the shared target and the new value to the types that kind expects. Kind 0
 * forwards the value to a ValueSink. Kind 1 turns a search resource's status into the search
 * screen's status text, progress bar and image list. Any other kind hands a list to the drip
 * editor's background adapter. A target whose type does not match its kind fails with
 * ClassCastException on the first change.
 */
package androidx.lifecycle;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import adapter.PatternAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.tools.text.curvetextonphoto.activity.SearchActivity;
import com.tools.text.curvetextonphoto.activity.editor.DripEditorActivity;
import com.tools.text.curvetextonphoto.pixabay.model.Hit;
import com.tools.text.curvetextonphoto.pixabay.model.PixabayResponse;
import databinding.SearchBinding;
import app.resource.Resource;
import sink.ValueSink;

import java.util.ArrayList;
import java.util.List;

public final class ScreenDataObserver implements Observer<Object> {
    /**
     * Selects the branch in onChanged: 0, 1, or any other value for the drip editor branch.
     */
    public final int kind;
    /**
     * Receiver of each change; its runtime type must match kind.
     */
    public final Object target;

    public ScreenDataObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ValueSink sink = (ValueSink) target;
                sink.emit(obj);
                return;
            case 1:
                SearchActivity searchActivity = (SearchActivity) target;
                // The cast is unchecked, and a null resource is ignored below with no UI change.
                Resource<PixabayResponse> resource = (Resource) obj;
                // Fails fast if the activity target is null.
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                if (resource != null) {
                    // Ordinals 0, 1 and 2 are logged as SUCCESS, ERROR and LOADING; any other
                    // ordinal changes nothing.
                    int ordinal = resource.status.ordinal();
                    if (ordinal == 0) {
                        StringBuilder sb = new StringBuilder("setupObservers: SUCCESS ->  ");
                        PixabayResponse data = resource.data;
                        List<Hit> hits = data != null ? data.getHits() : null;
                        // Appends the hit count, or the text null when data or its hit list is
                        // missing; for example, twenty hits log "setupObservers: SUCCESS ->  20".
                        sb.append(hits != null ? Integer.valueOf(hits.size()) : null);
                        Log.d("getImageList", sb.toString());
                        SearchBinding binding = searchActivity.binding;
                        if (binding != null) {
                            // Status text and spinner are both hidden on success, even when there
                            // is no data.
                            binding.statusText.setVisibility(View.GONE);
                            // Binding is re-read before each use, and each null read throws the
                            // uninitialized-property exception for "binding".
                            SearchBinding binding2 = searchActivity.binding;
                            if (binding2 != null) {
                                binding2.progressBar.setVisibility(View.GONE);
                                // A null response or hit list keeps the earlier results on screen,
                                // even though the spinner is already hidden.
                                if (data != null) {
                                    List<Hit> hits2 = data.getHits();
                                    if (hits2 != null) {
                                        SearchActivity.ImageAdapter imageAdapter = searchActivity.adapter;
                                        if (imageAdapter != null) {
                                            ArrayList<Hit> items = imageAdapter.items;
                                            // Clearing first replaces the previous results instead
                                            // of appending to them.
                                            items.clear();
                                            items.addAll(hits2);
                                            // Every row is redrawn because the whole list was
                                            // swapped.
                                            imageAdapter.notifyDataSetChanged();
                                        } else {
                                            // Reaching this point before the adapter is assigned
                                            // throws, so results are never silently dropped.
                                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                            throw null;
                                        }
                                    }
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else if (ordinal == 1) {
                        String message = resource.message;
                        Log.d("getImageList", "setupObservers: ERROR -> " + message);
                        SearchBinding binding3 = searchActivity.binding;
                        if (binding3 != null) {
                            // On error the status text shows a fixed message while the spinner is
                            // hidden.
                            binding3.statusText.setVisibility(View.VISIBLE);
                            // On error, the list keeps whatever results it already had; only the
                            // status views change.
                            SearchBinding binding4 = searchActivity.binding;
                            if (binding4 != null) {
                                binding4.progressBar.setVisibility(View.GONE);
                                SearchBinding binding5 = searchActivity.binding;
                                if (binding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    binding5.statusText.setText("Something went wrong.");
                                    // The toast carries the resource's own message.
                                    Toast.makeText(searchActivity, message, Toast.LENGTH_LONG).show();
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else if (ordinal == 2) {
                        // Loading only shows the spinner and leaves the status text's visibility
                        // as it was.
                        Log.d("getImageList", "setupObservers: LOADING ");
                        SearchBinding binding6 = searchActivity.binding;
                        if (binding6 != null) {
                            binding6.progressBar.setVisibility(View.VISIBLE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                return;
            default:
                DripEditorActivity dripEditorActivity = (DripEditorActivity) target;
                // Raw, unchecked cast; the value must be an ArrayList or this line throws.
                ArrayList arrayList = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(dripEditorActivity, "this$0");
                // The observed list goes straight to setPatterns on the drip editor's background
                // adapter.
                dripEditorActivity.getBackgroundAdapter().setPatterns(arrayList);
                return;
        }
    }
}
