package net.soltezo

import java.io.IOException

/**
 * Unchecked wrapper around an IOException; [error] starts as the same exception and may be replaced.
 */
class RouteException(val originalError: IOException) : RuntimeException(originalError) {
    /**
     * Can be replaced, while originalError and the cause keep the first exception.
     */
    var error:IOException = originalError
}
