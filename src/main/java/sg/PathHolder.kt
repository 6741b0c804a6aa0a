package sg

/** A value filled in after a callback has been built; the callback reads it when it runs. */
class PathHolder<T> {
    @JvmField
    var value: T? = null
}
