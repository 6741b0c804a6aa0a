/*
 * View binding for one filter list item inflated from single_filter_item. inflate builds the view
 * tree without a parent, then looks up each required child by id inside a labeled block. The first
 * null lookup breaks out, and the code after the block turns that id into its resource name and
 * throws. It returns a binding with the root and the four children only when every lookup
 * succeeds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tools.text.curvetextonphoto.R;

import androidx.viewbinding.ViewBindings;

public final class FilterItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView filterSelection;

  @NonNull
  public final ImageView filterSelectionIndicator;

  @NonNull
  public final ImageView lockIndicator;

  @NonNull
  public final CardView mCardFilter;

  public FilterItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView filterSelection,
      @NonNull ImageView filterSelectionIndicator, @NonNull ImageView lockIndicator,
      @NonNull CardView mCardFilter) {
    this.rootView = rootView;
    this.filterSelection = filterSelection;
    this.filterSelectionIndicator = filterSelectionIndicator;
    this.lockIndicator = lockIndicator;
    this.mCardFilter = mCardFilter;
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied and the caller receives an
    // unattached tree.
    View rootView = inflater.inflate(R.layout.single_filter_item, null, false);
    // Every required child must be present; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.filterSelection;
      ImageView filterSelection = ViewBindings.findChildViewById(rootView, id);
      if (filterSelection == null) {
        break missingId;
      }

      id = R.id.filterSelectionIndicator;
      ImageView filterSelectionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (filterSelectionIndicator == null) {
        break missingId;
      }

      id = R.id.lockIndicator;
      ImageView lockIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lockIndicator == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException rather than with the missing-id error.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.mCardFilter;
      CardView mCardFilter = ViewBindings.findChildViewById(rootView, id);
      if (mCardFilter == null) {
        break missingId;
      }

      return new FilterItemBinding(mainLayout, filterSelection,
          filterSelectionIndicator, lockIndicator, mCardFilter);
    }
    // id still holds the lookup that failed; for example, if filterSelection and
    // filterSelectionIndicator are found but lockIndicator is not, id is lockIndicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
