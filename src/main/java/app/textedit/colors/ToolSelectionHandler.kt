/*
 * Routes a tap in the editor's tool list to the tool it names. onToolClick reads the tapped item's
 * title and compares it with each tool's string in turn, and the first equal one decides the
 * action. Background, add-text and edit-text start other activities through launchers held by the
 * host activity or the fragment, so their results come back there. The flips change the drawView's
 * rotation in place, and the other tools pass one of the binding's panels to
 * TextEditorFragment.setSubBottom.
 */
package app.textedit.colors

import android.content.Intent
import app.ui.getLocalizedString
import callbacks2.ItemCallback
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.DrawTextOnImgActivity
import com.tools.text.curvetextonphoto.activity.HomeActivity
import com.tools.text.curvetextonphoto.activity.PreviewActivity
import com.tools.text.curvetextonphoto.activity.QuotesActivity
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment

class ToolSelectionHandler(private val fragment: TextEditorFragment) : ItemCallback {
    override fun onToolClick(position: Int) {
        // position is used directly as an index into the adapter's items, so it must lie within
        // that list.
        val selectedTool = fragment.toolsAdapter.items[position].title
        // Titles are matched by equality in branch order; a title equal to none of the cases does
        // nothing.
        when (selectedTool) {
            getLocalizedString(R.string.backgrounds, fragment.requireContext()) -> {
                // A static flag on HomeActivity, set before the launch and never reset by this
                // handler.
                HomeActivity.fromEditorBackground = true
                val intent = Intent(fragment.requireActivity(), PreviewActivity::class.java)
                (fragment.requireActivity() as DrawTextOnImgActivity).backgroundLauncher.launch(intent)
            }

            getLocalizedString(R.string.add_text, fragment.requireContext()) -> {
                // Both flags are sent explicitly: adding sends fromAdd true and fromEdit false,
                // and editing sends the reverse.
                val intent = Intent(fragment.requireActivity(), QuotesActivity::class.java)
                    .putExtra("fromAdd", true)
                    .putExtra("fromEdit", false)
                fragment.imageLauncher.launch(intent)
            }

            getLocalizedString(R.string.edit_text, fragment.requireContext()) -> {
                val intent = Intent(fragment.requireActivity(), QuotesActivity::class.java)
                    .putExtra("Quote", fragment.drawView?.quote)
                    .putExtra("fromEdit", true)
                    .putExtra("fromAdd", false)
                // Edit results return through textLauncher, while adding text uses imageLauncher.
                fragment.textLauncher.launch(intent)
            }

            getLocalizedString(R.string.shapes, fragment.requireContext()) -> {
                val clShapes = fragment.binding.clShapes
                TextEditorFragment.setSubBottom(fragment, clShapes)
            }

            getLocalizedString(R.string.horizontal_flip, fragment.requireContext()) -> {
                // Toggles between 0 and 180; any other angle becomes 180. Does nothing without a
                // drawView. Turning about the Y axis mirrors left and right.
                fragment.drawView?.let { it.rotationY = if (it.rotationY == 180F) 0F else 180F }
            }

            getLocalizedString(R.string.vertical_flip, fragment.requireContext()) -> {
                // Same toggle as the horizontal flip but about the X axis, mirroring top and
                // bottom.
                fragment.drawView?.let { it.rotationX = if (it.rotationX == 180F) 0F else 180F }
            }

            // From here the titles come from fragment.getString instead of getLocalizedString, and
            // each branch hands its own binding panel to the same setSubBottom call.
            fragment.getString(R.string.size) -> {
                val clSize = fragment.binding.clSize
                TextEditorFragment.setSubBottom(fragment, clSize)
            }

            fragment.getString(R.string.color) -> {
                val clColor = fragment.binding.clColor
                TextEditorFragment.setSubBottom(fragment, clColor)
            }

            fragment.getString(R.string.gradient) -> {
                val clGradient = fragment.binding.clGradient
                TextEditorFragment.setSubBottom(fragment, clGradient)
            }

            fragment.getString(R.string.pattern) -> {
                val clPattern = fragment.binding.clPattern
                TextEditorFragment.setSubBottom(fragment, clPattern)
            }

            fragment.getString(R.string.spacing) -> {
                val clSpacing = fragment.binding.clSpacing
                TextEditorFragment.setSubBottom(fragment, clSpacing)
            }

            fragment.getString(R.string.font_style) -> {
                val clFonts = fragment.binding.clFonts
                TextEditorFragment.setSubBottom(fragment, clFonts)
            }

            fragment.getString(R.string.glow) -> {
                val clGlow = fragment.binding.clGlow
                TextEditorFragment.setSubBottom(fragment, clGlow)
            }

            fragment.getString(R.string.filter) -> {
                val clFilters = fragment.binding.clFilters
                TextEditorFragment.setSubBottom(fragment, clFilters)
            }

            fragment.getString(R.string.overlay) -> {
                val clOverlay = fragment.binding.clOverlay
                TextEditorFragment.setSubBottom(fragment, clOverlay)
            }

            fragment.getString(R.string.blur) -> {
                val clBlur = fragment.binding.clBlur
                TextEditorFragment.setSubBottom(fragment, clBlur)
            }
        }
    }
}
