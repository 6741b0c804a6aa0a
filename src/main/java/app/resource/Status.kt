package app.resource

/** State of a Resource; the search observer switches on these ordinals, so keep the order. */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
