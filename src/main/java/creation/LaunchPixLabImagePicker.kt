package creation

import app.creation.ui.LaunchPixLabImagePickerOne
import app.creation.ui.MainHomeFragment

/** The PixLab card's picker launch of the home screen (the same launch as LaunchPixLabImagePickerOne). */
class LaunchPixLabImagePicker(private val fragment: MainHomeFragment) : () -> Unit {
    override fun invoke() {
        LaunchPixLabImagePickerOne(fragment).invoke()
    }
}
