/*
 * Hides the permission button, then scans and loads pictures into the fragment.
 */
package app.creation.ui

import app.ui.hideView

class HidePermissionButton(private val fragment: CreationFragment) : () -> Unit {
    override fun invoke() {
        hideView(fragment.binding.mBPermission)
        fragment.scanAndLoadPictures()
    }
}
