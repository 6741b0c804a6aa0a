/*
 * Holds typed references to a search area: an image view and a MultiSearchContainerView that hosts
 * the search fields. Subclasses pass in both views once they are located in the inflated layout.
 */
package ui.curvetext.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.obtenor.library.ui.multisearchviewlib.MultiSearchContainerView;

public abstract class SearchContainerBinding extends ViewDataBinding {

  public final AppCompatImageView searchImage;
  public final MultiSearchContainerView searchContainer;

  public SearchContainerBinding(Object bindingComponent, View root, AppCompatImageView searchImage, MultiSearchContainerView searchContainer) {
    super(bindingComponent, root, 0);
    this.searchImage = searchImage;
    this.searchContainer = searchContainer;
  }
}
