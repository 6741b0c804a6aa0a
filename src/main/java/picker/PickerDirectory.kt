package picker

/** Folder a picker camera shot would be stored in. */
enum class PickerDirectory {
    PICTURES
}
