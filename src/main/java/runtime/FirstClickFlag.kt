package runtime

/**
 * A flag shared by a colour sheet and its listener: false until the first colour callback (the
 * one fired while the sheet sets itself up) has been seen, true afterwards.
 */
open class FirstClickFlag {
    @JvmField
    var value = false
}
