/*
 * Each call, like ObjectFactory, returns a new i3.e_2 typed Any?.
 */
package app.buffers

object ObjectFactoryAlt : () -> Any? {
    override fun invoke(): Any? = i3.e_2()
}
