/*
 * Each call constructs and returns a new i3.e_2, typed as Any?.
 */
package app.buffers

object ObjectFactory : () -> Any? {
    override fun invoke(): Any? = i3.e_2()
}
