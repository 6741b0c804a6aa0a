package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tools.text.curvetextonphoto.R;

/** The views of item_tool_pattern, a tool of the profile and erase tool strips. */
public final class ToolItemBinding {
    private final View root;
    public final TextView tvIcon;
    public final ImageView ivIcon;

    private ToolItemBinding(View root) {
        this.root = root;
        tvIcon = root.findViewById(R.id.tvIcon);
        ivIcon = root.findViewById(R.id.ivIcon);
    }

    public View getRoot() {
        return root;
    }

    public static ToolItemBinding bind(View view) {
        return new ToolItemBinding(view);
    }
}
