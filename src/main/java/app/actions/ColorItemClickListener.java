package app.actions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.AppUtilsKt;

import app.databinding.ListLoadingBinding;
import app.model.ColorItem;

import com.tools.text.curvetextonphoto.activity.PreviewActivity;

import java.util.ArrayList;

import runtime.NullChecks;

/**
 * Solid-colour click in the preview. It selects the colour and clears the gradient selection, plus
 * the template selection if a template was active. It then marks "Color" as the current source and
 * shows the save button.
 */
public final class ColorItemClickListener implements View.OnClickListener {

  public final PreviewActivity.ColorAdapter adapter;
  public final int position;
  public final PreviewActivity activity;
  public final int index;

  public ColorItemClickListener(
      PreviewActivity.ColorAdapter adapter, int position, PreviewActivity activity, int index) {
    this.adapter = adapter;
    this.position = position;
    this.activity = activity;
    this.index = index;
  }

  @Override
  public final void onClick(View view) {
    PreviewActivity.ColorAdapter colorAdapter = adapter;
    NullChecks.checkParameterIsNotNull(colorAdapter, "this$0");
    PreviewActivity previewActivity = activity;
    NullChecks.checkParameterIsNotNull(previewActivity, "this$1");

    // The old selection is saved before being overwritten, so the row losing its highlight can be
    // redrawn below.
    colorAdapter.previousColor = colorAdapter.selectedColor;
    colorAdapter.selectedColor = position;
    colorAdapter.notifyDataSetChanged();
    PreviewActivity.GradientAdapter gradientAdapter = previewActivity.gradientAdapter;
    if (gradientAdapter == null) {
      NullChecks.throwUninitializedPropertyAccessException("gradientColorAdepter");
      throw null;
    }
    // An empty string means no gradient is selected, so only one kind of background stays
    // highlighted.
    gradientAdapter.selectedGradient = "";
    gradientAdapter.notifyDataSetChanged();
    // This check runs before selectedPath becomes "Color", so the template is reset only when a
    // template was the previous source.
    if (NullChecks.areEqual(PreviewActivity.selectedPath, "Template")) {
      PreviewActivity.TemplateAdapter templateAdapter = previewActivity.templatesAdapter;
      if (templateAdapter == null) {
        NullChecks.throwUninitializedPropertyAccessException("templatesAdepter");
        throw null;
      }
      templateAdapter.selectedTemplate = "";
      templateAdapter.notifyDataSetChanged();
      RecyclerView.Adapter templatesRecyclerAdapter = previewActivity.templatesAdapter;
      if (templatesRecyclerAdapter == null) {
        NullChecks.throwUninitializedPropertyAccessException("templatesAdepter");
        throw null;
      }
      templatesRecyclerAdapter.notifyDataSetChanged();
    }
    colorAdapter.listener.onItemClick(index);
    colorAdapter.notifyItemChanged(colorAdapter.colors.indexOf(Integer.valueOf(colorAdapter.previousColor)));
    colorAdapter.notifyItemChanged(colorAdapter.colors.indexOf(Integer.valueOf(colorAdapter.selectedColor)));
    PreviewActivity.selectedPath = "Color";

    ListLoadingBinding binding = previewActivity.binding;
    if (binding == null) {
      NullChecks.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    View saveButton = binding.mIVSave;
    NullChecks.checkNotNullExpressionValue(saveButton, "mIVSave");
    ArrayList<ColorItem> languages = AppUtilsKt.languages;
    // 0 is View.VISIBLE, so saving becomes available after any colour pick.
    saveButton.setVisibility(0);
  }
}
