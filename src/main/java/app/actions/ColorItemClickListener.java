/*
 * Handles a tap on one colour swatch in PreviewActivity. It moves the colour adapter's selection
 * to this swatch, clears the gradient selection, and also clears the template selection when a
 * template was the last choice. It then reports the position to the adapter's listener. The static
 * PreviewActivity.selectedPath is shared with the gradient handler and records which source was
 * chosen last; this click reads it for the template check and then sets it to Color.
 */
package app.actions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListLoadingBinding;

import com.tools.text.curvetextonphoto.activity.PreviewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ColorItemClickListener implements View.OnClickListener {

  public final PreviewActivity.ColorAdapter adapter;
  public final int color;
  public final PreviewActivity activity;
  public final int position;

  public ColorItemClickListener(
      PreviewActivity.ColorAdapter adapter, int color, PreviewActivity activity, int position) {
    this.adapter = adapter;
    this.color = color;
    this.activity = activity;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    PreviewActivity.ColorAdapter colorAdapter = adapter;
    Intrinsics.checkNotNullParameter(colorAdapter, "this$0");
    PreviewActivity previewActivity = activity;
    Intrinsics.checkNotNullParameter(previewActivity, "this$1");

    // previousColor is saved before the overwrite so the old swatch can be refreshed below; going
    // from red to blue, previousColor becomes red and selectedColor blue.
    colorAdapter.previousColor = colorAdapter.selectedColor;
    colorAdapter.selectedColor = color;
    colorAdapter.notifyDataSetChanged();
    PreviewActivity.GradientAdapter gradientAdapter = previewActivity.gradientAdapter;
    if (gradientAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("gradientColorAdepter");
      throw null;
    }
    // An empty selectedGradient leaves no gradient chosen, so a colour pick and a gradient pick do
    // not both stay selected.
    gradientAdapter.selectedGradient = "";
    gradientAdapter.notifyDataSetChanged();
    if (Intrinsics.areEqual(PreviewActivity.selectedPath, "Template")) {
      PreviewActivity.TemplateAdapter templateAdapter = previewActivity.templatesAdapter;
      if (templateAdapter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("templatesAdepter");
        throw null;
      }
      templateAdapter.selectedTemplate = "";
      templateAdapter.notifyDataSetChanged();
      RecyclerView.Adapter templatesRecyclerAdapter = previewActivity.templatesAdapter;
      if (templatesRecyclerAdapter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("templatesAdepter");
        throw null;
      }
      templatesRecyclerAdapter.notifyDataSetChanged();
    }
    colorAdapter.listener.onItemClick(position);
    // indexOf finds rows by colour value, so duplicate colours refresh only their first
    // occurrence, and a colour missing from the list gives -1.
    colorAdapter.notifyItemChanged(colorAdapter.colors.indexOf(Integer.valueOf(colorAdapter.previousColor)));
    colorAdapter.notifyItemChanged(colorAdapter.colors.indexOf(Integer.valueOf(colorAdapter.selectedColor)));
    // Written after the Template check so that check sees the choice made before this click.
    PreviewActivity.selectedPath = "Color";

    ListLoadingBinding binding = previewActivity.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    View saveButton = binding.mIVSave;
    Intrinsics.checkNotNullExpressionValue(saveButton, "mIVSave");
    // Saving becomes available after any colour pick.
    saveButton.setVisibility(View.VISIBLE);
  }
}
