package app.gallery;

/** Look of the picker screen; only the default exists. */
public enum ImagePickerStyle {
    DEFAULT;

    /** The same constant under the name some callers use. */
    public static final ImagePickerStyle c = DEFAULT;
}
