/*
 * Declares the typed holder for a tools item: a background image, a tool icon and a tool label,
 * assigned by the constructor from views a subclass finds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToolsItemBinding extends ViewDataBinding {
    public static final int ZERO = 0;
    @NonNull
    public final ImageView background;
    @NonNull
    public final ImageView imageTool;
    @NonNull
    public final TextView textTool;
    /**
     * Parameter order is imageTool, textTool, background, unlike the field order, and subclasses
     * must follow it.
     */
    public ToolsItemBinding(Object _bindingComponent, View _root
        , ImageView imageTool
        , TextView textTool
        , ImageView background
        ) {
        super(_bindingComponent, _root, 0);
        this.imageTool = imageTool;
        this.textTool = textTool;
        this.background = background;
    }
}
