/*
 * Each call returns a new, zero-filled array of three ints.
 */
package app.buffers

object IntArrayFactory : () -> IntArray {
    override fun invoke(): IntArray = IntArray(3)
}
