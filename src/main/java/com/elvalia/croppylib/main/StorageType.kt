package com.elvalia.croppylib.main

/** Where the cropped file is written: the app cache or Pictures/<app name>. */
enum class StorageType {
    CACHE,
    EXTERNAL
}
