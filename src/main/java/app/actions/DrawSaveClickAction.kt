/*
 * Save button handler: calls requestStoragePermission and passes it DrawSaveDialogAction, which
 * asks the user to confirm the save.
 */
package app.actions

import android.view.View
import app.ui.requestStoragePermission
import com.tools.text.curvetextonphoto.activity.DrawTextOnImgActivity

class DrawSaveClickAction(
    private val activity: DrawTextOnImgActivity
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        requestStoragePermission(activity, DrawSaveDialogAction(activity))
    }

}
