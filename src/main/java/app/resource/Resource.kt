package app.resource

/**
 * A generic class that holds a value with its loading status.
 */
data class Resource<out T>(val status: Status, val data: T?, val message: String?) {
    /**
     * An empty companion lets extension functions be called as Resource.name(...).
     */
    companion object
}
