/*
 * Holds typed references to a horizontally scrolling item row: the scroll view, the linear layout
 * inside it that receives the item views, and a separate indicator view. Subclasses pass in views
 * already found in the inflated layout.
 */
package ui.curvetext.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ItemListBinding extends ViewDataBinding {

  public final HorizontalScrollView scrollView;
  public final LinearLayout itemContainer;
  public final View indicator;

  public ItemListBinding(Object bindingComponent, View root, HorizontalScrollView scrollView, LinearLayout itemContainer, View indicator) {
    // Passing zero observable local fields means no field-change listeners are set up for this
    // binding.
    super(bindingComponent, root, 0);
    this.scrollView = scrollView;
    this.itemContainer = itemContainer;
    this.indicator = indicator;
  }
}
