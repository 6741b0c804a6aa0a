/*
 * Handles two kinds of item clicks using untyped fields that are cast according to kind. Kind 0
 * selects a gradient in PreviewActivity; any other kind selects a tool in a ToolAdapter. The
 * gradient branch mirrors the colour swatch handler: it resets the colour selection, clears the
 * template selection when the shared selectedPath is Template, reports the position and sets
 * selectedPath to Gradient. The tool branch compares the tapped title with localized strings,
 * moves the highlight only for tools outside a fixed set, and reports every click to the adapter's
 * listener.
 */
package app.actions;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListLoadingBinding;
import app.databinding.ToolsItemBinding;
import app.tools.ToolAdapter;
import app.ui.AppUtilsKt;

import com.tools.text.curvetextonphoto.R;
import com.tools.text.curvetextonphoto.activity.PreviewActivity;

import app.model.ToolItem;

import kotlin.jvm.internal.Intrinsics;

public final class ToolClickListener implements View.OnClickListener {

  /**
   * What holder, value and host hold depends on kind: for 0, the gradient adapter, the gradient
   * string and the PreviewActivity; otherwise the ToolItem, its ToolsItemBinding and the
   * ToolAdapter. A mismatched combination fails with ClassCastException in onClick.
   */
  public final Object holder;
  public final Object value;
  public final Object host;
  public final int position;
  public final int kind;

  public ToolClickListener(Object holder, Object value, Object host, int position, int kind) {
    this.kind = kind;
    this.holder = holder;
    this.value = value;
    this.host = host;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    int kind = this.kind;
    int position = this.position;
    Object host = this.host;
    Object value = this.value;
    Object holder = this.holder;
    switch (kind) {
      case 0:
        {
          PreviewActivity.GradientAdapter gradientAdapter = (PreviewActivity.GradientAdapter) holder;
          String gradientColor = (String) value;
          PreviewActivity previewActivity = (PreviewActivity) host;
          Intrinsics.checkNotNullParameter(gradientAdapter, "this$0");
          Intrinsics.checkNotNullParameter(gradientColor, "$gradientColor");
          Intrinsics.checkNotNullParameter(previewActivity, "this$1");
          // The previous gradient is kept in defaultGradient so its row can be refreshed after the
          // listener runs.
          gradientAdapter.defaultGradient = gradientAdapter.selectedGradient;
          gradientAdapter.selectedGradient = gradientColor;
          gradientAdapter.notifyDataSetChanged();
          PreviewActivity.ColorAdapter colorAdapter = previewActivity.colorAdapter;
          if (colorAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("colorAdapter");
            throw null;
          }
          // The colour adapter's selection is reset to 0 and redrawn each time a gradient is
          // chosen.
          colorAdapter.selectedColor = 0;
          colorAdapter.notifyDataSetChanged();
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
          gradientAdapter.listener.onItemClick(position);
          // indexOf finds rows by gradient string; a string absent from gradients gives -1, and
          // duplicate strings refresh only their first match.
          gradientAdapter.notifyItemChanged(gradientAdapter.gradients.indexOf(gradientAdapter.defaultGradient));
          gradientAdapter.notifyItemChanged(gradientAdapter.gradients.indexOf(gradientAdapter.selectedGradient));
          // Written after the Template check so that check sees the source chosen before this
          // click.
          PreviewActivity.selectedPath = "Gradient";
          ListLoadingBinding binding = previewActivity.binding;
          if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          View saveButton = binding.mIVSave;
          Intrinsics.checkNotNullExpressionValue(saveButton, "mIVSave");
          // Any gradient pick makes saving available.
          saveButton.setVisibility(View.VISIBLE);
          return;
        }
      default:
        {
          ToolItem toolItem = (ToolItem) holder;
          ViewDataBinding toolsBinding = (ToolsItemBinding) value;
          ToolAdapter toolAdapter = (ToolAdapter) host;
          Intrinsics.checkNotNullParameter(toolItem, "$tools");
          Intrinsics.checkNotNullParameter(toolsBinding, "$this_with");
          Intrinsics.checkNotNullParameter(toolAdapter, "this$0");
          // Each comparison resolves a localized string through the row's context, so a tool
          // matches only if its stored title is in the same language.
          Context context = toolsBinding.getRoot().getContext();
          Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
          String backgroundsText = AppUtilsKt.getLocalizedString(R.string.backgrounds, context);
          String title = toolItem.title;
          // Backgrounds, add text and edit text open directly and don't move the selection
          if (!Intrinsics.areEqual(title, backgroundsText)) {
            Context addTextContext = toolsBinding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(addTextContext, "getContext(...)");
            if (!Intrinsics.areEqual(title, AppUtilsKt.getLocalizedString(R.string.add_text, addTextContext))) {
              Context editTextContext = toolsBinding.getRoot().getContext();
              Intrinsics.checkNotNullExpressionValue(editTextContext, "getContext(...)");
              if (!Intrinsics.areEqual(title, AppUtilsKt.getLocalizedString(R.string.edit_text, editTextContext))) {
                // lastPosition keeps the old highlight so both rows are refreshed; moving from 2
                // to 5 sets lastPosition to 2 and selectedPosition to 5, then refreshes rows 2 and
                // 5.
                toolAdapter.lastPosition = toolAdapter.selectedPosition;
                toolAdapter.selectedPosition = position;
                toolAdapter.notifyDataSetChanged();
                toolAdapter.notifyItemChanged(toolAdapter.lastPosition);
                toolAdapter.notifyItemChanged(position);
              }
            }
          }
          // Reached for every tool, including the three whose titles skip the selection change.
          toolAdapter.listener.onToolClick(position);
          return;
        }
    }
  }
}
