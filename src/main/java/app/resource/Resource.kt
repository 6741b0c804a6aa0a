package app.resource

/**
 * A generic class that holds a value with its loading status.
 */
data class Resource<out T>(@JvmField val status: Status, @JvmField val data: T?, @JvmField val message: String?) {
    /**
     * An empty companion lets extension functions be called as Resource.name(...).
     */
    companion object
}
