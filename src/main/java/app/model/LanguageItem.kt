package app.model

/** One language of the language list: its flag drawable, shown name and language code. */
data class LanguageItem(
    val flag: Int,
    val name: String,
    val code: String
)
