package app.gallery;

/** Look of the picker screen; only the default exists. */
public enum ImagePickerStyle {
    DEFAULT
}
