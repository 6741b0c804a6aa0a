package app.actions

import com.tools.text.curvetextonphoto.activity.MirrorActivity
import java.io.File

/** Registers a saved mirror PNG in MediaStore (see [MirrorGalleryRegisterAction]). */
class MirrorSaveImageTask(private val file: File, private val activity: MirrorActivity) {
    fun saveImage() = MirrorGalleryRegisterAction(file, activity).register()
}
