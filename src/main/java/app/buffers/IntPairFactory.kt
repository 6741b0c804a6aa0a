/*
 * Each call returns a new, zero-filled array of two ints.
 */
package app.buffers

object IntPairFactory : () -> IntArray {
    override fun invoke(): IntArray = IntArray(2)
}
