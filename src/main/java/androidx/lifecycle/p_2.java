package androidx.lifecycle;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.Toast;

import adapter.PatternAdapter;
import checks.NullChecks;
import com.tools.text.curvetextonphoto.activity.SearchActivity;
import com.tools.text.curvetextonphoto.activity.editor.DripEditorActivity;
import com.tools.text.curvetextonphoto.pixabay.model.Hit;
import com.tools.text.curvetextonphoto.pixabay.model.PixabayResponse;
import databinding.SearchBinding;
import app.resource.Resource;
import sink.ValueSink;

import java.util.ArrayList;
import java.util.List;

/**
 * One observer serving three cases; a picks how b and each incoming value are cast, so both must
 * match that case.
 */
public final class p_2 implements s0_2 {
    public final int a;
    public final Object b;

    public p_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.a;
        Object target = this.b;
        // Kind 0 forwards the value unchanged, kind 1 expects a Resource of PixabayResponse, and
        // any other kind expects an ArrayList of patterns.
        switch (kind) {
            case 0:
                ValueSink sink = (ValueSink) target;
                sink.emit(obj);
                return;
            case 1:
                SearchActivity searchActivity = (SearchActivity) target;
                Resource<PixabayResponse> resource = (Resource) obj;
                int page = SearchActivity.DEFAULT_PAGE;
                NullChecks.checkParameter(searchActivity, "this$0");
                // A null resource is ignored, with no logging and no view changes.
                if (resource != null) {
                    int ordinal = resource.status.ordinal();
                    // Ordinals 0, 1 and 2 are handled as success, error and loading, as the log
                    // text shows; other ordinals change nothing.
                    if (ordinal == 0) {
                        StringBuilder sb = new StringBuilder("setupObservers: SUCCESS ->  ");
                        PixabayResponse data = resource.data;
                        List<Hit> hits = data != null ? data.getHits() : null;
                        // Appends the hit count, or the text "null" when data or hits are missing,
                        // e.g. "SUCCESS ->  20".
                        sb.append(hits != null ? Integer.valueOf(hits.size()) : null);
                        Log.d("getImageList", sb.toString());
                        SearchBinding binding = searchActivity.binding;
                        if (binding != null) {
                            // 8 is View.GONE: status text and spinner are both hidden on success,
                            // even when there is no data.
                            binding.statusText.setVisibility(8);
                            SearchBinding binding2 = searchActivity.binding;
                            if (binding2 != null) {
                                binding2.progressBar.setVisibility(8);
                                // Null data or a null hit list leaves the adapter's current items
                                // in place.
                                if (data != null) {
                                    List<Hit> hits2 = data.getHits();
                                    if (hits2 != null) {
                                        SearchActivity.ImageAdapter imageAdapter = searchActivity.adapter;
                                        if (imageAdapter != null) {
                                            ArrayList<Hit> items = imageAdapter.items;
                                            // Clearing first replaces the whole list, so earlier
                                            // results are dropped rather than appended to.
                                            items.clear();
                                            items.addAll(hits2);
                                            imageAdapter.notifyDataSetChanged();
                                        } else {
                                            NullChecks.throwUninitialized("adapter");
                                            throw null;
                                        }
                                    }
                                }
                            } else {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                        } else {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                    } else if (ordinal == 1) {
                        String message = resource.message;
                        Log.d("getImageList", "setupObservers: ERROR -> " + message);
                        SearchBinding binding3 = searchActivity.binding;
                        if (binding3 != null) {
                            // 0 is View.VISIBLE; on error the status text shows a fixed message
                            // while the spinner is hidden.
                            binding3.statusText.setVisibility(0);
                            SearchBinding binding4 = searchActivity.binding;
                            if (binding4 != null) {
                                binding4.progressBar.setVisibility(8);
                                SearchBinding binding5 = searchActivity.binding;
                                if (binding5 == null) {
                                    NullChecks.throwUninitialized("binding");
                                    throw null;
                                } else {
                                    binding5.statusText.setText("Something went wrong.");
                                    // The toast carries the resource's own message; duration 1 is
                                    // Toast.LENGTH_LONG.
                                    Toast.makeText(searchActivity, message, 1).show();
                                }
                            } else {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                        } else {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                    } else if (ordinal == 2) {
                        Log.d("getImageList", "setupObservers: LOADING ");
                        SearchBinding binding6 = searchActivity.binding;
                        if (binding6 != null) {
                            // Loading only shows the spinner; the status text keeps whatever
                            // visibility the last result left.
                            binding6.progressBar.setVisibility(0);
                        } else {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                    }
                }
                return;
            default:
                // A wrong target or value type for this case fails with ClassCastException.
                DripEditorActivity dripEditorActivity = (DripEditorActivity) target;
                ArrayList arrayList = (ArrayList) obj;
                Bitmap bitmap = DripEditorActivity.sharedBitmap;
                NullChecks.checkParameter(dripEditorActivity, "this$0");
                dripEditorActivity.getBackgroundAdapter().setPatterns(arrayList);
                return;
        }
    }
}
