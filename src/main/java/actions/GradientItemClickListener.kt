package actions

import android.view.View
import app.actions.ToolClickListener
import com.tools.text.curvetextonphoto.activity.PreviewActivity

/** Gradient swatch click of the preview screen: ToolClickListener's gradient case (kind 0). */
class GradientItemClickListener(
    adapter: PreviewActivity.GradientAdapter,
    gradient: String,
    activity: PreviewActivity,
    position: Int,
    kind: Int
) : View.OnClickListener {
    private val delegate = ToolClickListener(adapter, gradient, activity, position, kind)

    override fun onClick(v: View?) = delegate.onClick(v)
}
