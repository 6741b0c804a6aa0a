package imagepicker

/** Where a picker camera shot would be stored; only the default exists. */
enum class ImagePickerSavePath {
    DEFAULT
}
