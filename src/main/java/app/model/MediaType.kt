package app.model

/** Kind of media a picker query reads. */
enum class MediaType {
    Photos,
    Videos
}
