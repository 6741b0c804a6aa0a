package viewmodel

import androidx.lifecycle.ViewModel

/** State of ImageEditorFragment; the fragment keeps none yet. */
class ImageEditorViewModel : ViewModel()
