/*
 * Subclasses supply random, and each read of nextRandomInt draws a new int.
 */
package app.random

import java.util.Random

abstract class RandomProvider : RandomSource() {
    abstract val random: Random
    val nextRandomInt get() = random.nextInt()
}
