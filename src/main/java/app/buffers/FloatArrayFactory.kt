/*
 * Each call returns a new, zero-filled array of three floats.
 */
package app.buffers

object FloatArrayFactory : () -> FloatArray {
    override fun invoke(): FloatArray = FloatArray(3)
}
